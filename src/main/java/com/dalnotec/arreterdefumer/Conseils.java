/*
 * Shows a list of titles, either tips or harms, picked by the "chnobghiti" extra that First sets
 * to "conseil" or "nefast". Tapping a row opens Contenu with that row's title as the "ccc" extra.
 * A banner ad loads on start, and an interstitial loads in the background. The interstitial is
 * shown over Contenu after a tap, but only once its load has finished.
 */
package com.dalnotec.arreterdefumer;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class Conseils extends AppCompatActivity {
    ListView lv;
    /**
     * Set once in onCreate and handed to the adapter; the click listener indexes this same array
     * by list position, so a tapped row maps straight to its title.
     */
    String[] titles;
    ArrayAdapter <String> adapter;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conseils);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Loading runs asynchronously, so taps made before onAdLoaded fires see a null field and
        // show no interstitial.
        InterstitialAd.load(this,getString(R.string.inter_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                    }
                });



        Resources res = getResources();
        Intent intent = getIntent();
        String str = intent.getStringExtra("chnobghiti");
        lv = findViewById(R.id.som);

        // The extra must be non-null, or equals throws; any value other than "conseil" or "nefast"
        // leaves titles null for the adapter.
        if (str.equals("conseil")) {
            titles = res.getStringArray(R.array.ppp);
        } else if (str.equals("nefast")) {
            titles = res.getStringArray(R.array.nnn);


        }
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View view,
                                    int position, long id) {
                // Envoi dans une nouvelle activité
                Intent intent = new Intent(Conseils.this, Contenu.class);
                // Contenu chooses its body by comparing this exact text with fixed strings, so
                // array entries must match them character for character.
                intent.putExtra("ccc", titles[position]);
                startActivity(intent);
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(Conseils.this);
                }

            }
        });


    }
}
