package com.welvatra.lhsistemasapp;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import stubs.server.StubServer;

/** A test class against the server stand-in: a fresh one (seed data only) for each class. */
public abstract class ComServidor {

    protected static StubServer server;

    @BeforeClass
    public static void iniciarServidor() {
        server = Suporte.servidor();
    }

    @AfterClass
    public static void pararServidor() {
        server.stop();
    }
}
