/*
 * Shows the title passed in the "ccc" extra, and under it a body looked up from that title. The
 * title is compared with fixed French strings in two separate chains: tips map to the ppp1 to ppp7
 * string resources, and harms map to nnn1 to nnn10. The chosen resource is rendered as HTML. A
 * banner ad loads first.
 */
package com.dalnotec.arreterdefumer;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Contenu extends AppCompatActivity {
    TextView contenu, titre;
    String body;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contenu);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        contenu = findViewById(R.id.textView);
        titre = findViewById(R.id.titre);
        Intent intent = getIntent();
        // Must be non-null: the equals calls below are made on str, so a missing extra throws
        // before any body is shown.
        String str = intent.getStringExtra("ccc");
        // Kept as the body when the title matches none of the strings below.
        body = "makhdamch";
        titre.setText(str);

        // The comparison is exact and includes typographic apostrophes (’). A title that differs
        // in any character from the Conseils array entry falls through to the default body.
        if (str.equals("Arrêter progressivement : fixer une date d’arrêt réaliste")) {
            body = getResources().getString(R.string.ppp1);

        } else if (str.equals("Casser la routine et anticiper les situations à risque")) {
            body = getResources().getString(R.string.ppp2);

        } else if (str.equals("Utiliser des substituts nicotiniques")) {

            body = getResources().getString(R.string.ppp3);
        } else if (str.equals("Dresser la liste des bénéfices de l’arrêt du tabac")) {
            body = getResources().getString(R.string.ppp4);

        } else if (str.equals("Créer une tirelire spéciale : économies réalisées grâce à l’arrêt du tabac")) {

            body = getResources().getString(R.string.ppp5);
        } else if (str.equals("Pratiquer la méditation de pleine conscience, la sophrologie et/ou l’hypnose")) {

            body = getResources().getString(R.string.ppp6);
        } else if (str.equals("Faire de la course à pied")) {

            body = getResources().getString(R.string.ppp7);
        }

        // Starts a new chain rather than an else-if, so both chains are always tested. The titles
        // in the two chains differ, so at most one assigns; if a title were in both, this chain's
        // value would win.
        if (str.equals("Tabac et cancer")) {
            body = getResources().getString(R.string.nnn1);

        } else if (str.equals("Tabac et risques cardio-vasculaires")) {
            body = getResources().getString(R.string.nnn2);

        } else if (str.equals("Effets du tabac sur la peau")) {

            body = getResources().getString(R.string.nnn3);
        } else if (str.equals("Effets du tabac sur le cerveau")) {
            body = getResources().getString(R.string.nnn4);

        } else if (str.equals("Effets du tabac sur les muscles")) {

            body = getResources().getString(R.string.nnn5);
        } else if (str.equals("Effets du tabac sur les dents")) {

            body = getResources().getString(R.string.nnn6);
        } else if (str.equals("Effets du tabac sur les cheveux")) {

            body = getResources().getString(R.string.nnn7);
        } else if (str.equals("Effets du tabac sur les poumons")) {

            body = getResources().getString(R.string.nnn8);
        } else if (str.equals("Effets du tabac sur la sexualité et la fertilité")) {

            body = getResources().getString(R.string.nnn9);
        } else if (str.equals("Autres effets du tabac")) {

            body = getResources().getString(R.string.nnn10);
        }
        // fromHtml turns the tags in the resource text into styled spans, so the markup is not
        // shown as literal text.
        contenu.setText(Html.fromHtml(body));


    }
}
