/*
 * Shows grouped-data statistics in two tabs, a class table and final results, paged by a
 * ViewPager. The static caller, set by the launching screen, decides which extras are read and
 * which calculator receives them. Limit and frequency arrays go to CalculatorGrouped; a raw data
 * string with a group count goes to CalculatorStatistic. The caller value is copied into both tab
 * fragments, so they render the static table of the matching calculator. Leaving through back or
 * any menu item runs clearMemory, which resets those calculators' static fields.
 */
package com.fenlabex.malik.statisticcalculator;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class GroupedDataResult extends AppCompatActivity {

    private static final String TAG="Grouped data";
    SectionPageAdapter mSectionPageAdapter;
    private ViewPager mViewPager;
    /**
     * The launching activity must set this before starting this screen. Only "GroupedDataInput"
     * and "UnGroupToGroupInput" are handled; any other value, including the default empty string,
     * just shows an error toast.
     */
    static String caller="";
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grouped_data_result);
        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MobileAds.initialize(this,getString(R.string.adMobAppId));
        mInterstitialAd=new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-3940256099942544/1033173712");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.show();

        mSectionPageAdapter=new SectionPageAdapter(getSupportFragmentManager());
        //set up container
        mViewPager=findViewById(R.id.container);
        // The pager gets its adapter before the TabLayout is bound, so the tabs take their titles
        // from the adapter's pages.
        setupViewPager(mViewPager);
        //tabs are here
        TabLayout tabLayout=findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(mViewPager);
        // The grouped path expects parallel arrays: entry i of FirstLimit, LastLimit and
        // Frequencies describes class i.
        if(caller.equals("GroupedDataInput")){
        Bundle bundle=getIntent().getExtras();
        double []firstLimit=bundle.getDoubleArray("FirstLimit");
        double []lastLimit=bundle.getDoubleArray("LastLimit");
        double []frequency=bundle.getDoubleArray("Frequencies");
        String type=bundle.getString("type","Natural values or Integers");
        // The fragments check this static field when they build their views, to choose which
        // calculator's table they display.
        TabFragmentGroupedConclusion.caller=caller;
        TabFragmentClassTable.caller=caller;
        //now proceed
        if (frequency!=null) {
            // The new object is not kept here; the tabs read the results back through
            // CalculatorGrouped's static fields.
            new CalculatorGrouped(firstLimit, lastLimit,frequency, frequency.length,type);
        }else{
            startActivity(new Intent(this,MainActivity.class));
        }
        setTitle("Grouped Data");
        }else if (caller.equals("UnGroupToGroupInput")){
            Bundle bundle= getIntent().getExtras();
            String receivedInput=bundle.getString("data");
            String noOfGroups=bundle.getString("noOfGroups");
            String type=bundle.getString("type");
            TabFragmentGroupedConclusion.caller=caller;
            TabFragmentClassTable.caller=caller;
            if (receivedInput!=null) {
                new CalculatorStatistic(receivedInput,noOfGroups,type);
            }else{
                startActivity(new Intent(this,MainActivity.class));
            }

        }else{
            Toast.makeText(getApplicationContext(), "Something went wrong. Please try again!", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.inner, menu);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Shared calculator state is reset before the screen is left, so the next computation does
        // not see this one's table.
        clearMemory();
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id=item.getItemId();
        // The reset runs for every menu item, including ones that are passed on to the superclass.
        clearMemory();
        if (id == android.R.id.home) {//if home button is pressed
            super.onBackPressed();//return to calling activity
        }
        if(id==R.id.action_home){
            startActivity(new Intent(this,MainActivity.class));
            return true;
        }else if(id==R.id.action_formulas){
            Intent intent=new Intent(this,FormulaSheet.class);
            // FormulaSheet reads this static field to decide which formulas to show, so it is set
            // before the activity starts.
            FormulaSheet.caller="grouped_data";
            startActivity(intent);
            return true;
        }else {
            return super.onOptionsItemSelected(item);
        }



    }

    /**
     * The tabs appear in the order they are added: position 0 is the class table and position 1 is
     * the final results.
     */
    public void setupViewPager(ViewPager viewPager) {
        SectionPageAdapter adapter = new SectionPageAdapter(getSupportFragmentManager());
        adapter.addFragment(new TabFragmentClassTable(), "Class Table");
        adapter.addFragment(new TabFragmentGroupedConclusion(),  "Final Results");
        viewPager.setAdapter(adapter);
    }
    /**
     * Resets the static fields of CalculatorStatistic and CalculatorGrouped, including sizes and
     * differences set back to zero.
     */
    public void clearMemory(){
        CalculatorStatistic.table=null;
        CalculatorStatistic.table.classes=null;
        CalculatorStatistic.numbers=null;
        CalculatorStatistic.size=0;
        CalculatorStatistic.difference=0;
        CalculatorStatistic.limitDifference=0;
        CalculatorStatistic.noOfGroups=0;
        CalculatorStatistic.type=null;
        CalculatorGrouped.table=null;
        CalculatorGrouped.table.classes=null;
        CalculatorGrouped.type=null;

    }
}
