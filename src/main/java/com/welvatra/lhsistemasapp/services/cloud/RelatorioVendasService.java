package com.welvatra.lhsistemasapp.services.cloud;

import com.google.gson.reflect.TypeToken;
import com.welvatra.lhsistemasapp.model.RelatorioVendas;
import com.welvatra.lhsistemasapp.services.exceptions.ValidationError;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Sales lines of a period from the ERP server.
 */
public class RelatorioVendasService {

    private ValidationError error;

    /** The lines of one employee, or of all with a null codfun; empty on failure, with getError() set. */
    public List<RelatorioVendas> findByFuncionario(String codfun, Date dataInicial, Date dataFinal) {
        HttpClient http = new HttpClient();
        List<RelatorioVendas> list = http.get("/relatorios/vendas?" + HttpClient.periodo(codfun, dataInicial, dataFinal),
                new TypeToken<List<RelatorioVendas>>(){}.getType());
        error = http.getError();
        return list != null ? list : new ArrayList<>();
    }

    public ValidationError getError() {
        return error;
    }
}
