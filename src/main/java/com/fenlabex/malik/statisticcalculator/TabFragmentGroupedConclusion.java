/*
 * Builds the conclusion tab of a results screen each time its view is created. It inflates a
 * layout, then appends a column of TextViews with totals and descriptive statistics, followed by
 * spacer rows and a banner ad. The static field caller picks the data source. Exactly
 * "GroupedDataInput" reads the static members of CalculatorGrouped; any other non-null value reads
 * CalculatorStatistic, which adds a Range row and omits the coefficient of variation. caller must
 * be assigned before the view is created. The chosen calculator class must already hold its
 * computed data, because every value is read from static state at that moment.
 */
package com.fenlabex.malik.statisticcalculator;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;

/**
 * All output is built in onCreateView, so a recreated view rebuilds the list from whatever the
 * calculator classes hold at that time.
 */
public class TabFragmentGroupedConclusion extends Fragment {
    Button button;
    private AdView mAdView;
    /**
     * Column that the statistic rows and the ad are appended to; both branches look it up by the
     * same id, final_result_group, in the freshly inflated view.
     */
    LinearLayout resultLayout;
    static String  groups;

    static  String receivedInputData;
    /**
     * Static, so it is shared by every instance and must be set by whatever opens this tab; a null
     * value makes the equals call below throw NullPointerException.
     */
    static String  caller;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment returns the view and the framework attaches
        // it to container; each call inflates a new layout, so the rows added below never pile up
        // across recreations.
        View v =   inflater.inflate(R.layout.tab_fragment_grouped_conclusion,container, false);
        // Exact, case-sensitive match: "groupeddatainput" or any other string takes the else
        // branch.
        if(caller.equals("GroupedDataInput")){
            resultLayout = v.findViewById(R.id.final_result_group);
        final TextView finalResult = new TextView(getActivity());
        finalResult.setTextSize(18);
        // Built with plain string concatenation rather than DecimalFormat, so this row and the
        // next two show the value's default string form, unlike the rounded statistics further
        // down.
        finalResult.setText("--> Total frequency = " + CalculatorGrouped.totalFrequency);
        finalResult.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        resultLayout.addView(finalResult);
        final TextView finalResult2 = new TextView(getActivity());
        finalResult2.setTextSize(18);
        finalResult2.setText("--> Sum of all Cumulative frequencies = " + CalculatorGrouped.totalCumulativeFrequency());
        finalResult2.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        resultLayout.addView(finalResult2);

        final TextView finalResult3 = new TextView(getActivity());
        finalResult3.setTextSize(18);
        finalResult3.setText("--> Sum of" +" all Class Marks"+" = " + CalculatorGrouped.sumClassMark());
        finalResult3.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        resultLayout.addView(finalResult3);

        // Bold size-20 heading that separates the totals above from the computed statistics below.
        TextView descriptiveHeading = new TextView(getActivity());
        descriptiveHeading.setTextSize(20);
        // Passing the current typeface keeps its family and only adds bold.
        descriptiveHeading.setTypeface(descriptiveHeading.getTypeface(), Typeface.BOLD);
        descriptiveHeading.setText("Other calculations ");
        descriptiveHeading.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        resultLayout.addView(descriptiveHeading);

        // From here every statistic row repeats one pattern: size 18, full width, wrapped height,
        // text formatted with "##.###", then appended. Screen order therefore equals call order.
        final TextView Main0 = new TextView(getActivity());
        Main0.setTextSize(18);
        Main0.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // "##.###" keeps at most three fraction digits, drops trailing zeros and never cuts
        // integer digits: 1234.56789 becomes "1234.568" and 2.5 becomes "2.5".
        Main0.setText( "-->Mean (arithmetic) =  "+ new DecimalFormat("##.###").format(CalculatorGrouped.calculateArithmeticMean()) );

        resultLayout.addView(Main0);

        final TextView Main1 = new TextView(getActivity());
        Main1.setTextSize(18);
        Main1.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Main1.setText( "-->Geometric Mean =  "+ new DecimalFormat("##.###").format(CalculatorGrouped.calculateGeometricMean()) );
        resultLayout.addView(Main1);

        final TextView Main2 = new TextView(getActivity());
        Main2.setTextSize(18);
        Main2.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Main2.setText( "-->Harmonic Mean =  "+ new DecimalFormat("##.###").format(CalculatorGrouped.calculateHarmonicMean()) );
        resultLayout.addView(Main2);

        final TextView Main3 = new TextView(getActivity());
        Main3.setTextSize(18);
        Main3.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Main3.setText( "-->Median =  "+ new DecimalFormat("##.###").format(CalculatorGrouped.calculateMedian()) );
        resultLayout.addView(Main3);

        final TextView Main4 = new TextView(getActivity());
        Main4.setTextSize(18);
        Main4.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Main4.setText( "-->Mode =  "+ new DecimalFormat("##.###").format(CalculatorGrouped.calculateMode()) );
        resultLayout.addView(Main4);

        final TextView Main5 = new TextView(getActivity());
        Main5.setTextSize(18);
        Main5.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Main5.setText( "-->Variance =  "+ new DecimalFormat("##.###").format(CalculatorGrouped.calculateVariance()) );
        resultLayout.addView(Main5);

        final TextView Main6 = new TextView(getActivity());
        Main6.setTextSize(18);
        Main6.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Main6.setText("-->Standard Deviation =  "+ new DecimalFormat("##.###").format(CalculatorGrouped.calculateStandardDeviation()));
        resultLayout.addView(Main6);

        final TextView Main7 = new TextView(getActivity());
        Main7.setTextSize(18);
        Main7.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Only the grouped branch labels this row as Pearson's coefficient; the other branch calls
        // the same-named method on CalculatorStatistic under a plainer label.
        Main7.setText( "-->Pearson's Coefficient of Skewness =  "+ new DecimalFormat("##.###").format(CalculatorGrouped.calculateCoefficientSkewnessValue()) );
        resultLayout.addView(Main7);

        final TextView Main8 = new TextView(getActivity());
        Main8.setTextSize(18);
        Main8.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The coefficient of variation row exists only in the grouped branch.
        Main8.setText( "-->Coefficient of Variation =  "+ new DecimalFormat("##.###").format(CalculatorGrouped.coefficientVariation()) );
        resultLayout.addView(Main8);
  }
        else {
            // Reached for every caller value except "GroupedDataInput"; it repeats the grouped
            // layout but reads CalculatorStatistic and adds a Range row.
            resultLayout = v.findViewById(R.id.final_result_group);
            final TextView finalResult = new TextView(getActivity());
            finalResult.setTextSize(18);
            finalResult.setText("--> Total frequency = " + CalculatorStatistic.totalFrequency);
            finalResult.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            resultLayout.addView(finalResult);
            final TextView finalResult2 = new TextView(getActivity());
            finalResult2.setTextSize(18);
            finalResult2.setText("--> Sum of all Cumulative frequencies = " + CalculatorStatistic.totalCumulativeFrequency());
            finalResult2.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            resultLayout.addView(finalResult2);
            final TextView finalResult3 = new TextView(getActivity());
            finalResult3.setTextSize(18);
            finalResult3.setText("--> Sum of all Class Marks = " + CalculatorStatistic.sumClassMark());
            finalResult3.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            resultLayout.addView(finalResult3);
            final TextView finalResult4 = new TextView(getActivity());
            finalResult4.setTextSize(18);
            // Range reads the static field difference directly, with no formatting, and appears
            // only in this branch.
            finalResult4.setText("--> Range = " + CalculatorStatistic.difference);
            finalResult4.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            resultLayout.addView(finalResult4);

            TextView descriptiveHeading = new TextView(getActivity());
            descriptiveHeading.setTextSize(20);
            descriptiveHeading.setTypeface(descriptiveHeading.getTypeface(), Typeface.BOLD);
            descriptiveHeading.setText("Other calculations ");
            descriptiveHeading.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            resultLayout.addView(descriptiveHeading);



            final TextView Main0 = new TextView(getActivity());
            Main0.setTextSize(18);
            Main0.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            Main0.setText( "-->Mean (arithmetic) =  "+ new DecimalFormat("##.###").format(CalculatorStatistic.calculateArithmeticMean()) );

            resultLayout.addView(Main0);


            final TextView Main1 = new TextView(getActivity());
            Main1.setTextSize(18);
            Main1.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            Main1.setText( "-->Geometric Mean =  "+ new DecimalFormat("##.###").format(CalculatorStatistic.calculateGeometricMean()) );
            resultLayout.addView(Main1);

            final TextView Main2 = new TextView(getActivity());
            Main2.setTextSize(18);
            Main2.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            Main2.setText( "-->Harmonic Mean =  "+ new DecimalFormat("##.###").format(CalculatorStatistic.calculateHarmonicMean()) );
            resultLayout.addView(Main2);

            final TextView Main3 = new TextView(getActivity());
            Main3.setTextSize(18);
            Main3.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            Main3.setText( "-->Median =  "+ new DecimalFormat("##.###").format(CalculatorStatistic.calculateMedian()) );
            resultLayout.addView(Main3);

            final TextView Main4 = new TextView(getActivity());
            Main4.setTextSize(18);
            Main4.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            Main4.setText( "-->Mode =  "+ new DecimalFormat("##.###").format(CalculatorStatistic.calculateMode()) );
            resultLayout.addView(Main4);

            final TextView Main5 = new TextView(getActivity());
            Main5.setTextSize(18);
            Main5.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            Main5.setText( "-->Variance =  "+ new DecimalFormat("##.###").format(CalculatorStatistic.calculateVariance()) );
            resultLayout.addView(Main5);

            final TextView Main6 = new TextView(getActivity());
            Main6.setTextSize(18);
            Main6.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            Main6.setText("-->Standard Deviation =  "+ new DecimalFormat("##.###").format(CalculatorStatistic.calculateStandardDeviation()));
            resultLayout.addView(Main6);

            final TextView Main7 = new TextView(getActivity());
            Main7.setTextSize(18);
            Main7.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            Main7.setText( "-->Coefficient of Skewness =  "+ new DecimalFormat("##.###").format(CalculatorStatistic.calculateCoefficientSkewnessValue()) );
            resultLayout.addView(Main7);
        }

        // Runs after either branch; this blank size-22 row puts space between the last statistic
        // and the banner.
        final TextView empty = new TextView(getActivity());
        empty.setTextSize(22);
        empty.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        empty.setText("");
        resultLayout.addView(empty);

        // The banner is built in code, with its unit id taken from the adId string resource. It is
        // added to the layout before loadAd, so it holds its slot while the ad loads.
        AdView adView = new AdView(getContext());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.adId));
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        resultLayout.addView(adView);
        adView.loadAd(adRequestBuilder.build());

        // Two newlines at size 22 add space below the banner at the end of the list.
        final TextView empty2 = new TextView(getActivity());
        empty2.setTextSize(22);
        empty2.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        empty2.setText("\n\n");
        resultLayout.addView(empty2);

        // Returning the inflated root, with resultLayout inside it, makes the whole layout the
        // fragment's view.
        return v;
    }
}
