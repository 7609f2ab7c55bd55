package com.welvatra.lhsistemasapp.services.cloud;

import com.google.gson.reflect.TypeToken;
import com.welvatra.lhsistemasapp.model.Por01;

import java.util.List;

/**
 * Payment carriers (portadores) from the ERP server, for the data refresh.
 */
public class Por01CloudService {

    /** Every carrier, or null on failure (the refresh then stops before inserting anything). */
    public List<Por01> findAll() {
        return new HttpClient().get("/portadores", new TypeToken<List<Por01>>(){}.getType());
    }
}
