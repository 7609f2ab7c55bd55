package com.welvatra.lhsistemasapp.services.cloud;

import com.google.gson.reflect.TypeToken;
import com.welvatra.lhsistemasapp.model.Mov02;
import com.welvatra.lhsistemasapp.services.exceptions.ValidationError;

import java.util.Date;
import java.util.List;

/**
 * Fiscal movements of a period from the ERP server, for the commission report.
 */
public class Mov02Service {

    private ValidationError error;

    /** The movements of one employee, or of all with a null codfun; null on failure, with getError() set. */
    public List<Mov02> findByFuncionario(String codfun, Date dataInicial, Date dataFinal) {
        HttpClient http = new HttpClient();
        List<Mov02> list = http.get("/relatorios/comissao?" + HttpClient.periodo(codfun, dataInicial, dataFinal),
                new TypeToken<List<Mov02>>(){}.getType());
        error = http.getError();
        return list;
    }

    public ValidationError getError() {
        return error;
    }
}
