package com.welvatra.lhsistemasapp.services.cloud;

/**
 * Held by HomeActivity but never called: customers come through Cli01CloudService.
 */
public class ClienteCloudService {

    public ClienteCloudService() {
    }
}
