package com.welvatra.lhsistemasapp.daos;

import com.welvatra.lhsistemasapp.config.AppDatabase;
import com.welvatra.lhsistemasapp.config.InstanceDatabase;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** A DAO test class: each test starts from a new, empty database instance, whatever ran before. */
public abstract class ComBancoNovo {

    protected AppDatabase db;

    @Before
    public void setUp() {
        InstanceDatabase.clear();
        RuntimeEnvironment.getApplication().deleteDatabase("app-welvatra.db");
        db = InstanceDatabase.getAppDatabase(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        db.close();
        InstanceDatabase.clear();
    }
}
