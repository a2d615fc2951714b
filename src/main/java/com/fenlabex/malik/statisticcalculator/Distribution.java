/*
 * Lets the user pick one of six probability distributions, builds that distribution's input fields
 * at run time, checks the values and hands them to the result screen. onCreate fills the
 * distribution spinner and loads an interstitial ad. showParameter, which takes a View as a click
 * handler does, reads the spinner and records the choice in the static Output_Dynamic.caller. It
 * then adds the fields, a Calculate button and a banner ad to the distributionLayout container,
 * and locks the spinner. The screenEmpty flag makes a second call restart the activity instead of
 * adding more fields. The Calculate listener copies every field's text into the Intent, runs the
 * Validator check picked by caller, and on success shows the interstitial and starts
 * Output_Dynamic.
 */
package com.fenlabex.malik.statisticcalculator;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The fields hold only the ad, the result Intent, the Go button and the screen state; the input
 * widgets are locals of showParameter, reached later through the Calculate listener that captures
 * them.
 */
public class Distribution extends AppCompatActivity {


    /**
     * Created and loaded once in onCreate; the Calculate listener only calls show() on it and
     * never reloads it.
     */
    private InterstitialAd mInterstitialAd;
   /**
    * Rebuilt on each showParameter call but filled with extras only when Calculate is pressed, so
    * it carries the field values as they are at that press.
    */
   Intent  calculateDist;
   /**
    * Looked up in showParameter rather than onCreate; its label becomes Refresh once fields are
    * shown, marking that the next press restarts the screen.
    */
   Button go;
    /**
     * True until showParameter first builds the fields; the next call sees false and replaces the
     * activity with a fresh instance, where the flag starts true again.
     */
    boolean screenEmpty=true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain toolbar, spinnerDistribution, go and distributionLayout, which
        // this class looks up by id.
        setContentView(R.layout.activity_distribution);

        //initializing Tool Bar
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The two getSupportActionBar calls below rely on this toolbar having been installed as
        // the action bar.
        setSupportActionBar(toolbar);



        //configure tool bar
        getSupportActionBar().setHomeButtonEnabled(true);
        // The up arrow's press reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mInterstitialAd =new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.adIntertitial));
        // Loading starts here so that the ad has time to load before Calculate calls show().
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        // These labels double as keys: showParameter compares the selected item with each string
        // exactly, so changing one here without changing its equals check leaves that choice with
        // no input fields.
        String category[]={"Binomial Distribution","Poisson Distribution (P given)","Poisson Distribution (μ given)","Geometric Distribution","Negative Binomial Distribution","HyperGeometric Distribution"};

       //initialize array adapter

        ArrayAdapter<String>adapter=new ArrayAdapter<String>(this,android.R.layout.simple_expandable_list_item_1,category);
        //intialize spinner
        Spinner spinnerDistribution=findViewById(R.id.spinnerDistribution);
        //set adapter
        spinnerDistribution.setAdapter(adapter);

