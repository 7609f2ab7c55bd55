package com.welvatra.lhsistemasapp.services.cloud;

import com.google.gson.reflect.TypeToken;
import com.welvatra.lhsistemasapp.model.CondicaoPagamento;

import java.util.List;

/**
 * Payment terms from the ERP server, for the data refresh.
 */
public class CondicaoPagamentoService {

    /** Every payment term, or null on failure (the refresh then stops before inserting anything). */
    public List<CondicaoPagamento> findAll() {
        return new HttpClient().get("/condicoes-pagamento", new TypeToken<List<CondicaoPagamento>>(){}.getType());
    }
}
