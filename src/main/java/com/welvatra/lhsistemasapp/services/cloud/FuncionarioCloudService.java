package com.welvatra.lhsistemasapp.services.cloud;

import com.google.gson.reflect.TypeToken;
import com.welvatra.lhsistemasapp.model.Fun01;

import java.util.List;

/**
 * Employees from the ERP server, for the data refresh.
 */
public class FuncionarioCloudService {

    /** Every employee, or null on failure (the refresh then stops before inserting anything). */
    public List<Fun01> findAll() {
        return new HttpClient().get("/funcionarios", new TypeToken<List<Fun01>>(){}.getType());
    }
}
