package com.welvatra.lhsistemasapp.services.cloud;

import android.content.Context;

import com.welvatra.lhsistemasapp.model.Settings;

/**
 * The settings record on the ERP server. Each method returns null on failure.
 */
public class SettingsCloudService {

    private final Context context;

    /** Only stores the context: screens build this as a field, before onCreate. */
    public SettingsCloudService(Context context) {
        this.context = context;
    }

    public Settings findById(Integer id) {
        return new HttpClient().get("/settings/" + id, Settings.class);
    }

    public Settings save(Settings settings) {
        return new HttpClient().post("/settings", settings, Settings.class);
    }

    public Settings update(Settings settings) {
        return new HttpClient().put("/settings/" + settings.getId(), settings, Settings.class);
    }
}
