/*
 * Shows a formula menu screen with a toolbar and a banner ad, and opens FormulaSheet for the
 * section the user picks. Each button handler and the formulas menu item write a section key into
 * the static field FormulaSheet.caller and then call startActivity, so the choice reaches
 * FormulaSheet through that shared static field rather than through the Intent.
 */
package com.fenlabex.malik.statisticcalculator;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AllFormulaSheets extends AppCompatActivity {

    private AdView mAdView;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_formula_sheets);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Enabling the home button and the up arrow makes the toolbar show an up control, whose
        // clicks arrive in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Formula menu");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.inner, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow goes back to the previous screen; this branch does not return, so control
        // continues through the checks below and ends in the superclass handler.
        if (id == android.R.id.home)
        {
            super.onBackPressed();
        }
        if (id == R.id.action_home) {
            startActivity(new Intent(this,MainActivity.class));
            return true;
        }
        if (id == R.id.action_formulas) {
            Intent intent = new Intent(this,FormulaSheet.class);
            // The formulas menu item opens the same section as the distributions button.
            FormulaSheet.caller="distribution";
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Public void methods taking a View match the form used by layout onClick handlers; these five
     * differ only in the key written to FormulaSheet.caller.
     */
    public void unGroup(View view) {
        Intent intent = new Intent(this,FormulaSheet.class);
        FormulaSheet.caller="un_group";
        startActivity(intent);
    }

    public void group(View view) {
        Intent intent = new Intent(this,FormulaSheet.class);
        FormulaSheet.caller="grouped_data";
        startActivity(intent);
    }

    public void distributions(View view) {
        Intent intent = new Intent(this,FormulaSheet.class);
        FormulaSheet.caller="distribution";
        startActivity(intent);
    }

    public void regression(View view) {
        Intent intent = new Intent(this,FormulaSheet.class);
        FormulaSheet.caller="regression";
        startActivity(intent);
    }

    public void openCompleteSheet(View view) {
        Intent intent = new Intent(this,FormulaSheet.class);
        FormulaSheet.caller="all_formulas";
        startActivity(intent);
    }
}
