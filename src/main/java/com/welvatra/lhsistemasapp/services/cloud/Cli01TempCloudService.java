package com.welvatra.lhsistemasapp.services.cloud;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.welvatra.lhsistemasapp.model.Cli01Temp;
import com.welvatra.lhsistemasapp.services.exceptions.FieldMessage;
import com.welvatra.lhsistemasapp.services.exceptions.ValidationError;

import java.util.ArrayList;
import java.util.List;

/**
 * Pre-registered customers on the ERP server.
 */
public class Cli01TempCloudService {

    private final Context context;
    private ValidationError error;

    /** Only stores the context: screens build this as a field, before onCreate. */
    public Cli01TempCloudService(Context context) {
        this.context = context;
    }

    /** Every pre-registered customer; empty on failure. */
    public List<Cli01Temp> findAll() {
        List<Cli01Temp> list = new HttpClient().get("/clientes-temp", new TypeToken<List<Cli01Temp>>(){}.getType());
        return list != null ? list : new ArrayList<>();
    }

    /**
     * The saved customer, or null with getError() holding at least one FieldMessage (a failure
     * with no field errors becomes one message).
     */
    public Cli01Temp save(Cli01Temp cli01Temp) {
        HttpClient http = new HttpClient();
        Cli01Temp salvo = http.post("/clientes-temp", cli01Temp, Cli01Temp.class);
        error = http.getError();
        if (error == null && salvo == null) {
            error = new ValidationError();
            error.setStatus(http.getStatus());
            error.setMessage("O servidor não enviou dados.");
        }
        if (error != null && error.getErrors().isEmpty()) {
            error.getErrors().add(new FieldMessage(null, error.getStatus() + ": " + error.getMessage()));
        }
        return error == null ? salvo : null;
    }

    public ValidationError getError() {
        return error;
    }
}
