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

/**
 * Six-question dependence test; each answer adds points and the total, 0 to 10, maps to a label.
 */
public class Test extends AppCompatActivity {

    Button calculer;
    TextView score;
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
        Spinner spinner = findViewById(R.id.spinner1);
        // Item order matters: the scoring uses positions, so reordering entries changes the
        // points.
        List<String> question1 = new ArrayList<String>();
        question1.add("Moins de 5 minutes");
        question1.add("6 à 30 minutes");
        question1.add("31 à 60 minutes");
        question1.add("Plus de 60 minutes");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, question1);

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(dataAdapter);

        Spinner spinnern2 = findViewById(R.id.spinner2);
        List<String> question2 = new ArrayList<String>();
        question2.add("Non");
        question2.add("Oui");

        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, question2);
        dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnern2.setAdapter(dataAdapter2);

        Spinner spinnern3 = findViewById(R.id.spinner3);
        List<String> question3 = new ArrayList<String>();
        question3.add("La première de la journée");
        question3.add("Une autre");
        ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, question3);
        dataAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnern3.setAdapter(dataAdapter3);

        Spinner spinnern4 = findViewById(R.id.spinner4);
        List<String> question4 = new ArrayList<String>();
        question4.add("10 ou moins");
        question4.add("11 à 20");
        question4.add("21 à 30");
        question4.add("31 ou plus");
        ArrayAdapter<String> dataAdapter4 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, question4);
        dataAdapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnern4.setAdapter(dataAdapter4);


        Spinner spinnern5 = findViewById(R.id.spinner5);
        List<String> question5 = new ArrayList<String>();
        question5.add("Oui");
        question5.add("Non");
        ArrayAdapter<String> dataAdapter5 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, question5);
        dataAdapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnern5.setAdapter(dataAdapter5);

        Spinner spinnern6 = findViewById(R.id.spinner6);
        List<String> question6 = new ArrayList<String>();
        question6.add("Oui");
        question6.add("Non");
        ArrayAdapter<String> dataAdapter6 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, question6);
        dataAdapter6.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnern6.setAdapter(dataAdapter6);




        calculer=findViewById(R.id.calculer);
        score=findViewById(R.id.score);

        calculer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // getSelectedItemPosition is -1 with no selection, which matches no branch and
                // adds nothing.
                int p1=spinner.getSelectedItemPosition();
                int p2=spinnern2.getSelectedItemPosition();
                int p3=spinnern3.getSelectedItemPosition();
                int p4=spinnern4.getSelectedItemPosition();
                int p5=spinnern5.getSelectedItemPosition();
                int p6=spinnern6.getSelectedItemPosition();
                int qq=0;

                // Earlier answer scores more: under 5 minutes gives 3, over 60 gives 0.
                if (p1==0){
                    qq+=3;

                }if(p1==1){ qq+=2;}
                if(p1==2){ qq+=1;}
                if(p1==3){ qq+=0;}
                if(p2==0){ qq+=0;}
                if(p2==1){ qq+=1;}
                if(p3==0){ qq+=1;}
                if(p3==1){ qq+=0;}
                // More cigarettes score more, from 0 for 10 or fewer to 3 for 31 or more.
                if(p4==0){ qq+=0;}
                if(p4==1){ qq+=1;}
                if(p4==2){ qq+=2;}
                if(p4==3){ qq+=3;}
                // Spinners 5 and 6 list "Oui" first, so position 0 scores 1 there, unlike spinner
                // 2 where "Oui" is position 1.
                if(p5==0){ qq+=1;}
                if(p5==1){ qq+=0;}
                if(p6==0){ qq+=1;}
                if(p6==1){ qq+=0;}
                // Top band is 3+1+1+3+1+1 = 10; e.g. 6 to 30 minutes, yes, first, 11 to 20, no, no
                // gives 2+1+1+1 = 5, "Moyenne".
                if(qq==0){  text="Très faible";}
                if(qq==1){  text="Très faible";}
                if(qq==2){  text="Très faible";}
                if(qq==3){  text="Faible";}
                if(qq==4){  text="Faible";}
                if(qq==5){  text="Moyenne";}
                if(qq==6){  text ="Forte";}
                if(qq==7){  text ="Forte";}
                if(qq==8){  text="Très forte";}
                if(qq==9){  text="Très forte";}
                if(qq==10){  text="Très forte";}

                // text is a field, so it keeps the last label between taps; every reachable total
                // 0 to 10 sets it.
                score.setText("votre score est : "+String.valueOf(qq) + "  (Dépendance "+text+")");
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(Test.this);

                }
            }
        });



    }
}
