/*
 * Drives the profile screen under Robolectric against the server that ComServidor supplies. home()
 * logs in and builds HomeActivity, perfil() opens PerfilActivity from the intent the drawer item
 * started, and salvar() fills the two password fields and presses save. The tests check three
 * things: a password change that the server then accepts, the local toast and the server's
 * wrong-password dialog, and a photo from TakePhotoActivity. That photo must be uploaded and then
 * shown both on the profile and in the drawer header.
 */
package com.welvatra.lhsistemasapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.welvatra.lhsistemasapp.services.AuthService;
import com.welvatra.lhsistemasapp.services.UsuarioService;
import com.welvatra.lhsistemasapp.utils.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The profile (password change, photo through TakePhotoActivity). */
@RunWith(RobolectricTestRunner.class)
public class PerfilTest extends ComServidor {

    /**
     * Clears stored state and points the app at the test server before logging in, so each test
     * starts from its own session. setup() takes the activity through create, start and resume.
     */
    private static ActivityController<HomeActivity> home(String usuario, String senha) {
        Suporte.limpar();
        Suporte.configurar(server);
        Suporte.entrar(usuario, senha);
        return Robolectric.buildActivity(HomeActivity.class).setup();
    }

    /**
     * The profile activity is built from the intent the drawer item actually started, not a
     * hand-made one, so the extras the home screen passes are part of what is tested.
     */
    private static ActivityController<PerfilActivity> perfil(HomeActivity home) {
        Suporte.menu(home, R.id.nav_perfil);
        return Robolectric.buildActivity(PerfilActivity.class, Suporte.proximaTela()).setup();
    }

    private static void salvar(PerfilActivity p, String antiga, String nova) {
        ((EditText) p.findViewById(R.id.edt_perfil_usuario_senha_antiga)).setText(antiga);
        ((EditText) p.findViewById(R.id.edt_perfil_usuario_senha_nova)).setText(nova);
        // The fields keep their text between calls, so each salvar() overwrites both passwords
        // before the click.
        p.findViewById(R.id.btn_perfil_usuario_salvar).performClick();
    }

    @Test
    public void trocaSenha() {
        PerfilActivity p = perfil(home("maria", "1234").get()).get();
        assertEquals("maria", ((EditText) p.findViewById(R.id.edt_perfil_nome_usuario)).getText().toString());
        salvar(p, "1234", "4321");
        // Saving completes asynchronously, and the screen finishing is the sign that the change
        // went through. Only after that is the new password tried against the server.
        Suporte.esperar(p::isFinishing);
        assertNotNull(new AuthService(p).authenticate("maria", "4321"));
    }

    @Test
    public void senhasAmbasOuNenhumaESenhaAntigaErrada() {
        PerfilActivity p = perfil(home("joao", "1234").get()).get();
        // A blank new password next to a filled old one must be refused locally with a toast, with
        // no dialog from the server.
        salvar(p, "1234", " ");
        assertEquals("As duas senhas devem ser preenchidas caso uma delas esteja preenchida.",
                ShadowToast.getTextOfLatestToast());
        // The current latest dialog is remembered so dialogo() waits for a newer one, not for the
        // dialog already on screen.
        Dialog antes = ShadowDialog.getLatestDialog();
        salvar(p, "errada", "4321");
        Dialog erro = Suporte.dialogo(antes);
        assertEquals("Senha antiga incorreta", ((TextView) erro.findViewById(android.R.id.message)).getText().toString());
        // A rejected old password must leave the profile open.
        assertTrue(!p.isFinishing());
    }

    @Test
    public void fotoEnviadaEMostrada() {
        ActivityController<HomeActivity> home = home("joao", "1234");
        ActivityController<PerfilActivity> perfil = perfil(home.get());
        // a failed password change first: the photo goes without it
        Dialog antes = ShadowDialog.getLatestDialog();
        salvar(perfil.get(), "9999", "4321");
        // Waiting for the error dialog makes sure the save attempt is over before the photo flow
        // starts.
        Suporte.dialogo(antes);
        perfil.get().findViewById(R.id.imagem_perfil).performClick();
        TakePhotoActivity foto = Suporte.abrir(TakePhotoActivity.class, Suporte.proximaTela());
        foto.findViewById(R.id.btn_trocar_camera).performClick();
        // The camera is switched first and the capture made with the other camera.
        foto.findViewById(R.id.btn_capturar_foto).performClick();
        UsuarioService service = new UsuarioService(RuntimeEnvironment.getApplication());
        // The upload is asynchronous, so the test polls the stored user until it has a photo. The
        // decoded bitmap then serves as the reference image.
        Suporte.esperar(() -> service.findByName("joao").getFoto() != null);
        Bitmap enviada = Util.StringToBitMap(service.findByName("joao").getFoto());
        Suporte.esperar(foto::isFinishing);
        // Pausing and resuming both screens makes them show the current photo again. The loop then
        // compares pixels with sameAs on the profile image and on the drawer header image.
        perfil.pause().resume();
        home.pause().resume();
        for (ImageView iv : new ImageView[] {perfil.get().findViewById(R.id.imagem_perfil),
                ((NavigationView) home.get().findViewById(R.id.nav_view)).getHeaderView(0)
                        .findViewById(R.id.header_profile_image)}) {
            assertTrue(((BitmapDrawable) iv.getDrawable()).getBitmap().sameAs(enviada));
        }
    }
}
