/*
 * Shows a list of groups passed in by the calling screen, with an up arrow in the toolbar. The
 * groups arrive as a parcelable array list under the "grupos" extra and go straight into a
 * GrupoAdapter on a vertical RecyclerView.
 */
package com.welvatra.lhsistemasapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvatra.lhsistemasapp.adapters.GrupoAdapter;
import com.welvatra.lhsistemasapp.model.Grupo;

import java.util.ArrayList;

public class GrupoActivity extends AppCompatActivity {
	private Toolbar toolbar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_grupo);

		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// Without the extra, the RecyclerView gets no adapter and no layout manager, so the list
		// stays empty.
		if (getIntent().hasExtra("grupos")) {
			ArrayList<Grupo> grupos = getIntent().getExtras().getParcelableArrayList("grupos");
			RecyclerView recyclerView = findViewById(R.id.group_list);
			recyclerView.setLayoutManager(new LinearLayoutManager(this));
			recyclerView.setAdapter(new GrupoAdapter(grupos));
		}
	}

	@Override
	public boolean onSupportNavigateUp() {
		// Up is routed to the back action, and returning true marks the navigation as handled.
		onBackPressed();
		return true;
	}
}
