/*
 * Setup form and launch screen. If the F flag in the "F" preferences is nonzero, it forwards
 * straight to First. Otherwise it fills the fields from saved values or from the defaults 10, 20
 * and 10, and sets the date picker to the saved quit date or to today. The checkbox hides the date
 * and records a flag. The start button parses the three numbers, saves everything in one batch,
 * and opens First.
 */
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

public class MainActivity extends AppCompatActivity {
    /**
     * check mirrors the not-yet-quit box, 1 when ticked and 0 when not. It changes only on clicks
     * and is saved as "ee".
     */
    int check, year, month, dayOfMonth;
    EditText cigarettesPerDay, cigarettesPerPack, packPrice;
    CheckBox notYetQuit;
    DatePicker pickerF;
    Button btnCommencer;
    SharedPreferences first;
    Calendar calendar, quitDate;
    long millis;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        first = getSharedPreferences("F", MODE_PRIVATE);

        // Saved as 10 by the start button, and reset to 0 by First's date item; with nothing saved
        // it reads 0.
        int saved = first.getInt("F", 0);

        if (saved != 0) {
            Intent intent = new Intent(getApplicationContext(), First.class);
            startActivity(intent);
            // finish does not end onCreate; the rest of this method still runs on the closing
            // activity.
            this.finish();
        }
        cigarettesPerDay = findViewById(R.id.AAA);
        cigarettesPerPack = findViewById(R.id.BBB);
        packPrice = findViewById(R.id.CCC);
        notYetQuit = findViewById(R.id.EEE);
        final TextView dateLabel = findViewById(R.id.EEEtext);
        TextView priceLabel = findViewById(R.id.CCCtext);

        pickerF = findViewById(R.id.datePickerF);

        Currency currency= DecimalFormatSymbols.getInstance(Locale.getDefault()).getCurrency();
        String currencyCode=currency.getCurrencyCode();
        priceLabel.setText("Prix du paquet ("+currencyCode+" ou devise locale) ");
        cigarettesPerDay.setText(String.valueOf(first.getInt("aa", 10)));
        cigarettesPerPack.setText(String.valueOf(first.getInt("bb", 20)));
        packPrice.setText(String.valueOf(first.getInt("cc", 10)));

        Calendar cal = Calendar.getInstance();

        // The default is the current time, so on a first run the picker shows today.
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
        notYetQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((CheckBox) v).isChecked()) {
                    dateLabel.setVisibility(View.INVISIBLE);
                    pickerF.setVisibility(View.INVISIBLE);
                    check = 1;
                } else {
                    dateLabel.setVisibility(View.VISIBLE);
                    pickerF.setVisibility(View.VISIBLE);
                    check = 0;

                }
            }
        });
        btnCommencer = findViewById(R.id.commencer);
        btnCommencer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only year, month and day come from the picker; the time of day stays at now, and
                // First counts days from that instant.
                quitDate = Calendar.getInstance();
                quitDate.set(Calendar.YEAR, pickerF.getYear());
                quitDate.set(Calendar.MONTH, pickerF.getMonth());
                quitDate.set(Calendar.DAY_OF_MONTH, pickerF.getDayOfMonth());
                SharedPreferences.Editor editor = first.edit();
                // Edits are only collected until apply, so the early return on a bad number also
                // drops this flag, and First is not opened.
                editor.putInt("F", 10);
                // An empty or non-numeric field keeps the form open and saves nothing.
                try {
                    editor.putInt("aa", Integer.parseInt(cigarettesPerDay.getText().toString()));
                    editor.putInt("bb", Integer.parseInt(cigarettesPerPack.getText().toString()));
                    editor.putInt("cc", Integer.parseInt(packPrice.getText().toString()));
                } catch (NumberFormatException e) {
                    Toast.makeText(getApplicationContext(), "Veuillez saisir un nombre", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The date below is stored even when the box is ticked; First reads "ee" to decide
                // which text to show.
                editor.putInt("ee", check);
                editor.putLong("time", quitDate.getTime().getTime());
                editor.apply();
                Intent intent = new Intent(getApplicationContext(), First.class);
                startActivity(intent);
                finish();

            }
        });
    }


}
