package com.welvatra.lhsistemasapp.services.cloud;

import com.google.gson.reflect.TypeToken;
import com.welvatra.lhsistemasapp.model.Prod01;

import java.util.List;

/**
 * Products, each with its image in base64 (imagem), from the ERP server, for the data refresh.
 */
public class ProdutoCloudService {

    /** Every product, or null on failure (the refresh then stops before inserting anything). */
    public List<Prod01> findAll() {
        return new HttpClient().get("/produtos", new TypeToken<List<Prod01>>(){}.getType());
    }
}
