/*
 * Lists the Config records returned by ConfigCloudService. onCreate binds the toolbar and views,
 * then calls findAll. findAll shows a progress bar and fetches the list on a background thread,
 * then moves to the UI thread to build the adapter and hide the progress bar. The list field is
 * written by the worker and read in setAdapter; the runOnUiThread call after the assignment is
 * what orders the write before the read.
 */
package com.welvatra.lhsistemasapp;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvatra.lhsistemasapp.adapters.ListagemEmpresasAdapter;
import com.welvatra.lhsistemasapp.model.Config;
import com.welvatra.lhsistemasapp.services.cloud.ConfigCloudService;

import java.util.List;

public class ListagemEmpresasActivity extends AppCompatActivity {
	private ConfigCloudService service = new ConfigCloudService();
	private List<Config> list;
	private Toolbar toolbar;
	private RecyclerView recyclerView;
	private ProgressBar progress;
	private ListagemEmpresasAdapter adapter;
	private LinearLayoutManager manager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_listagem_empresas);

		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		recyclerView = findViewById(R.id.recycler_listagem_empresas);
		progress = findViewById(R.id.progress_listagem_empresas);
		findAll();
	}

	private void findAll() {
		progress.setVisibility(View.VISIBLE);
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				// The fetch runs off the main thread. Views are changed only inside runOnUiThread,
				// since Android permits view changes only on the UI thread.
				list = service.findAll();
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						setAdapter();
						progress.setVisibility(View.INVISIBLE);
					}
				});
			}
		});
		thread.start();
	}

	/**
	 * Each call builds a fresh adapter and layout manager around the current list, so a second
	 * findAll would replace the first result rather than add to it.
	 */
	private void setAdapter() {
		adapter = new ListagemEmpresasAdapter(list, this);
		recyclerView.setAdapter(adapter);
		manager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(manager);
	}
}
