package com.welvatra.lhsistemasapp.services;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.welvatra.lhsistemasapp.dto.UsuarioDTO;
import com.welvatra.lhsistemasapp.dto.UsuarioNewDTO;
import com.welvatra.lhsistemasapp.model.Usuario;
import com.welvatra.lhsistemasapp.services.cloud.HttpClient;
import com.welvatra.lhsistemasapp.services.exceptions.ValidationError;

import java.util.List;

/**
 * Users on the ERP server. Every method returns null on failure, with getValidationError() set.
 */
public class UsuarioService {

    private final Context context;
    private ValidationError validationError;

    /** Only stores the context: screens build this as a field, before onCreate. */
    public UsuarioService(Context context) {
        this.context = context;
    }

    public UsuarioDTO findByName(String usuario) {
        HttpClient http = new HttpClient();
        return result(http.get("/usuarios/nome?usuario=" + HttpClient.encode(usuario), UsuarioDTO.class), http);
    }

    /** Sends the DTO with its senhaAntiga/novaSenha/redefinirSenha request fields. */
    public UsuarioDTO update(UsuarioDTO usuarioDTO) {
        HttpClient http = new HttpClient();
        return result(http.put("/usuarios/" + usuarioDTO.getId(), usuarioDTO, UsuarioDTO.class), http);
    }

    public Usuario insert(UsuarioNewDTO usuarioNewDTO) {
        HttpClient http = new HttpClient();
        return result(http.post("/usuarios", usuarioNewDTO, Usuario.class), http);
    }

    /** Active users only, or with mostrarBloqueados also the blocked ones. */
    public List<UsuarioDTO> findUsuarios(boolean mostrarBloqueados) {
        HttpClient http = new HttpClient();
        return result(http.get("/usuarios?mostrarBloqueados=" + mostrarBloqueados,
                new TypeToken<List<UsuarioDTO>>(){}.getType()), http);
    }

    public ValidationError getValidationError() {
        return validationError;
    }

    private <T> T result(T obj, HttpClient http) {
        validationError = http.getError();
        if (obj == null && validationError == null) {
            validationError = new ValidationError();
            validationError.setStatus(http.getStatus());
            validationError.setError("Resposta inválida");
            validationError.setMessage("O servidor não enviou dados.");
        }
        return validationError == null ? obj : null;
    }
}
