package com.welvatra.lhsistemasapp.services.cloud;

import com.google.gson.reflect.TypeToken;
import com.welvatra.lhsistemasapp.config.DefaultConfig;
import com.welvatra.lhsistemasapp.model.Config;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Companies on the central directory (DefaultConfig.URL_DIRETORIO, no token).
 */
public class ConfigCloudService {

    private static final Type LISTA = new TypeToken<List<Config>>(){}.getType();

    /** The companies with this CNPJ (as typed); empty when none or on failure. */
    public List<Config> findAllByCnpj(String cnpj) {
        return lista(DefaultConfig.URL_DIRETORIO + "/configs?cnpj=" + HttpClient.encode(cnpj));
    }

    /** Every company; empty on failure. */
    public List<Config> findAll() {
        return lista(DefaultConfig.URL_DIRETORIO + "/configs");
    }

    /** The company with this razão social, or null when unknown or on failure. */
    public Config findByName(String razaoSocial) {
        return new HttpClient().send("GET", DefaultConfig.URL_DIRETORIO + "/configs/razao?razaoSocial="
                + HttpClient.encode(razaoSocial), null, Config.class, null);
    }

    private List<Config> lista(String url) {
        List<Config> list = new HttpClient().send("GET", url, null, LISTA, null);
        return list != null ? list : new ArrayList<>();
    }
}
