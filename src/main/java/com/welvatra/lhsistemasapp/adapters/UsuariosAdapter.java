/*
 * Shows UsuarioDTO users as rows with a profile photo, the user name and an admin badge. Blocked
 * users' names are painted red, and users without a photo get a blank-profile image. The list is
 * kept in a static field so the static nested view holder can look up the tapped user by adapter
 * position. The click handler first compares that user with LocalUserService's local user by id,
 * then checks the name, before it opens the edit screen or shows a dialog through
 * Util.showMessage.
 */
package com.welvatra.lhsistemasapp.adapters;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvatra.lhsistemasapp.AlteracaoUsuarioActivity;
import com.welvatra.lhsistemasapp.R;
import com.welvatra.lhsistemasapp.dto.UsuarioDTO;
import com.welvatra.lhsistemasapp.services.LocalUserService;
import com.welvatra.lhsistemasapp.utils.Util;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Lists users. Tapping a row opens AlteracaoUsuarioActivity, except for the logged-in user and the
 * 'admin' and 'welvatra' accounts.
 */
public class UsuariosAdapter extends RecyclerView.Adapter<UsuariosAdapter.UsuariosViewHolder> {

    /**
     * Static so that UsuariosViewHolder's listener can reach it. Each new adapter overwrites it,
     * so every holder reads whichever list was passed last.
     */
    private static List<UsuarioDTO> usuarios;

    public UsuariosAdapter(List<UsuarioDTO> usuarios) {
        this.usuarios = usuarios;
    }

    @Override
    public UsuariosViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflaterItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_usuario_item, parent, false);

        UsuariosViewHolder usuariosViewHolder = new UsuariosViewHolder(inflaterItem);

        return usuariosViewHolder;
    }

    @Override
    public void onBindViewHolder(UsuariosViewHolder holder, int position) {
        String usuario = usuarios.get(position).getUsuario();
        // Both branches set the visibility because holders are recycled; without the reset, a
        // non-admin row could keep an admin badge from an earlier bind.
        if (!usuarios.get(position).isAdmin()) {
            holder.imgAdm.setVisibility(View.INVISIBLE);
        } else {
            holder.imgAdm.setVisibility(View.VISIBLE);
        }
        if (usuarios.get(position).isBloqueado()) {
            SpannableString spannableString = new SpannableString(usuario);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
            // The span covers the whole name, from 0 to its length; for "joao" that is 0 to 4.
            spannableString.setSpan(foregroundColorSpan, 0, usuario.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            holder.nomeUsuario.setText(spannableString);
        } else {
            // Setting plain text also drops any red span left on a recycled holder by a blocked
            // user.
            holder.nomeUsuario.setText(usuario);
        }

        // A present photo string is decoded into a Bitmap by Util.StringToBitMap; null falls back
        // to the blank drawable, which also resets a recycled holder's image.
        if (usuarios.get(position).getFoto() != null) {
            Bitmap imgPerfil = Util.StringToBitMap(usuarios.get(position).getFoto());
            holder.imgProfile.setImageBitmap(imgPerfil);
        } else {
            holder.imgProfile.setImageResource(R.drawable.img_blank_profile);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing on size().
        return usuarios != null ? usuarios.size() : 0;
    }

    public static class UsuariosViewHolder extends RecyclerView.ViewHolder {

        CircleImageView imgProfile;
        TextView nomeUsuario;
        ImageView imgAdm;

        public UsuariosViewHolder(View itemView) {
            super(itemView);
            imgProfile = itemView.findViewById(R.id.user_item_imagem_perfil);
            nomeUsuario = itemView.findViewById(R.id.user_item_nome);
            imgAdm = itemView.findViewById(R.id.user_item_imagem_adm);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UsuarioDTO localUser = LocalUserService.getLocalUser().getUsuarioDTO();
                    // The position is looked up when the tap happens, in the shared static list,
                    // so it follows the adapter's current ordering rather than the one at bind
                    // time.
                    UsuarioDTO usuarioClicado = usuarios.get(getAdapterPosition());

                    // Ids are compared with equals, so two users count as the same only if their
                    // id objects are equal.
                    if (localUser.getId().equals(usuarioClicado.getId())) {
                        Util.showMessage(itemView.getContext(), "Operação não permitida.",
                                "Use o Item de Menu Perfil para alterar seus dados.",
                                "Entendi", null, R.drawable.ic_warning);
                    } else {
                        // The check ignores case, so "Admin" and "WELVATRA" are refused as well.
                        if (!"admin".equals(usuarioClicado.getUsuario().toLowerCase()) && !"welvatra".equals(usuarioClicado.getUsuario().toLowerCase())) {
                            Intent intent = new Intent(view.getContext(), AlteracaoUsuarioActivity.class);
                            // The DTO at the current position is sent under the key "usuario" for
                            // AlteracaoUsuarioActivity to read.
                            intent.putExtra("usuario", usuarios.get(getAdapterPosition()));
                            view.getContext().startActivity(intent);
                        } else {
                            Util.showMessage(itemView.getContext(), "Operação não permitida",
                                    "Não é possível alterar os usuários 'admin' e 'welvatra'",
                                    "Entendi", null, R.drawable.ic_error);
                        }
                    }
                }
            });
        }
    }
}
