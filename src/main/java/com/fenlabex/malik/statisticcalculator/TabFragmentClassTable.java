package com.fenlabex.malik.statisticcalculator;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * Tab listing each class of the table, built from static fields of CalculatorGrouped or
 * CalculatorStatistic depending on the static caller.
 */
public class TabFragmentClassTable extends Fragment {

    LinearLayout linearLayout;
    static String receivedInputData;
    static String groups;
    /**
     * GroupedDataResult sets this before the tabs are created.
     */
    static String caller;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //inflate the class table layout
        View view= inflater.inflate(R.layout.tab_fragment_class_table,container,false);
        // Any caller other than this one falls to the CalculatorStatistic branch below.
        if(caller=="GroupedDataInput") {
        linearLayout=view.findViewById( R.id.class_table_layout);

        //now add contents of table
        for(int i=0;i<CalculatorGrouped.size;i++) {
            //creating textbox dynamically
            TextView className = new TextView(getActivity());//passing the reference to the current activity
            // Seven rows are added per class, in a fixed order: heading, limits, boundaries,
            // frequency, midpoint, relative frequency and cumulative frequency.
            className.setTextSize(20);
            className.setText("Data for Class " + (i + 1));//because index start from 0
            className.setTypeface(className.getTypeface(), Typeface.BOLD);
            // Each row takes the full width and only the height of its text.
            className.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,//this is creating a textBox dynamically
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            linearLayout.addView(className);
            //class lower limit and upper limit
            TextView classLimit = new TextView(getActivity());//passing the reference to the current activity
            classLimit.setTextSize(18);
            classLimit.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,//this is creating a textBox dynamically
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            classLimit.setText("-->Class Limit = " + CalculatorGrouped.table.classes[i].classLimit.first+" - "+CalculatorGrouped.table.classes[i].classLimit.last);
            linearLayout.addView(classLimit);
            //class boundary
            TextView classBoundary = new TextView(getActivity());//passing the reference to the current activity
            classBoundary.setTextSize(18);
            classBoundary.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,//this is creating a textBox dynamically
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            classBoundary.setText("-->Class Boundary = " + CalculatorGrouped.table.classes[i].classBoundary.first+" - "+CalculatorGrouped.table.classes[i].classBoundary.last);
            linearLayout.addView(classBoundary);
            //add frequency
            TextView frequency = new TextView(getActivity());//passing the reference to the current activity
            frequency.setTextSize(18);
            frequency.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,//this is creating a textBox dynamically
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Frequency is a double, so 5 shows as 5.0.
            frequency.setText("-->Frequency (f) = " + CalculatorGrouped.table.classes[i].frequency);
            linearLayout.addView(frequency);
            //add midpoint
            TextView midPoint = new TextView(getActivity());//passing the reference to the current activity
            midPoint.setTextSize(18);
            midPoint.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,//this is creating a textBox dynamically
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            midPoint.setText("-->Midpoint or Class mark (x) = " + CalculatorGrouped.table.classes[i].midPoint);
            linearLayout.addView(midPoint);
            //add relative frequency
            TextView relativeFrequency = new TextView(getActivity());//passing the reference to the current activity
            relativeFrequency.setTextSize(18);
            relativeFrequency.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,//this is creating a textBox dynamically
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Rounds to at most three decimals and drops trailing zeros, so 1.23456 shows as 1.235
            // and 2.5 stays 2.5.
            DecimalFormat df=new DecimalFormat("##.###");
            relativeFrequency.setText("-->Relative Frequency = " + df.format(CalculatorGrouped.table.classes[i].relativeFrequency));
            linearLayout.addView(relativeFrequency);
            //add cumulative frequency
            TextView cumulativeFrequency = new TextView(getActivity());//passing the reference to the current activity
            cumulativeFrequency.setTextSize(18);
            cumulativeFrequency.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,//this is creating a textBox dynamically
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Printed as a raw double, unlike the relative frequency above.
            cumulativeFrequency.setText("-->Commutative Frequency (F) =  " + CalculatorGrouped.table.classes[i].cumulativeFrequency);
            linearLayout.addView(cumulativeFrequency);

        }
            // Blank lines after the last class leave space at the bottom of the list.
            TextView br = new TextView(getActivity());//passing the reference to the current activity
            br.setTextSize(18);
            br.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,//this is creating a textBox dynamically
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            br.setText("\n\n\n");
            linearLayout.addView(br);


        }else{
            // Both branches fill the same layout, so only one of them runs per view.
            linearLayout=view.findViewById( R.id.class_table_layout);

            //now add contents of table
            for(int i = 0; i< CalculatorStatistic.table.classes.length; i++) {
                //creating textbox dynamically
                TextView className = new TextView(getActivity());//passing the reference to the current activity
                className.setTextSize(20);
                className.setText("Data for Class " + (i + 1));//because index start from 0
                className.setTypeface(className.getTypeface(), Typeface.BOLD);
                className.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,//this is creating a textBox dynamically
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                linearLayout.addView(className);
                //class lower limit and upper limit
                TextView classLimit = new TextView(getActivity());//passing the reference to the current activity
                classLimit.setTextSize(18);
                classLimit.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,//this is creating a textBox dynamically
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                classLimit.setText("-->Class Limit = " + CalculatorStatistic.table.classes[i].classLimit.first+" - "+CalculatorStatistic.table.classes[i].classLimit.last);
                linearLayout.addView(classLimit);
                //class boundary
                TextView classBoundary = new TextView(getActivity());//passing the reference to the current activity
                classBoundary.setTextSize(18);
                classBoundary.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,//this is creating a textBox dynamically
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                classBoundary.setText("-->Class Boundary = " + CalculatorStatistic.table.classes[i].classBoundary.first+" - "+CalculatorStatistic.table.classes[i].classBoundary.last);
                linearLayout.addView(classBoundary);
                //add frequency
                TextView frequency = new TextView(getActivity());//passing the reference to the current activity
                frequency.setTextSize(18);
                frequency.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,//this is creating a textBox dynamically
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                frequency.setText("-->Frequency (f) = " + CalculatorStatistic.table.classes[i].frequency);
                linearLayout.addView(frequency);
                //add midpoint
                TextView midPoint = new TextView(getActivity());//passing the reference to the current activity
                midPoint.setTextSize(18);
                midPoint.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,//this is creating a textBox dynamically
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                midPoint.setText("-->Midpoint or Class mark (x) = " + CalculatorStatistic.table.classes[i].midPoint);
                linearLayout.addView(midPoint);
                //add relative frequency
                TextView relativeFrequency = new TextView(getActivity());//passing the reference to the current activity
                relativeFrequency.setTextSize(18);
                relativeFrequency.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,//this is creating a textBox dynamically
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                DecimalFormat df=new DecimalFormat("##.###");
                // Uses the same three-decimal format as the grouped branch.
                relativeFrequency.setText("-->Relative Frequency = " + df.format(CalculatorStatistic.table.classes[i].relativeFrequency));
                linearLayout.addView(relativeFrequency);
                //add cumulative frequency
                TextView cumulativeFrequency = new TextView(getActivity());//passing the reference to the current activity
                cumulativeFrequency.setTextSize(18);
                cumulativeFrequency.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,//this is creating a textBox dynamically
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                cumulativeFrequency.setText("-->Commutative Frequency (F) =  " + CalculatorStatistic.table.classes[i].cumulativeFrequency);
                linearLayout.addView(cumulativeFrequency);

            }
            // Blank lines after the last class leave space at the bottom of the list.
            TextView br = new TextView(getActivity());//passing the reference to the current activity
            br.setTextSize(18);
            br.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,//this is creating a textBox dynamically
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            br.setText("\n\n\n");
            linearLayout.addView(br);

        }
        return view;
    }
}
