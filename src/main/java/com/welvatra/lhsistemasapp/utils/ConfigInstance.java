/*
 * Holds one process-wide Config in a static field; getConfig returns null until setConfig has been
 * called.
 */
package com.welvatra.lhsistemasapp.utils;

import com.welvatra.lhsistemasapp.model.Config;

public class ConfigInstance {

    private static Config config;

    public static Config getConfig() {
        return config;
    }

    public static void setConfig(Config _config) {
        config = _config;
    }
}
