package com.welvatra.lhsistemasapp.services;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Device position for an order: latitude, longitude and the address found for them. setLocation
 * never blocks: it takes the last known position at once, asks for one fresh fix and looks the
 * address up on a worker thread. Until a position is known the getters return null.
 */
public class GeoespacialService implements LocationListener {

    private static final int REQUEST_LOCATION = 1;
    private static final String[] PERMISSOES = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private final Context context;
    private final Activity activity;
    // Written on the UI thread or the geocoder thread, read by workers (PedidosLocaisActivity).
    private volatile Double latitude;
    private volatile Double longitude;
    private volatile String address;
    private long tempoLocalizacao;

    public GeoespacialService(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * Without location permission it only asks for it through the activity; the position is
     * then read on the next call.
     */
    public void setLocation() {
        if (ContextCompat.checkSelfPermission(context, PERMISSOES[0]) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, PERMISSOES[1]) != PackageManager.PERMISSION_GRANTED) {
            if (activity != null)
                ActivityCompat.requestPermissions(activity, PERMISSOES, REQUEST_LOCATION);
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null)
            return;
        for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
            try {
                if (!manager.isProviderEnabled(provider))
                    continue;
                Location ultima = manager.getLastKnownLocation(provider);
                if (ultima != null)
                    onLocationChanged(ultima);
                manager.requestSingleUpdate(provider, this, Looper.getMainLooper());
            } catch (SecurityException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps the newest position seen (by fix time) and looks up its address.
     */
    @Override
    public void onLocationChanged(@NonNull Location location) {
        if (latitude != null && location.getTime() < tempoLocalizacao)
            return;
        tempoLocalizacao = location.getTime();
        // Longitude first: readers test latitude before reading both.
        longitude = location.getLongitude();
        latitude = location.getLatitude();
        buscarEndereco(location.getLatitude(), location.getLongitude());
    }

    private void buscarEndereco(final double lat, final double lon) {
        if (!Geocoder.isPresent())
            return;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    List<Address> enderecos = new Geocoder(context, new Locale("pt", "BR"))
                            .getFromLocation(lat, lon, 1);
                    if (enderecos != null && !enderecos.isEmpty())
                        address = enderecos.get(0).getAddressLine(0);
                } catch (IOException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    // Abstract in LocationListener before API 30: implemented so older devices can call them.
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {
    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }
}
