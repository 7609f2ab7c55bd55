/*
 * Shows a numeric password computed from today's day, month and year, along with a line giving the
 * formatted date it is valid for. The screen closes on the back button or the toolbar up arrow.
 */
package com.welvatra.lhsistemasapp;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalculaSenhaActivity extends AppCompatActivity{

    private TextView tvSenha;
    private TextView tvInfo;
    private Button btn;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calcula_senha);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tvSenha = (TextView)findViewById(R.id.tv_senha_calcula_senha);
        tvInfo = (TextView)findViewById(R.id.tv_info_calcula_senha);
        btn  = (Button)findViewById(R.id.btn_voltar_calcula_senha);

        // Computed once in onCreate, so the shown value stays the same for as long as the screen
        // remains open.
        final Integer senha = calcularSenha();

        tvSenha.setText(senha+"");

        String dataStr = getDataFormatada();

        tvInfo.setText("Esta senha é válida somente para hoje: " + dataStr);

        btn.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    private String getDataFormatada(){
        Date date = new Date();
        // Formats the current time as day/month/four-digit year using the default locale.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        return formatter.format(date);
    }

    private Integer calcularSenha(){
        // Senha do dia: (dia + mês) * ano / dia, em divisão inteira.
        Integer soma = 0;
        Calendar cal = Calendar.getInstance();
        int dia = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from 0, hence the +1 below, which makes January 1.
        int mes = cal.get(Calendar.MONTH);
        mes += 1;
        int ano = cal.get(Calendar.YEAR);
        // The multiplication happens before the integer division, and the fraction is dropped. For
        // example, dia 3 and mes 1 give 4 * ano / 3 truncated. dia is always at least 1, so this
        // never divides by zero.
        soma = (dia + mes) * ano / dia;

        return soma;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