        // set title
        setTitle("Distributions");


    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.inner, menu);

        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // The home case has no break or return, so after starting MainActivity control continues
        // to the id checks below and ends at the super call.
        switch (item.getItemId()) {
            case android.R.id.home:
                startActivity(new Intent(this, MainActivity.class));
        }
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_home) {
            startActivity(new Intent(this,MainActivity.class));
            return true;
        }

        //noinspection SimplifiableIfStatement
        if(id==R.id.action_formulas){

            Intent FormulaSheetIntent=new Intent(this,FormulaSheet.class);
            // The choice is passed through a static field rather than the Intent, so it is set
            // before startActivity.
            FormulaSheet.caller="distribution";
            startActivity(FormulaSheetIntent);
            return true;
        }


        // Any other item, including home after the switch above, goes to the default handling.
        return super.onOptionsItemSelected(item);
    }





    /**
     * Runs the two-state Go/Refresh cycle: on the first call it builds the inputs for the selected
     * distribution, on a later call it restarts the activity. In both states it then appends a
     * spacer and a banner ad and attaches the Calculate listener.
     */
    public void showParameter(View v){
        // Gives btn a value on both branches; the visible Calculate button replaces it at the end
        // of the first-call branch.
        Button btn=new Button(this);
        go=findViewById(R.id.go);


        // Container that receives every dynamic view: the parameter rows, the Calculate button,
        // the spacer and the banner.
        LinearLayout distributionParameter=findViewById(R.id.distributionLayout);
        Spinner distributionSelection=findViewById(R.id.spinnerDistribution);
        // getSelectedItem returns one of the labels from onCreate; the equals checks below choose
        // the fields by this exact text.
        String  distributionType=distributionSelection.getSelectedItem().toString();
        // All field widgets are created on every call, though each distribution adds only some of
        // them to the screen; the others keep empty text, so their extras are empty strings.
        EditText x=new EditText(this);
        EditText n=new EditText(this);
        EditText p=new EditText(this);
        EditText k=new EditText(this);
        EditText N_large=new EditText(this);
        EditText mean=new EditText(this);
        EditText t=new EditText(this);
        // Holds the comparison operator; it sits between the x label and the x field in the first
        // row.
        Spinner logicalSpin=new Spinner(this);

        // Output_Dynamic receives the values as string extras, set in the Calculate listener.
        calculateDist=new Intent(Distribution.this, Output_Dynamic.class);

        if(screenEmpty) {

            // Binomial: a row of the x label, the operator spinner and the x field, then the n and
            // P fields.
            if (distributionType.equals("Binomial Distribution")) {
                // Recorded in a static field so that the Calculate listener picks the matching
                // validator for these fields.
                Output_Dynamic.caller = "binomial distribution";
                GridLayout gb = new GridLayout(Distribution.this);
                gb.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView label=new TextView(this);
                label.setTextSize(22);
                label.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                label.setText("x");
                x.setHint("Enter the value for x");
                // x accepts signed decimals, while n below has TYPE_CLASS_NUMBER alone, so its
                // keyboard offers only unsigned digits.
                x.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_SIGNED|InputType.TYPE_NUMBER_FLAG_DECIMAL);
                x.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                x.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                // Operator labels in spinner order; position 0, =, is what getSelectedItem returns
                // until the user picks another.
                final String category[] = {"=", ">", "<", ">=", "<="};


                ArrayAdapter<String> adapterOperator = new ArrayAdapter<String>(this, android.R.layout.simple_expandable_list_item_1, category);
                logicalSpin.setAdapter(adapterOperator);
                gb.addView(label);
                gb.addView(logicalSpin);
                gb.addView(x);
                // The row is added first, so x and its operator come before n and P in the
                // container.
                distributionParameter.addView(gb);

                n.setHint("Enter the value for n");
                // MATCH_PARENT width lets n and P span the container, unlike the wrap-content x
                // row.
                n.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                n.setInputType(InputType.TYPE_CLASS_NUMBER);
                distributionParameter.addView(n);
                p.setHint("Enter the value for P");
                p.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                p.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_SIGNED|InputType.TYPE_NUMBER_FLAG_DECIMAL);
                distributionParameter.addView(p);
            }

            // Poisson with P given uses the same x, n and P layout as binomial; only the caller
            // string differs, and that selects validatePoisson instead of validateBinomial.
            if (distributionType.equals("Poisson Distribution (P given)")) {
                Output_Dynamic.caller = "poisson p given distribution";
                GridLayout g = new GridLayout(Distribution.this);
                g.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView label=new TextView(this);
                label.setTextSize(22);
                label.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                label.setText("x");
                x.setHint("Enter the value for x");
                x.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                x.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_SIGNED|InputType.TYPE_NUMBER_FLAG_DECIMAL);
                x.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
               final String category[] = {"=", ">", "<", ">=", "<="};


                ArrayAdapter<String> adapterOperator = new ArrayAdapter<String>(this, android.R.layout.simple_expandable_list_item_1, category);
                logicalSpin.setAdapter(adapterOperator);
                g.addView(label);
                g.addView(logicalSpin);
                g.addView(x);
                distributionParameter.addView(g);

                n.setHint("Enter the value for n");
                n.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                n.setInputType(InputType.TYPE_CLASS_NUMBER);
                distributionParameter.addView(n);
                p.setHint("Enter the value for P");
                p.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                p.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_SIGNED|InputType.TYPE_NUMBER_FLAG_DECIMAL);
                distributionParameter.addView(p);

            }

            // Poisson with μ given replaces n and P with a single mean field, checked by
            // validatePoissonMean.
            if (distributionType.equals("Poisson Distribution (μ given)")) {
                Output_Dynamic.caller = "poisson mean given distribution";
                GridLayout gb = new GridLayout(Distribution.this);
                gb.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView label=new TextView(this);
                label.setTextSize(22);
                label.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                label.setText("x");
                x.setHint("Enter the value for x");
                x.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                x.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_SIGNED|InputType.TYPE_NUMBER_FLAG_DECIMAL);
                x.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
               final String category[] = {"=", ">", "<", ">=", "<="};


                ArrayAdapter<String> adapterOperator = new ArrayAdapter<String>(this, android.R.layout.simple_expandable_list_item_1, category);
                logicalSpin.setAdapter(adapterOperator);
                gb.addView(label);
                gb.addView(logicalSpin);
                gb.addView(x);
                distributionParameter.addView(gb);

                mean.setHint("Enter the value for μ (mean)");
                mean.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                mean.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_SIGNED|InputType.TYPE_NUMBER_FLAG_DECIMAL);
                distributionParameter.addView(mean);

            }

            // Geometric needs only x and P.
            if (distributionType.equals("Geometric Distribution")) {
                Output_Dynamic.caller = "geometric distribution";
                GridLayout gb = new GridLayout(Distribution.this);
                gb.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView label=new TextView(this);
                label.setTextSize(22);
                label.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                label.setText("x");
                x.setHint("Enter the value for x");
                x.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                x.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                x.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_SIGNED|InputType.TYPE_NUMBER_FLAG_DECIMAL);


                final String category[] = {"=", ">", "<", ">=", "<="};


                ArrayAdapter<String> adapterOperator = new ArrayAdapter<String>(this, android.R.layout.simple_expandable_list_item_1, category);
                logicalSpin.setAdapter(adapterOperator);
                gb.addView(label);
                gb.addView(logicalSpin);
                gb.addView(x);
                distributionParameter.addView(gb);

                p.setHint("Enter the value for P");
                p.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                p.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_SIGNED|InputType.TYPE_NUMBER_FLAG_DECIMAL);
                distributionParameter.addView(p);

            }

            // Negative binomial adds k before P; validateNegativeBinomial receives them in the
            // order x, k, p.
            if (distributionType.equals("Negative Binomial Distribution")) {
                Output_Dynamic.caller = "negative binomial distribution";
                GridLayout gb = new GridLayout(Distribution.this);
                gb.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView label=new TextView(this);
                label.setTextSize(22);
                label.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                label.setText("x");
                x.setHint("Enter the value for x");
                x.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                x.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_SIGNED|InputType.TYPE_NUMBER_FLAG_DECIMAL);
                x.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
               final String category[] = {"=", ">", "<", ">=", "<="};


                ArrayAdapter<String> adapterOperator = new ArrayAdapter<String>(this, android.R.layout.simple_expandable_list_item_1, category);
                logicalSpin.setAdapter(adapterOperator);
                gb.addView(label);
                gb.addView(logicalSpin);
                gb.addView(x);
                distributionParameter.addView(gb);

                k.setHint("Enter the value for k");
                k.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                k.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_SIGNED|InputType.TYPE_NUMBER_FLAG_DECIMAL);
                distributionParameter.addView(k);
                p.setHint("Enter the value for P");
                p.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                p.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_SIGNED|InputType.TYPE_NUMBER_FLAG_DECIMAL);
                distributionParameter.addView(p);

            }

            // Hypergeometric asks for N, n and k after x.
            if (distributionType.equals("HyperGeometric Distribution")) {
                Output_Dynamic.caller = "hypergeometric distribution";
                GridLayout gb = new GridLayout(Distribution.this);
                gb.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView label=new TextView(this);
                label.setTextSize(22);
                label.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                label.setText("x");
                x.setHint("Enter the value for x");
                x.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                x.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_SIGNED|InputType.TYPE_NUMBER_FLAG_DECIMAL);
                x.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                final String category[] = {"=", ">", "<", ">=", "<="};


                ArrayAdapter<String> adapterOperator = new ArrayAdapter<String>(this, android.R.layout.simple_expandable_list_item_1, category);
                logicalSpin.setAdapter(adapterOperator);
                // With the spinner disabled it stays at position 0, so the operator extra is
                // always = for this distribution.
                logicalSpin.setEnabled(false);
                gb.addView(label);
                gb.addView(logicalSpin);
                gb.addView(x);
                distributionParameter.addView(gb);

                N_large.setHint("Enter the value for N");
                N_large.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                N_large.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_SIGNED|InputType.TYPE_NUMBER_FLAG_DECIMAL);
                distributionParameter.addView(N_large);
                n.setHint("Enter the value for n");
                n.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                n.setInputType(InputType.TYPE_CLASS_NUMBER);
                distributionParameter.addView(n);
                k.setHint("Enter the value for k");
                k.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                k.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_SIGNED|InputType.TYPE_NUMBER_FLAG_DECIMAL);
                distributionParameter.addView(k);

            }

            // The visible Calculate button, appended after the fields of whichever distribution
            // matched; if no label matched, it is still added below an empty form.
            btn = new Button(this);
            btn.setText("Calculate");
            btn.setBackgroundResource(R.drawable.bg);
            btn.setTextColor(Color.parseColor("#ffffff"));
            btn.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            distributionParameter.addView(btn);
            // Locking the spinner keeps the choice consistent with the fields on screen; picking
            // another distribution needs Refresh, which restarts the activity.
            distributionSelection.setEnabled(false);
            go.setText("Refresh");
            // Cleared last, so the next press of go takes the restart branch.
            screenEmpty=false;

        }
        else{
                // Rather than removing the added views, a new instance starts with screenEmpty
                // true and an empty layout, and replaces this one.
                startActivity(new Intent(Distribution.this, Distribution.class));
                // finish removes this instance, so back navigation does not return to the filled
                // form.
                finish();
        }

        // Runs on both branches; the empty 22sp text view leaves a blank gap above the banner ad.
        TextView space=new TextView(this);
        space.setTextSize(22);
        space.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        space.setText("");
        distributionParameter.addView(space);




        // The banner is built in code rather than in the layout, so it lands after the dynamic
        // fields and the spacer.
        AdView adView=new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(getString(R.string.adId));
        AdRequest.Builder builder2=new AdRequest.Builder();
        distributionParameter.addView(adView);
        adView.loadAd(builder2.build());




        // The listener captures the local field widgets and logicalSpin, which is why they are
        // declared before the branches that add them.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //passing values to calculateDist intent
                calculateDist.putExtra("x",x.getText().toString());
                // Values go in as raw text before validation, so a failed check only shows a
                // Toast, and the same Intent is overwritten and reused on the next press.
                calculateDist.putExtra("n",n.getText().toString());
                calculateDist.putExtra("p",p.getText().toString());
                calculateDist.putExtra("k",k.getText().toString());
                calculateDist.putExtra("N",N_large.getText().toString());
                calculateDist.putExtra("mean",mean.getText().toString());
                calculateDist.putExtra("t",t.getText().toString());

                calculateDist.putExtra("operator",logicalSpin.getSelectedItem().toString());

                    //validate data before passing to output_dynamic
                Validator validator=new Validator();
               // Each branch compares caller against the same literal assigned in showParameter
               // and calls the Validator method that takes that distribution's fields.
               if(Output_Dynamic.caller=="binomial distribution"){
                   // A false result keeps the user on this screen with a Toast and does not start
                   // the Intent.
                   if (!validator.validateBinomial(x.getText().toString(),n.getText().toString(),p.getText().toString()))
                        Toast.makeText(getApplicationContext(),"Please first enter the values properly than press calculate",Toast.LENGTH_LONG).show();
                   else {
                       // The interstitial is shown right before startActivity on each press that
                       // passes validation.
                       mInterstitialAd.show();
                       startActivity(calculateDist);
                     }
                }
               else if(Output_Dynamic.caller=="poisson p given distribution"){
                   // validatePoisson receives the same x, n and p strings as the binomial check.
                   if (!validator.validatePoisson(x.getText().toString(),n.getText().toString(),p.getText().toString()))
                       Toast.makeText(getApplicationContext(),"Please first enter the values than press calculate",Toast.LENGTH_LONG).show();
                   else {
                       mInterstitialAd.show();
                       startActivity(calculateDist);}
               }
               else if(Output_Dynamic.caller=="poisson mean given distribution"){
                   if (!validator.validatePoissonMean(x.getText().toString(),mean.getText().toString()))
                       Toast.makeText(getApplicationContext(),"Please first enter the values than press calculate",Toast.LENGTH_LONG).show();
                   else {
                       mInterstitialAd.show();
                       startActivity(calculateDist);}
               }
               else if(Output_Dynamic.caller=="geometric distribution"){
                   if (!validator.validateGeometric(x.getText().toString(),p.getText().toString()))
                       Toast.makeText(getApplicationContext(),"Please first enter the values than press calculate",Toast.LENGTH_LONG).show();
                   else {
                       mInterstitialAd.show();
                       startActivity(calculateDist);}
               }
               else if(Output_Dynamic.caller=="hypergeometric distribution"){
                   // The argument order is x, k, N, n, which differs from the N, n, k order of the
                   // fields on screen.
                   if (!validator.validateHyperGeometric(x.getText().toString(),k.getText().toString(),N_large.getText().toString(),n.getText().toString()))
                       Toast.makeText(getApplicationContext(),"Please first enter the values than press calculate",Toast.LENGTH_LONG).show();
                   else {
                       mInterstitialAd.show();
                       startActivity(calculateDist);}
               }
               else if(Output_Dynamic.caller=="negative binomial distribution"){
                   if (!validator.validateNegativeBinomial(x.getText().toString(),k.getText().toString(),p.getText().toString()))
                       Toast.makeText(getApplicationContext(),"Please first enter the values than press calculate",Toast.LENGTH_LONG).show();
                   else{
                       mInterstitialAd.show();
                       startActivity(calculateDist);}
               }
               else {
                   // If caller matches none of the six strings, the Intent starts without any
                   // validation.
                   mInterstitialAd.show();
                   startActivity(calculateDist);
               }

            }
        });




    }


}
