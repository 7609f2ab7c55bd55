package com.welvatra.lhsistemasapp.services.cloud;

import com.google.gson.reflect.TypeToken;
import com.welvatra.lhsistemasapp.model.Cli01;

import java.util.List;

/**
 * Customers from the ERP server, for the data refresh.
 */
public class Cli01CloudService {

    /** Every customer, or null on failure (the refresh then stops before inserting anything). */
    public List<Cli01> findAll() {
        return new HttpClient().get("/clientes", new TypeToken<List<Cli01>>(){}.getType());
    }
}
