/*
 * Six-question dependence quiz. Six spinners are filled with fixed answer lists, and the calculate
 * button turns each selected position into points, sums them and maps the total to a label. It
 * then shows "score (label)" and, if loaded, the interstitial. A banner ad loads on start.
 */
package com.dalnotec.arreterdefumer;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;

public class Test extends AppCompatActivity {

    Button calculer;
    TextView score;
    /**
     * Holds the label from the last calculation; each run overwrites it.
     */
    String text;
    private InterstitialAd mInterstitialAd;

    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        InterstitialAd.load(this,getString(R.string.inter_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                    }
                });
        // Each list's order sets the positions that the scoring below reads, so reordering answers
        // changes the points they give.
        Spinner spinner1 = findViewById(R.id.spinner1);
        List<String> question1 = new ArrayList<String>();
        question1.add("Moins de 5 minutes");
        question1.add("6 à 30 minutes");
        question1.add("31 à 60 minutes");
        question1.add("Plus de 60 minutes");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, question1);

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner1.setAdapter(dataAdapter);

        Spinner spinner2 = findViewById(R.id.spinner2);
        List<String> question2 = new ArrayList<String>();
        question2.add("Non");
        question2.add("Oui");

        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, question2);
        dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(dataAdapter2);

        Spinner spinner3 = findViewById(R.id.spinner3);
        List<String> question3 = new ArrayList<String>();
        question3.add("La première de la journée");
        question3.add("Une autre");
        ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, question3);
        dataAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner3.setAdapter(dataAdapter3);

        Spinner spinner4 = findViewById(R.id.spinner4);
        List<String> question4 = new ArrayList<String>();
        question4.add("10 ou moins");
        question4.add("11 à 20");
        question4.add("21 à 30");
        question4.add("31 ou plus");
        ArrayAdapter<String> dataAdapter4 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, question4);
        dataAdapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner4.setAdapter(dataAdapter4);


        Spinner spinner5 = findViewById(R.id.spinner5);
        List<String> question5 = new ArrayList<String>();
        question5.add("Oui");
        question5.add("Non");
        ArrayAdapter<String> dataAdapter5 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, question5);
        dataAdapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner5.setAdapter(dataAdapter5);

        Spinner spinner6 = findViewById(R.id.spinner6);
        List<String> question6 = new ArrayList<String>();
        question6.add("Oui");
        question6.add("Non");
        ArrayAdapter<String> dataAdapter6 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, question6);
        dataAdapter6.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner6.setAdapter(dataAdapter6);




        calculer=findViewById(R.id.calculer);
        score=findViewById(R.id.score);

        calculer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Positions start at 0; an untouched spinner keeps its first item, so it scores as
                // that answer.
                int p1=spinner1.getSelectedItemPosition();
                int p2=spinner2.getSelectedItemPosition();
                int p3=spinner3.getSelectedItemPosition();
                int p4=spinner4.getSelectedItemPosition();
                int p5=spinner5.getSelectedItemPosition();
                int p6=spinner6.getSelectedItemPosition();
                int points=0;

                // Question 1 scores by position: "Moins de 5 minutes" gives 3, "6 à 30" gives 2,
                // "31 à 60" gives 1, and "Plus de 60" gives 0.
                if (p1==0){
                    points+=3;

                }if(p1==1){ points+=2;}
                if(p1==2){ points+=1;}
                if(p1==3){ points+=0;}
                // Spinners 2, 3, 5 and 6 give 1 point for one answer each. That is "Oui" at
                // position 1 in spinner 2, but position 0 in spinners 5 and 6, where "Oui" comes
                // first. Spinner 4 gives 0 to 3 by count band.
                if(p2==0){ points+=0;}
                if(p2==1){ points+=1;}
                if(p3==0){ points+=1;}
                if(p3==1){ points+=0;}
                if(p4==0){ points+=0;}
                if(p4==1){ points+=1;}
                if(p4==2){ points+=2;}
                if(p4==3){ points+=3;}
                if(p5==0){ points+=1;}
                if(p5==1){ points+=0;}
                if(p6==0){ points+=1;}
                if(p6==1){ points+=0;}
                // Totals run from 0 to 10 (3+1+1+3+1+1 at most), and each value has a label, so
                // text is always set. Bands: 0–2 very weak, 3–4 weak, 5 medium, 6–7 strong, 8–10
                // very strong. Example: first item in spinners 1, 3 and 6, "Oui" in spinner 2, "11
                // à 20", and "Non" in spinner 5 gives 3+1+1+1+0+1=7, which is "Forte".
                if(points==0){  text="Très faible";}
                if(points==1){  text="Très faible";}
                if(points==2){  text="Très faible";}
                if(points==3){  text="Faible";}
                if(points==4){  text="Faible";}
                if(points==5){  text="Moyenne";}
                if(points==6){  text ="Forte";}
                if(points==7){  text ="Forte";}
                if(points==8){  text="Très forte";}
                if(points==9){  text="Très forte";}
                if(points==10){  text="Très forte";}

                score.setText("votre score est : "+String.valueOf(points) + "  (Dépendance "+text+")");
                // Checked on every press, so the loaded ad is shown after each calculation.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(Test.this);

                }
            }
        });



    }
}
