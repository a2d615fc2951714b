/*
 * Collects grouped frequency data as rows of lower limit, upper limit and frequency, and sends it
 * to GroupedDataResult as three parallel double arrays. addMore appends a row and stores its
 * widgets at the same index in four parallel lists. delete removes the last row from all four,
 * using count as that index, and refreshView restarts the activity to clear everything.
 * showGroupedDataCalculations parses every field and, only if all of them parse, shows the
 * interstitial and starts the result screen with the data type label chosen in the spinner.
 */
package com.fenlabex.malik.statisticcalculator;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * The four lists keep the same length, with index i in each belonging to row i; addMore and delete
 * change them together.
 */
public class GroupedDataInput extends AppCompatActivity {
    ArrayList<EditText> firstLimits=new ArrayList<>();
    ArrayList<EditText> lastLimits=new ArrayList<>();
    ArrayList<EditText> frequencies=new ArrayList<>();
    ArrayList<GridLayout> layouts=new ArrayList<GridLayout>();
    Spinner spin;
    ClassData[] cd;
    Button del,calculate;
    /**
     * Index of the last row, equal to layouts.size() - 1 after each addMore or delete; it is 0
     * before any row exists.
     */
    int count=0;

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grouped_data_input);

        //setup Tool bar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

       mInterstitialAd =new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.adIntertitial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // The chosen label itself is sent as the type extra, so the result screen receives this
        // exact text.
        String[] dataType = {"Natural numbers (like 1,2,3)", "Decimal numbers (like 1.1,2.2,3.2)"};
        ArrayAdapter adapter = new ArrayAdapter(this,android.R.layout.simple_expandable_list_item_1,dataType);

        spin = findViewById(R.id.dataType);
        spin.setAdapter(adapter);

        calculate=findViewById(R.id.calculateBtn);
        // Calculate stays disabled until addMore creates the first row, and delete never removes
        // row 0, so pressing Calculate never finds zero rows.
        calculate.setEnabled(false);

        del=findViewById(R.id.delete);
        del.setEnabled(false);

        setTitle("Grouped Data");


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.inner, menu);

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        switch (item.getItemId()) {
            case android.R.id.home:
               startActivity(new Intent(this, MainActivity.class));
        }
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_home) {
           startActivity(new Intent(this,MainActivity.class));
            return true;
        }

        if(id==R.id.action_formulas){
            Intent FormulaSheetIntent=new Intent(this,FormulaSheet.class);
            // The choice is set in a static field before startActivity, as Distribution does with
            // its own value.
            FormulaSheet.caller="grouped_data";
            startActivity(FormulaSheetIntent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }



    public void addMore(View v){
        try {

            //Activate the calculate Button
            calculate.setEnabled(true);
            //Activate the Delete Button
            del.setEnabled(true);
            //define the main layout
            LinearLayout b_l = findViewById(R.id.btn_l);
            // Each row is one GridLayout holding lower limit, dash, upper limit and frequency, in
            // that order.
            GridLayout row = new GridLayout(this);
            row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            //add edit text boxes and save in array list
            EditText l1 = new EditText(this);
            l1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            l1.setHint("LowerLimit");
            l1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            firstLimits.add(l1);

            TextView dash = new TextView(this);
            dash.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dash.setText("-");

            EditText l2 = new EditText(this);
            l2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            l2.setHint("UpperLimit");
            l2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            lastLimits.add(l2);

            EditText fr = new EditText(this);
            fr.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            fr.setHint("Frequency");
            // Frequency uses the plain number class, so its keyboard gives digits only, while the
            // two limits allow signs and decimals.
            fr.setInputType(InputType.TYPE_CLASS_NUMBER);
            frequencies.add(fr);

            //adding edit text boxes to grid layout
            row.addView(l1);
            row.addView(dash);
            row.addView(l2);
            row.addView(fr);
            // Setting count from the list size below, rather than incrementing it, keeps count
            // equal to the last index even after deletes.
            layouts.add(row);

            /*add this row to view*/
            count = (layouts.size())-1;
            b_l.addView(row);
        }
        catch (Exception ex){
            Toast.makeText(getApplicationContext(),"Some problem occurred. Please press refresh and add data again.",Toast.LENGTH_LONG).show();
        }
    }

    public void delete(View v){
        try {
            // Row 0 is never removed: with three rows count is 2, so presses remove index 2 and
            // then 1, and the third press, at count 0, only disables the button until addMore
            // enables it again.
            if (count > 0) {
                GridLayout row = layouts.get(count);
                layouts.remove(count);
                firstLimits.remove(count);
                lastLimits.remove(count);
                frequencies.remove(count);

                ((ViewManager) row.getParent()).removeView(row);
                // Decrementing after the removal restores count = layouts.size() - 1.
                count--;
            } else
                del.setEnabled(false);
        }

        catch (Exception ex){
            Toast.makeText(getApplicationContext(),"Some problem occurred. Please press refresh and add data again.",Toast.LENGTH_LONG).show();
        }
    }

    public void refreshView(View v){

            // Refresh starts a new instance with empty lists, in place of this one, instead of clearing rows.
            startActivity(new Intent(this,GroupedDataInput.class));
            // finish drops this instance so that back does not return to the old rows.
            finish();

    }



     public void showGroupedDataCalculations(View v){
        //converting all the edit texts to double arrays

        int size = frequencies.size();
        // The arrays are sized to the row count, and index i holds row i from the parallel lists.
        double[] fl = new double[size];
        double[] ll = new double[size];
        double[] freq = new double[size];

        //get Type of class inputs
        String dataType=spin.getSelectedItem().toString();


            try {
                for (int i = 0; i < frequencies.size(); i++) {
                    EditText f_limit = firstLimits.get(i);
                    EditText l_limit = lastLimits.get(i);
                    EditText frequency = frequencies.get(i);
                    // Double.parseDouble throws on an empty or non-numeric field and control jumps
                    // to the catch, so nothing is sent unless every field of every row parses.
                    fl[i] = Double.parseDouble(f_limit.getText().toString());
                    ll[i] = Double.parseDouble(l_limit.getText().toString());
                    freq[i] = Double.parseDouble(frequency.getText().toString());
                }

                mInterstitialAd.show();

                Intent groupedDataResultIntent = new Intent(this, GroupedDataResult.class);
                groupedDataResultIntent.putExtra("FirstLimit", fl);
                groupedDataResultIntent.putExtra("LastLimit", ll);
                groupedDataResultIntent.putExtra("Frequencies", freq);
                groupedDataResultIntent.putExtra("type", dataType);
                // Static marker set before starting, like FormulaSheet.caller above.
                GroupedDataResult.caller = "GroupedDataInput";
                startActivity(groupedDataResultIntent);
            } catch (Exception ex) {
                Toast.makeText(getApplicationContext(), "Please first enter data properly than press calculate", Toast.LENGTH_LONG).show();
            }
    }}
