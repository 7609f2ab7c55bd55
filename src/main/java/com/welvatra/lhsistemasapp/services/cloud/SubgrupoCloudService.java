package com.welvatra.lhsistemasapp.services.cloud;

import com.google.gson.reflect.TypeToken;
import com.welvatra.lhsistemasapp.model.Subgrupo;

import java.util.List;

/**
 * Product subgroups from the ERP server, for the data refresh.
 */
public class SubgrupoCloudService {

    /** Every subgroup, or null on failure (the refresh then stops before inserting anything). */
    public List<Subgrupo> findAll() {
        return new HttpClient().get("/subgrupos", new TypeToken<List<Subgrupo>>(){}.getType());
    }
}
