package com.welvatra.lhsistemasapp.services.cloud;

import com.google.gson.reflect.TypeToken;
import com.welvatra.lhsistemasapp.model.Grupo;

import java.util.List;

/**
 * Product groups from the ERP server, for the data refresh.
 */
public class GrupoCloudService {

    /** Every group, or null on failure (the refresh then stops before inserting anything). */
    public List<Grupo> findAll() {
        return new HttpClient().get("/grupos", new TypeToken<List<Grupo>>(){}.getType());
    }
}
