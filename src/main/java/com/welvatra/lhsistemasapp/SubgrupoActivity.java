/*
 * Shows the subgroups of the group named by the launching intent's "grupo" extra. Each time the
 * activity resumes, it queries the local database on a worker thread and logs the rows. It then
 * posts the list and the group code to a new adapter on the UI thread. onCreate only inflates the
 * layout and sets up the toolbar with an up arrow.
 */
package com.welvatra.lhsistemasapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvatra.lhsistemasapp.adapters.SubgrupoAdapter;
import com.welvatra.lhsistemasapp.config.AppDatabase;
import com.welvatra.lhsistemasapp.config.InstanceDatabase;
import com.welvatra.lhsistemasapp.daos.SubgrupoDao;
import com.welvatra.lhsistemasapp.model.Subgrupo;

import java.util.List;

public class SubgrupoActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private AppDatabase appDatabase;
    private RecyclerView recyclerView;

    @Override
    protected void onResume() {
        super.onResume();
        // The handle and the query below are fetched again on every resume, so returning to this
        // screen rebuilds the list from the current data.
        appDatabase = InstanceDatabase.getAppDatabase(getBaseContext());
        if(getIntent().hasExtra("grupo")) {
            String grupo = getIntent().getStringExtra("grupo");
            SubgrupoDao dao = appDatabase.subgrupoDao();
            // The DAO call runs off the main thread, and only the view work is posted back with
            // runOnUiThread, because views may be touched only from the UI thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<Subgrupo> list = dao.findByGrupo(grupo);

                    System.out.println("list is empty: " + list.isEmpty());
                    for (Subgrupo subgrupo : list) {
                        System.out.println(subgrupo.getSubGrupo() + " - " + subgrupo.getDescSub());
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView = findViewById(R.id.subgroup_list);
                            recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
                            // The group code goes to the adapter along with the rows; an empty
                            // result still installs an adapter and simply shows no rows.
                            SubgrupoAdapter adapter = new SubgrupoAdapter(list, grupo);
                            recyclerView.setAdapter(adapter);
                        }
                    });
                }
            }).start();
        } else {
            System.out.println("getIntent().hasExtra(subgrupo) == false");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subgrupo);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
