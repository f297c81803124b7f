/*
 * Home screen after setup. It reads what MainActivity saved in the "F" preferences, counts days
 * since the quit date, works out the money saved, and fills three header lines. If the "not yet
 * quit" box was ticked, or the date is still ahead, it shows a prompt instead. The bottom bar can
 * reset to the setup form, open the store page to rate the app, or share the store link. Four
 * buttons each start a screen and then show the interstitial over it if one has loaded.
 */
package com.dalnotec.arreterdefumer;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.text.DateFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class First extends AppCompatActivity {
    /**
     * The same "F" file MainActivity writes: aa, bb and cc are the form numbers, ee is the
     * not-yet-quit flag, time is the quit date, and F is the setup-done flag.
     */
    SharedPreferences first;
    TextView tete, tete2, tete3;
    String Sdate;
    long numberOfDays;
    /**
     * Stays null until the load callback below fires; every button checks it before showing.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Built as a field initializer before onCreate runs; it reads `first` only when an item is
     * tapped, which is after onCreate has assigned it.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.date:
                    SharedPreferences.Editor editor = first.edit();
                    // With F at 0, MainActivity no longer forwards back here and shows its form.
                    // The other saved values stay and prefill the fields.
                    editor.putInt("F", 0);
                    editor.apply();

                    Intent settingsIntent = new Intent(First.this, MainActivity.class);

                    startActivity(settingsIntent);

                    // Closing this screen keeps Back from returning to stats computed from the old
                    // settings.
                    finish();
                    return true;
                case R.id.evaluer:
                    // The market: scheme works only when a store app can handle it. Otherwise
                    // ActivityNotFoundException is thrown and the web URL is opened instead.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                    return true;
                case R.id.partager:
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    String shareBody = "https://play.google.com/store/apps/details?id=" + getPackageName();
                    String shareSub = "Vous êtes enceinte ? Alimentation, examens médicaux, contractions, croissance du fœtus... Ces applications vous accompagneront jusqu’à l’arrivée de bébé.";
                    intent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                    intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(intent, "Share With"));
                    return true;
            }
            // Returning false for other items tells the navigation view not to mark them as
            // selected.
            return false;
        }
    };

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first2);
        // The completion callback is empty, so the ad loads below go ahead without waiting for
        // initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {

            }
        });


        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this,getString(R.string.inter_id),adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                    }
                });

        BottomNavigationView navView = findViewById(R.id.bottom_navigation);
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);


        tete = findViewById(R.id.entete1);
        tete2 = findViewById(R.id.entete2);
        tete3 = findViewById(R.id.entete3);

        first = getSharedPreferences("F", MODE_PRIVATE);
        // These defaults of 0 apply only if no value was saved, and they differ from the form's
        // defaults of 10, 20 and 10.
        int cigarettesPerDay = first.getInt("aa", 0);
        int cigarettesPerPack = first.getInt("bb", 0);
        int packPrice = first.getInt("cc", 0);
        float moneySaved;
        int notYetQuit = first.getInt("ee", 0);
        // Milliseconds of the quit day chosen in MainActivity, saved with the time of day of the
        // moment it was saved.
        Long saveTime = first.getLong("time", 0);
        Long currTime;
        Date dateCurrent = new Date(saveTime);

        DateFormat fullDateFormat = DateFormat.getDateInstance(DateFormat.FULL);

        // A long, locale-formatted date in the device's default locale, used only in the header
        // text.
        Sdate = fullDateFormat.format(dateCurrent);


        Calendar cal = Calendar.getInstance();
        currTime = cal.getTime().getTime();
        // Negative when the saved quit date lies in the future.
        long difference = currTime - dateCurrent.getTime();

        // Counts the quit day itself: 30 hours after the saved time gives 1 full day plus 1, so 2
        // days. A date still ahead, even by less than a day, is not counted.
        numberOfDays = TimeUnit.MILLISECONDS.toDays(difference) + (difference < 0 ? 0 : 1);

        // Only the locale's currency code is shown; the amount is not converted, because packPrice
        // was typed in local money.
        Currency currency= DecimalFormatSymbols.getInstance(Locale.getDefault()).getCurrency();
        // cigarettesPerDay divided by cigarettesPerPack, times packPrice per day; with the form
        // defaults 10/20*10 over 3 days gives 15.0. cigarettesPerPack of 0 makes the result
        // Infinity or NaN, not an exception, since the division is in float.
        moneySaved = (float) cigarettesPerDay / cigarettesPerPack * packPrice * numberOfDays;


        // notYetQuit is 1 when the not-yet-quit box was ticked; a future date gives zero or fewer
        // days and also takes the else branch.
        if (notYetQuit != 1 && numberOfDays > 0) {

            tete.setText("-Dernière cigarette : " + Sdate);
            tete3.setText("-Actuellement " + numberOfDays + " jours de sevrage ");
            // The float is printed with its default string form and no rounding, so it can show
            // many decimals, for example 10/20*7 over 3 days gives 10.5.
            tete2.setText("-Vous avez économisé " + moneySaved + " " + currency.getCurrencyCode());
        } else {

            tete.setText("-vous n'avez pas encore arrêter de dalnotec");
            tete3.setText("");
            tete2.setText("dès que vous êtes prêts , cliquez sur paramètres (en bas ) et choisissez la date qui vous convient");

        }

        LinearLayout conseilButton = findViewById(R.id.balim1);
        LinearLayout nefastButton = findViewById(R.id.balim2);
        LinearLayout testButton = findViewById(R.id.balim3);
        ImageButton bfumerButton = findViewById(R.id.Bfumer);


        bfumerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each button starts its target screen first, then shows the interstitial on top
                // of it if one has loaded.
                Intent intent = new Intent(getApplicationContext(), dalnotec.class);
                startActivity(intent);
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(First.this);
                }

            }
        });

        conseilButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent intent = new Intent(getApplicationContext(), Conseils.class);
                // Conseils compares this value with "conseil" and "nefast" exactly; any other
                // string leaves its list without titles.
                intent.putExtra("chnobghiti", "conseil");
                startActivity(intent);
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(First.this);
                }
            }
        });

        nefastButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent intent = new Intent(getApplicationContext(), Conseils.class);
                intent.putExtra("chnobghiti", "nefast");
                startActivity(intent);
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(First.this);
                }
            }
        });


        testButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent intent = new Intent(getApplicationContext(), Test.class);
                startActivity(intent);
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(First.this);
                }
            }
        });




    }
}
