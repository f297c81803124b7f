package com.dalnotec.arreterdefumer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;

/**
 * Settings form; once saved it stores "F" as nonzero so later launches go straight to First.
 */
public class MainActivity extends AppCompatActivity {
    int check, year, month, dayOfMonth;
    EditText A, B, C;
    CheckBox E;
    DatePicker pickerF;
    Button btnCommencer;
    SharedPreferences first;
    Calendar calendar, yti;
    long millis;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        first = getSharedPreferences("F", MODE_PRIVATE);

        int qaa = first.getInt("F", 0);

        // finish() does not stop this method, so the views below are still set up before the
        // activity closes.
        if (qaa != 0) {
            Intent intent = new Intent(getApplicationContext(), First.class);
            startActivity(intent);
            this.finish();
        }
        A = findViewById(R.id.AAA);
        B = findViewById(R.id.BBB);
        C = findViewById(R.id.CCC);
        E = findViewById(R.id.EEE);
        final TextView ettt = findViewById(R.id.EEEtext);
        TextView text3 = findViewById(R.id.CCCtext);

        pickerF = findViewById(R.id.datePickerF);

        Currency currency= DecimalFormatSymbols.getInstance(Locale.getDefault()).getCurrency();
        String test=currency.getCurrencyCode();
        text3.setText("Prix du paquet ("+test+" ou devise locale) ");
        // Defaults shown before anything is saved: 10, 20 and 10.
        A.setText(String.valueOf(first.getInt("aa", 10)));
        B.setText(String.valueOf(first.getInt("bb", 20)));
        C.setText(String.valueOf(first.getInt("cc", 10)));

        Calendar cal = Calendar.getInstance();

        // Defaults to now so the picker starts on today; only a stored 0 reaches the branch below.
        Long saveTime = first.getLong("time", cal.getTime().getTime());
        Date dateCurrent = new Date(saveTime);

        Calendar calset = Calendar.getInstance();
        calset.setTime(dateCurrent);

        pickerF.updateDate(calset.get(Calendar.YEAR), calset.get(Calendar.MONTH), calset.get(Calendar.DAY_OF_MONTH));

        if (saveTime == 0) {


            calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

            millis = calendar.getTime().getTime();


        }
        E.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((CheckBox) v).isChecked()) {
                    ettt.setVisibility(View.INVISIBLE);
                    pickerF.setVisibility(View.INVISIBLE);
                    // check is saved as "ee"; First treats 1 as not yet quit.
                    check = 1;
                } else {
                    ettt.setVisibility(View.VISIBLE);
                    pickerF.setVisibility(View.VISIBLE);
                    check = 0;

                }
            }
        });
        btnCommencer = findViewById(R.id.commencer);
        btnCommencer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                yti = Calendar.getInstance();
                // Only the date is taken from the picker; the time of day stays at the current
                // clock time.
                yti.set(Calendar.YEAR, pickerF.getYear());
                yti.set(Calendar.MONTH, pickerF.getMonth());
                yti.set(Calendar.DAY_OF_MONTH, pickerF.getDayOfMonth());
                long mi = yti.getTime().getTime();
                SharedPreferences.Editor editor = first.edit();
                // Any nonzero value works; MainActivity only tests for nonzero.
                editor.putInt("F", 10);
                // An empty or non-numeric field keeps the form open and saves nothing.
                try {
                    editor.putInt("aa", Integer.parseInt(A.getText().toString()));
                    editor.putInt("bb", Integer.parseInt(B.getText().toString()));
                    editor.putInt("cc", Integer.parseInt(C.getText().toString()));
                } catch (NumberFormatException e) {
                    Toast.makeText(getApplicationContext(), "Veuillez saisir un nombre", Toast.LENGTH_SHORT).show();
                    return;
                }
                editor.putInt("ee", check);
                editor.putLong("time", mi);
                editor.apply();
                Intent intent = new Intent(getApplicationContext(), First.class);
                startActivity(intent);
                finish();

            }
        });
    }


}
