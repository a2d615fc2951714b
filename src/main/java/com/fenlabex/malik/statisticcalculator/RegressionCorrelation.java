/*
 * Collects comma-separated x and y values for regression and correlation. generateCalculations
 * validates both lists and checks that they have the same length. It then hands the unparsed
 * strings to Output_Dynamic, after setting its static caller. An interstitial ad is loaded in
 * onCreate and shown on a valid submit. The menu leads to the main screen or the regression
 * formula sheet.
 */
package com.fenlabex.malik.statisticcalculator;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class RegressionCorrelation extends AppCompatActivity {

    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regression_correlation);
        Toolbar toolbar= findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Regression");

        // The ad is loaded at creation so it has time to arrive before generateCalculations calls
        // show.
        MobileAds.initialize(this,getString(R.string.adMobAppId));
        mInterstitialAd=new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.adIntertitial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id=item.getItemId();

        // There is no return here, so after MainActivity starts, the event continues down to the
        // final else and the superclass.
        if (id == android.R.id.home) {//if home button is pressed
           startActivity(new Intent(this,MainActivity.class));
        }
        if(id==R.id.action_home){
            startActivity(new Intent(this,MainActivity.class));
            return true;

        }else if(id==R.id.action_formulas){
            Intent intent=new Intent(this,FormulaSheet.class);
            FormulaSheet.caller="regression";
            startActivity(intent);
            return true;
        }else{

            return super.onOptionsItemSelected(item);

        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.inner, menu);
        return true;
    }

    /**
     * Takes a View so it can serve as a click handler.
     */
    public void generateCalculations(View v) {

        Calculator calculator=new Calculator();
        EditText xValues = findViewById(R.id.xValues);
        EditText yValues = findViewById(R.id.yValues);

        // Values are counted by splitting on commas. "1,2,3" gives 3, and "1,2,3," also gives 3
        // because split drops trailing empty strings. Empty text gives 1.
        int noOfXValues=xValues.getText().toString().split(",").length;
        int noOfYValues=yValues.getText().toString().split(",").length;
        boolean validX = Validator.validateClassBox(xValues.getText().toString());
        boolean validY = Validator.validateClassBox(yValues.getText().toString());
        // Both lists must pass Validator.validateClassBox and have equal counts; otherwise only
        // the toast is shown.
        if (validX && validY && noOfXValues==noOfYValues) {

            calculator.convertStringToNumber(xValues.getText().toString(), yValues.getText().toString());
            mInterstitialAd.show();//showing ad

            Intent intent = new Intent(this, Output_Dynamic.class);
            // Output_Dynamic reads this static field to pick the output it builds, so it must be
            // set before startActivity.
            Output_Dynamic.caller = "regression correlation";
            intent.putExtra("xData", xValues.getText().toString());//here pass the string without parsing it as double
            intent.putExtra("yData", yValues.getText().toString());
            startActivity(intent);
        } else {

            Toast.makeText(getApplicationContext(), "Please enter valid values. Amount of values for both classes should be equal.", Toast.LENGTH_LONG).show();

        }

    }

}
