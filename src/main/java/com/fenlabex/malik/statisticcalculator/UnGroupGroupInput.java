/*
 * Input screen that collects raw comma-separated values, an approximate number of groups and a
 * number type, then opens GroupedDataResult with them. onCreate wires up the toolbar, the spinner
 * and the text fields, and starts loading a banner and an interstitial ad. calculateResult
 * validates both text fields, shows the interstitial, sets GroupedDataResult.caller to
 * "UnGroupToGroupInput" and starts the result screen with the three values as extras. Menu items
 * open MainActivity or FormulaSheet.
 */
package com.fenlabex.malik.statisticcalculator;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class UnGroupGroupInput extends AppCompatActivity {
    Spinner spin ;
    EditText noOfGroups, data;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_un_group_group_input);

        Toolbar myToolbar =findViewById(R.id.toolbar);// getting the toolbar object
        setSupportActionBar(myToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The interstitial starts loading at creation so it has time to load before
        // calculateResult calls show.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.adIntertitial));
        AdRequest adRequestAdIntertitial = new AdRequest.Builder().build();
        mInterstitialAd.loadAd( adRequestAdIntertitial );

        // The selected label itself, not its index, is sent as the "type" extra, so editing these
        // strings changes what the result screen receives.
        String[] arraySpinner = new String[] {
                "Natural numbers (like 1,2,3)", "Decimal numbers (like 1.1,2.2,3.2)"
        };


        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_expandable_list_item_1, arraySpinner);

        spin = findViewById(R.id.dataType);

        spin.setAdapter(adapter);

        data = findViewById(R.id.data_ug);
        noOfGroups  = findViewById(R.id.noOfGroups);
        setTitle("Conversion");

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
        // Handle item selection
        int id = item.getItemId();
        // Starts MainActivity but does not return. It falls through the checks below, none of
        // which match the home id, and ends at super.onOptionsItemSelected.
        if(id == android.R.id.home){

            Intent intent = new Intent(this,MainActivity.class);
            startActivity(intent);

        }
        if (id == R.id.action_home) {
            Intent intent = new Intent(this,MainActivity.class);
            startActivity(intent);
            return true;
        }
        if (id == R.id.action_formulas) {
            Intent intent = new Intent(this,FormulaSheet.class);
            // Static field assigned before startActivity, so the value is already in place when
            // FormulaSheet is created.
            FormulaSheet.caller = "grouped_data";
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Has the signature of a click handler. Both fields must pass: the data through
     * validateClassBox and the group count through the parse below.
     */
    public void calculateResult(View view){
        String noOfGroupsValue = noOfGroups.getText().toString();
        String dataContent = data.getText().toString();
        try{
            if(Validator.validateClassBox(dataContent)){
                // A blank or non-numeric group count, such as "" or "abc", throws here into the
                // catch, so no activity starts; the raw text, not this number, is what gets sent.
                double numberOfGroups = Double.parseDouble(noOfGroupsValue);
                mInterstitialAd.show();
                Intent intent = new Intent(this, GroupedDataResult.class);
                GroupedDataResult.caller = "UnGroupToGroupInput";
                // The receiver must read the keys "data", "noOfGroups" and "type"; the strings are
                // re-read from the fields, so they match what was validated.
                intent.putExtra("data", data.getText().toString());
                intent.putExtra("noOfGroups", noOfGroups.getText().toString());
                intent.putExtra("type",spin.getSelectedItem().toString());
                startActivity(intent);
            }
            else{
                // Reached when validateClassBox rejects the data, for example "1;2;3" or "1,,2".
                Toast.makeText(this, "Please enter the approximate number of groups or enter data in proper way. Seperate values using comma only.",Toast.LENGTH_LONG).show();
            }
        }
        catch (Exception e){
            // Reached for any exception in the block, including a bad group count; the message is
            // the one above without the comma hint.
            Toast.makeText(this,"Please enter the approximate number of groups or enter data in proper way",Toast.LENGTH_LONG).show();
        }
    }
}
