package com.welvatra.lhsistemasapp.services.cloud;

import com.google.gson.reflect.TypeToken;
import com.welvatra.lhsistemasapp.model.Cid01;

import java.util.List;

/**
 * Cities from the ERP server, for the data refresh.
 */
public class Cid01CloudService {

    /** Every city, or null on failure (the refresh then stops before inserting anything). */
    public List<Cid01> findAll() {
        return new HttpClient().get("/cidades", new TypeToken<List<Cid01>>(){}.getType());
    }
}
