/*
 * Builds a result screen at runtime. onCreate reads the static caller string, which was set before
 * this activity was launched, and takes its last word to pick the statistics, distribution or
 * correlation branch. That branch parses values from the Intent extras, passes them to a
 * calculator object (CalculatorUnGroup, CalculatorProbability or Calculator) and appends one
 * TextView per result line to the dynamic_output LinearLayout, in display order. After the branch
 * chain, a blank spacer and a banner ad are appended. The options menu reads the check field that
 * onCreate stores, so onCreate must have run before a menu choice can send the right formula group
 * to FormulaSheet.
 */
package com.fenlabex.malik.statisticcalculator;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.text.DecimalFormat;

/**
 * Activity whose content below the toolbar is built entirely in code. The layout supplies the
 * toolbar and an empty vertical container, and every result line, the spacer and the ad view are
 * added to that container in the order the code runs.
 */
public class Output_Dynamic extends AppCompatActivity {
    private InterstitialAd mInterstitialAd;

    //this is caller of calculator like which button is clicked which event call output
    static String caller="ungroup";
    /**
     * Holds the last space-separated word of caller once onCreate has run, for example
     * "statistics", "distribution" or "correlation". Before that it is the empty string.
     * onOptionsItemSelected reads it later to choose the FormulaSheet group, so it must stay in
     * step with the branch that built the screen.
     */
    String check="";


    /**
     * Builds the whole screen in one pass and keeps no views in fields. Because caller is static,
     * its value is whatever another screen assigned before starting this one. Each branch decides
     * its own title, parses its own extras and appends its lines, and the shared spacer and ad are
     * added last whichever branch ran.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call comes before any view or action-bar work, as AppCompatActivity
        // requires for its own setup.
        super.onCreate(savedInstanceState);
        // The content view has to be set before findViewById, or the toolbar and the
        // dynamic_output container would not be found and the lookups would return null.
        setContentView(R.layout.activity_output__dynamic);
        Toolbar myToolbar =findViewById(R.id.toolbar);
        // Registering the toolbar as the support action bar is what makes getSupportActionBar
        // return it in the next calls. The Up arrow enabled there arrives in onOptionsItemSelected
        // as android.R.id.home.
        setSupportActionBar(myToolbar);

        //Enable Up Button
        getSupportActionBar().setHomeButtonEnabled(true);
        // With display-home-as-up on, tapping the arrow raises a menu event instead of navigating
        // on its own. onOptionsItemSelected turns that event into a back press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Initialize linearlayout For Dynamic TextView
        final LinearLayout linearLayout =findViewById(R.id.dynamic_output);

        // The SDK is initialised with the app id from string resources here, well before the
        // banner at the end of onCreate requests an ad.
        MobileAds.initialize(
                this,
                getString(R.string.adMobAppId));

        // One probability calculator instance serves every distribution branch below. Its methods
        // are called with the parsed numbers and their return values are shown directly, so
        // nothing is cached between calls.
        CalculatorProbability calculatorProbability = new CalculatorProbability();

        //get data from Bundle
        Bundle data = getIntent().getExtras();


        // The generic title stays only if no branch below replaces it. For example, the default
        // caller "ungroup" matches no branch, so the title remains "Result".
        setTitle("Result");
        //the last word of caller selects the result category
        int lastSpace =caller.lastIndexOf(" ");
        // Only the last space-separated word of caller picks the result category. For example,
        // "poisson p given distribution" has its last space before "distribution", so check
        // becomes "distribution". With the default "ungroup" there is no space, so lastSpace is -1 and
        // check is the whole word "ungroup". That matches no branch below, so the screen then
        // shows only the spacer and the banner.
        check =caller.substring(lastSpace+1,caller.length());


        //Statistics Decision
        if(check.equals("statistics")){
            //UnGrouped Data Decision
            if(caller=="ungroup statistics"){
                  // Reached when caller is the string "ungroup statistics". The comparison uses ==
                  // (reference identity), which matches when caller was assigned the same string
                  // literal, because Java interns equal literals. Text built at runtime with the
                  // same characters would not match, and then no statistics lines are drawn.
                  setTitle("UnGrouped Data");
                  // The raw input is read again from the Intent extras as a single string, in the
                  // form the user typed it. It is parsed by the calculator and also echoed back to
                  // the user on the first line.
                  String result = getIntent().getExtras().getString("data");
                  // A fresh ungrouped-data calculator is created for each screen. The result lines
                  // below call its methods one after another and rely on convertStringToNumber
                  // having fed it the input first.
                  CalculatorUnGroup calculator = new CalculatorUnGroup();
                  //here send inputted data to ungroup class and exclude the spaces
                  if(result!=null)
                      calculator.convertStringToNumber(result);
                  else{
                      // Starting MainActivity does not end onCreate. The code below still builds
                      // every result line from a calculator that never received data, and the echo
                      // line reads "Your data = null".
                      Intent intent = new Intent(this,MainActivity.class);
                      startActivity(intent);
                  }

                  // The first line is larger (20 against 18) and bold, marking it as the heading
                  // that echoes the input before the derived values.
                  TextView Original = new TextView(this);
                  Original.setTextSize(20);
                  Original.setTypeface(Original.getTypeface(), Typeface.BOLD);
                  Original.setLayoutParams(new ViewGroup.LayoutParams(
                          ViewGroup.LayoutParams.MATCH_PARENT,
                          ViewGroup.LayoutParams.WRAP_CONTENT));
                  // String concatenation turns a null result into the literal text "null", so this
                  // line never throws even when the extra was absent.
                  Original.setText("Your data = " + result);
                  linearLayout.addView(Original);


                  // Each line is a new TextView with match-parent width and wrap-content height,
                  // so long values wrap onto extra lines instead of being cut off at the screen
                  // edge.
                  TextView Total = new TextView(this);
                  Total.setTextSize(18);
                  Total.setLayoutParams(new ViewGroup.LayoutParams(
                          ViewGroup.LayoutParams.MATCH_PARENT,
                          ViewGroup.LayoutParams.WRAP_CONTENT));
                  // The count comes from the calculator's totalFrequency field, read directly
                  // rather than through a method. It is concatenated unformatted, so it appears in
                  // Java's default text form for its type.
                  Total.setText("-->Number of values = " + calculator.totalFrequency);
                  linearLayout.addView(Total);



                  // The sum line opens the run of values that all use the same three-decimal
                  // pattern.
                  TextView val = new TextView(this);
                  val.setTextSize(18);
                  val.setLayoutParams(new ViewGroup.LayoutParams(
                          ViewGroup.LayoutParams.MATCH_PARENT,
                          ViewGroup.LayoutParams.WRAP_CONTENT));
                  // DecimalFormat("##.###") keeps at most three decimals, drops trailing zeros and
                  // rounds half-even by default. The # signs do not limit the integer part. For
                  // example, 12.5 prints "12.5", 3.14159 prints "3.142" and 1234.0 prints "1234".
                  val.setText("-->Sum of all values =  "+new DecimalFormat("##.###").format(calculator.sumAll()));
                  linearLayout.addView(val);


                  // The smallest and largest values follow the sum. Range, shown further down, is
                  // computed by its own calculator method, not from these two lines.
                  TextView smallest = new TextView(this);
                  smallest.setTextSize(18);
                  smallest.setLayoutParams(new ViewGroup.LayoutParams(
                          ViewGroup.LayoutParams.MATCH_PARENT,
                          ViewGroup.LayoutParams.WRAP_CONTENT));
                  // A new DecimalFormat is created for every line. Its pattern decides the
                  // rounding, so changing the pattern in one place affects only that line.
                  smallest.setText("-->Smallest value from data =  "+new DecimalFormat("##.###").format(calculator.calculateSmallestValue()));
                  linearLayout.addView(smallest);


                  // The largest-value line uses the same size, layout parameters and format as the
                  // smallest-value line above it, so the two line up.
                  TextView largest = new TextView(this);
                  largest.setTextSize(18);
                  largest.setLayoutParams(new ViewGroup.LayoutParams(
                          ViewGroup.LayoutParams.MATCH_PARENT,
                          ViewGroup.LayoutParams.WRAP_CONTENT));
                  // The value is formatted at display time only. The calculator's own number keeps
                  // full double precision for any later calls.
                  largest.setText("-->Largest value from data =  "+new DecimalFormat("##.###").format(calculator.calculateLargestValue()));
                  linearLayout.addView(largest);



                  // The three means (arithmetic, geometric, harmonic) are added as separate lines,
                  // in that order.
                  TextView Mean = new TextView(this);
                  Mean.setTextSize(18);
                  Mean.setLayoutParams(new ViewGroup.LayoutParams(
                          ViewGroup.LayoutParams.MATCH_PARENT,
                          ViewGroup.LayoutParams.WRAP_CONTENT));
                  // The arithmetic mean is labelled as the average. Like the other values, it is
                  // shown with at most three decimals.
                  Mean.setText("-->Mean (Average) =  "+new DecimalFormat("##.###").format(calculator.calculateArithmeticMean()));
                  linearLayout.addView(Mean);


                  // The geometric mean comes entirely from calculateGeometricMean. Whatever double
                  // it returns, including NaN or infinity, goes to DecimalFormat unchanged.
                  TextView gMean = new TextView(this);
                  gMean.setTextSize(18);
                  gMean.setLayoutParams(new ViewGroup.LayoutParams(
                          ViewGroup.LayoutParams.MATCH_PARENT,
                          ViewGroup.LayoutParams.WRAP_CONTENT));
                  // DecimalFormat prints a NaN or infinite double with its symbol text rather than
                  // throwing, so a bad value still produces a line.
                  gMean.setText("-->Geometric Mean =  "+new DecimalFormat("##.###").format(calculator.calculateGeometricMean()));
                  linearLayout.addView(gMean);

                  // The harmonic mean line closes the group of means and is built the same way as
                  // the two above.
                  TextView hMean = new TextView(this);
                  hMean.setTextSize(18);
                  hMean.setLayoutParams(new ViewGroup.LayoutParams(
                          ViewGroup.LayoutParams.MATCH_PARENT,
                          ViewGroup.LayoutParams.WRAP_CONTENT));
                  // As with the other statistics, the value is computed once here and appears
                  // nowhere else on the screen.
                  hMean.setText("-->Harmonic Mean =  "+new DecimalFormat("##.###").format(calculator.calculateHarmonicMean()));
                  linearLayout.addView(hMean);



                  // The median follows the means. It is a single formatted double returned by
                  // calculateMedian.
                  TextView Median = new TextView(this);
                  Median.setTextSize(18);
                  Median.setLayoutParams(new ViewGroup.LayoutParams(
                          ViewGroup.LayoutParams.MATCH_PARENT,
                          ViewGroup.LayoutParams.WRAP_CONTENT));
                  // A median that falls halfway between two values keeps up to three decimals, so
                  // 4.5 prints "4.5".
                  Median.setText("-->Median =  "+new DecimalFormat("##.###").format(calculator.calculateMedian()));
                  linearLayout.addView(Median);



                  // calculateMode is evaluated twice when a mode exists: once for the sentinel
                  // test and once for formatting. The test uses == on doubles, so a mode computed
                  // to exactly the sentinel double would also be shown as None.
                  TextView Mode = new TextView(this);
                  Mode.setTextSize(18);
                  Mode.setLayoutParams(new ViewGroup.LayoutParams(
                          ViewGroup.LayoutParams.MATCH_PARENT,
                          ViewGroup.LayoutParams.WRAP_CONTENT));
                  //111111.111111 marks data without a mode
                  if(calculator.calculateMode()==111111.111111)
                      Mode.setText("-->Mode =  None");
                  else
                      Mode.setText("-->Mode =  "+new DecimalFormat("##.###").format(calculator.calculateMode()));
                  // One mode line is added whichever text was chosen, so the number of lines on
                  // this screen stays fixed.
                  linearLayout.addView(Mode);


                  // Range is taken from the calculator's own method and is not derived here from
                  // the smallest and largest lines.
                  TextView range = new TextView(this);
                  range.setTextSize(18);
                  range.setLayoutParams(new ViewGroup.LayoutParams(
                          ViewGroup.LayoutParams.MATCH_PARENT,
                          ViewGroup.LayoutParams.WRAP_CONTENT));
                  // The range is shown with the same three-decimal formatting as the other
                  // statistics.
                  range.setText("-->Range =  "+new DecimalFormat("##.###").format(calculator.calculateRange()));
                  linearLayout.addView(range);


                  // Variance comes before standard deviation so the two related values sit next to
                  // each other.
                  TextView Variance = new TextView(this);
                  Variance.setTextSize(18);
                  Variance.setLayoutParams(new ViewGroup.LayoutParams(
                          ViewGroup.LayoutParams.MATCH_PARENT,
                          ViewGroup.LayoutParams.WRAP_CONTENT));
                  // The displayed variance is rounded to three places. Squaring or rooting the
                  // rounded text would not match the calculator's next value exactly.
                  Variance.setText("-->Variance =  "+new DecimalFormat("##.###").format(calculator.calculateVariance()));
                  linearLayout.addView(Variance);


                  // The standard deviation is requested from the calculator separately and is not
                  // computed here from the displayed variance.
                  TextView Deviation = new TextView(this);
                  Deviation.setTextSize(18);
                  Deviation.setLayoutParams(new ViewGroup.LayoutParams(
                          ViewGroup.LayoutParams.MATCH_PARENT,
                          ViewGroup.LayoutParams.WRAP_CONTENT));
                  // This value keeps full precision inside the calculator and is rounded only for
                  // display.
                  Deviation.setText("-->Standard Deviation =  "+new DecimalFormat("##.###").format(calculator.calculateStandardDeviation()));
                  linearLayout.addView(Deviation);


                  // The skewness line is the last statistics line. After it, control falls through
                  // to the shared spacer and banner at the end of onCreate.
                  TextView skw = new TextView(this);
                  skw.setTextSize(18);
                  skw.setLayoutParams(new ViewGroup.LayoutParams(
                          ViewGroup.LayoutParams.MATCH_PARENT,
                          ViewGroup.LayoutParams.WRAP_CONTENT));
                  // The label names Pearson's coefficient, but the number comes entirely from
                  // calculateCoefficientSkewness and is formatted like the rest.
                  skw.setText("-->Pearson’s Coefficient of Skewness =  "+new DecimalFormat("##.###").format(calculator.calculateCoefficientSkewness()));
                  linearLayout.addView(skw);


              }

        }



        //Distribution Decision
        else if(check.equals("distribution")){
            // Get All Data from Distribution
                  String x1 = data.getString("x");
                  // Every distribution branch reads all of its keys up front. Keys a form did not
                  // send come back as null, and parsing a null later throws NullPointerException.
                  // The data bundle itself is used without a null check, so this branch needs
                  // extras to be present.
                  String n1 = data.getString("n");
                  String p1 = data.getString("p");
                  String k1 = data.getString("k");
                  // The population-size key is case-sensitive and separate from "n". Only the
                  // hypergeometric branch uses it.
                  String N1 = data.getString("N");
                  // The "mean" extra is used only by the Poisson branch where the mean is given.
                  // It is parsed there as mu.
                  String mean1 = data.getString("mean");
                  data.getString("t");
                  // The operator string selects which probability lines appear. Each branch
                  // compares it with "=", "<", "<=", ">" and ">=". Any other value leaves only the
                  // header and the mean, variance and standard deviation lines.
                  String opr = data.getString("operator");
            //discrete Binomial Probability Decision
                  if(caller=="binomial distribution"){
                      // This branch, like the other distribution branches, is selected by
                      // reference equality on caller, so caller must hold the exact literal
                      // "binomial distribution".
                      setTitle("Binomial");

                          TextView binomial = new TextView(this);
                          binomial.setTextSize(18);
                          binomial.setLayoutParams(new ViewGroup.LayoutParams(
                                  ViewGroup.LayoutParams.MATCH_PARENT,
                                  ViewGroup.LayoutParams.WRAP_CONTENT));
                          // The header shows the raw input strings, not the parsed doubles. It
                          // reads exactly as typed, for example "x <= 3 n = 5 and p = 0.5".
                          binomial.setText("The result of Binomial distribution for x " + opr + " " + x1 + " n = " + n1 + " and p = " + p1);
                          binomial.setTypeface(binomial.getTypeface(), Typeface.BOLD);
                          linearLayout.addView(binomial);

                          // Double.parseDouble throws NumberFormatException on non-numeric text
                          // and NullPointerException on null. Either way onCreate stops after the
                          // header line was added, so the spacer and ad are never added.
                          double xb = Double.parseDouble(x1);
                          double nb = Double.parseDouble(n1);
                          double pb = Double.parseDouble(p1);

                          // The point probability at x is computed once for the "=" case. The
                          // cumulative loops reuse the variable answer for each term, so after a
                          // loop it holds the last term, not this value.
                          Double answer =  calculatorProbability.calculateBinomialDistribution(xb, nb, pb);
                          // Mean and variance are computed before the operator lines, but they are
                          // shown after them, at the end of the branch.
                          Double mean = calculatorProbability.calculateBinomialMean(nb,pb);
                          Double variance= calculatorProbability.calculateBinomialVariance(nb,pb);
                          // The standard deviation is computed from the variance result above, so
                          // any change to how variance is computed also changes this line.
                          Double sd = calculatorProbability.calculateStandardDeviation(variance);

                          // The operators are tested in two independent if/else-if chains ("=",
                          // then "<"/"<=", then ">"/">="). Since the strings are distinct, at most
                          // one block runs for a given operator.
                          if(opr.equals("=")){
                              TextView final_binomial = new TextView(this);
                              final_binomial.setTextSize(18);
                              final_binomial.setLayoutParams(new ViewGroup.LayoutParams(
                                      ViewGroup.LayoutParams.MATCH_PARENT,
                                      ViewGroup.LayoutParams.WRAP_CONTENT));
                              // DecimalFormat("##.####") keeps up to four decimals, so 0.18750
                              // prints "0.1875" and a probability below 0.00005 prints "0".
                              final_binomial.setText("\n-->b(" + x1 + ";" + n1 + "," + p1 + ") = " + new DecimalFormat("##.####").format(answer));
                              linearLayout.addView(final_binomial);
                          }if(opr.equals("<")) {
                              // The running total starts at 0.0 and each term is added through an
                              // unbox and rebox of Double. The total is printed in bold once the
                              // loop ends.
                              Double answer_binomial = 0.0;
                              // The cast truncates x before looping. For x = "3", (int)xb = 3 and
                              // i runs 0, 1, 2, giving three term lines. For x = "3.7", the loop
                              // is the same, but the label below reads "P(X < 3.7)".
                              for (int i = 0; i < (int)xb; i++) {
                                  answer =  calculatorProbability.calculateBinomialDistribution(i, nb, pb);
                                  answer_binomial += answer;
                                  TextView final_binomial = new TextView(this);
                                  final_binomial.setTextSize(18);
                                  final_binomial.setLayoutParams(new ViewGroup.LayoutParams(
                                          ViewGroup.LayoutParams.MATCH_PARENT,
                                          ViewGroup.LayoutParams.WRAP_CONTENT));
                                  // Each term line shows the integer index i with the original n
                                  // and p strings, so the user can see every addend of the total.
                                  final_binomial.setText("\n-->b("+i+";"+n1+","+p1+") = "+new DecimalFormat("##.####").format(answer));
                                  linearLayout.addView(final_binomial);
                              }
                              TextView final_binomial = new TextView(this);
                              final_binomial.setTextSize(18);
                              final_binomial.setLayoutParams(new ViewGroup.LayoutParams(
                                      ViewGroup.LayoutParams.MATCH_PARENT,
                                      ViewGroup.LayoutParams.WRAP_CONTENT));
                              // xb is a double, so concatenation prints it with a decimal point:
                              // an input of 3 appears as "P(X < 3.0)".
                              final_binomial.setText("\n-->P(X < " + xb + ") = " + new DecimalFormat("##.####").format(answer_binomial));
                              // The bold style is copied from the header view's typeface, so the
                              // total matches the header's weight rather than the plain term
                              // lines.
                              final_binomial.setTypeface(binomial.getTypeface(), Typeface.BOLD);
                              linearLayout.addView(final_binomial);

                          }else if(opr.equals("<=")) {
                              Double answer_binomial = 0.0;
                              // The inclusive bound adds the term at x itself. For x = 3 the loop
                              // visits 0, 1, 2 and 3, one more term than the "<" case.
                              for (int i = 0; i <= (int)xb; i++) {
                                  answer =  calculatorProbability.calculateBinomialDistribution(i, nb, pb);
                                  answer_binomial += answer;
                                  TextView final_binomial = new TextView(this);
                                  final_binomial.setTextSize(18);
                                  final_binomial.setLayoutParams(new ViewGroup.LayoutParams(
                                          ViewGroup.LayoutParams.MATCH_PARENT,
                                          ViewGroup.LayoutParams.WRAP_CONTENT));
                                  final_binomial.setText("\n-->b(" + i + ";" + n1 + "," + p1 + ") = " + new DecimalFormat("##.####").format(answer));
                                  linearLayout.addView(final_binomial);
                              }
                              TextView final_binomial = new TextView(this);
                              final_binomial.setTextSize(18);
                              final_binomial.setLayoutParams(new ViewGroup.LayoutParams(
                                      ViewGroup.LayoutParams.MATCH_PARENT,
                                      ViewGroup.LayoutParams.WRAP_CONTENT));
                              // The bold total follows the list of term lines, as in the "<" case.
                              final_binomial.setText("\n-->P(X <= " + xb + ") = " + new DecimalFormat("##.####").format(answer_binomial));
                              final_binomial.setTypeface(binomial.getTypeface(), Typeface.BOLD);
                              linearLayout.addView(final_binomial);

                          }

                          // The upper-tail operators form a separate chain, so "=" and "<" inputs
                          // skip both blocks here.
                          if(opr.equals(">")) {

                              Double answer_binomial = 0.0;
                              // The upper tail is summed directly from x+1 up to n, not as a
                              // complement. For x = 3 and n = 5, i runs 4 and 5. When x is already
                              // at or above n, for example x = 5 and n = 5, i starts at 6, the
                              // loop never runs and the total shows "0".
                              for (int i = (int)xb+1; i <= (int)nb; i++) {
                                  answer =  calculatorProbability.calculateBinomialDistribution(i, nb, pb);
                                  answer_binomial += answer;
                                  TextView final_binomial = new TextView(this);
                                  final_binomial.setTextSize(18);
                                  final_binomial.setLayoutParams(new ViewGroup.LayoutParams(
                                          ViewGroup.LayoutParams.MATCH_PARENT,
                                          ViewGroup.LayoutParams.WRAP_CONTENT));
                                  final_binomial.setText("\n-->b("+i+";"+n1+","+p1+") = "+new DecimalFormat("##.####").format(answer));
                                  linearLayout.addView(final_binomial);
                              }
                              TextView final_binomial = new TextView(this);
                              final_binomial.setTextSize(18);
                              final_binomial.setLayoutParams(new ViewGroup.LayoutParams(
                                      ViewGroup.LayoutParams.MATCH_PARENT,
                                      ViewGroup.LayoutParams.WRAP_CONTENT));
                              // The label again uses the double form of x, so "P(X > 3.0)" appears
                              // for an input of 3.
                              final_binomial.setText("\n-->P(X > " + xb + ") = " + new DecimalFormat("##.####").format(answer_binomial));
                              final_binomial.setTypeface(binomial.getTypeface(), Typeface.BOLD);
                              linearLayout.addView(final_binomial);

                          }else if(opr.equals(">=")) {
                              Double answer_binomial = 0.0;
                              // Starting at x itself includes the boundary term. For x = 3 and n =
                              // 5, the terms summed are 3, 4 and 5.
                              for (int i = (int)xb; i <= (int)nb; i++) {
                                  answer =  calculatorProbability.calculateBinomialDistribution(i, nb, pb);
                                  answer_binomial += answer;
                                  TextView final_binomial = new TextView(this);
                                  final_binomial.setTextSize(18);
                                  final_binomial.setLayoutParams(new ViewGroup.LayoutParams(
                                          ViewGroup.LayoutParams.MATCH_PARENT,
                                          ViewGroup.LayoutParams.WRAP_CONTENT));
                                  final_binomial.setText("\n-->b(" + i + ";" + n1 + "," + p1 + ") = " + new DecimalFormat("##.####").format(answer));
                                  linearLayout.addView(final_binomial);
                              }
                              TextView final_binomial = new TextView(this);
                              final_binomial.setTextSize(18);
                              final_binomial.setLayoutParams(new ViewGroup.LayoutParams(
                                      ViewGroup.LayoutParams.MATCH_PARENT,
                                      ViewGroup.LayoutParams.WRAP_CONTENT));
                              final_binomial.setText("\n-->P(X >= " + xb + ") = " + new DecimalFormat("##.####").format(answer_binomial));
                              final_binomial.setTypeface(binomial.getTypeface(), Typeface.BOLD);
                              linearLayout.addView(final_binomial);

                          }
                          // The mean, variance and standard deviation lines are added for every
                          // operator, including ones that matched no block above.
                          TextView final_mean = new TextView(this);
                          final_mean.setTextSize(18);
                     final_mean.setLayoutParams(new ViewGroup.LayoutParams(
                     ViewGroup.LayoutParams.MATCH_PARENT,
                     ViewGroup.LayoutParams.WRAP_CONTENT));
                     // The leading newline leaves a blank gap between the probability lines and
                     // the summary block.
                     final_mean.setText("\n-->Mean = " + new DecimalFormat("##.###").format(mean));
                     linearLayout.addView(final_mean);

                     TextView final_variance = new TextView(this);
                     final_variance.setTextSize(18);
                     final_variance.setLayoutParams(new ViewGroup.LayoutParams(
                     ViewGroup.LayoutParams.MATCH_PARENT,
                     ViewGroup.LayoutParams.WRAP_CONTENT));
                     // The summary values use three decimals, one fewer than the probability lines
                     // above.
                     final_variance.setText("-->Variance = " + new DecimalFormat("##.###").format(variance));
                     linearLayout.addView(final_variance);

                     TextView final_standard_deviation = new TextView(this);
                     final_standard_deviation.setTextSize(18);
                     final_standard_deviation.setLayoutParams(new ViewGroup.LayoutParams(
                     ViewGroup.LayoutParams.MATCH_PARENT,
                     ViewGroup.LayoutParams.WRAP_CONTENT));
                     // This is the last binomial line. Control then skips the other distribution
                     // branches and reaches the shared spacer.
                     final_standard_deviation.setText("-->Standard deviation = " + new DecimalFormat("##.###").format(sd));
                     linearLayout.addView(final_standard_deviation);
                  }


                  else if(caller=="poisson p given distribution"){
                          // This Poisson variant takes n and p and works with their product rather
                          // than a mean entered directly.
                          setTitle("Poisson");
                          TextView poisson = new TextView(this);
                          poisson.setTextSize(18);
                          poisson.setLayoutParams(new ViewGroup.LayoutParams(
                          ViewGroup.LayoutParams.MATCH_PARENT,
                          ViewGroup.LayoutParams.WRAP_CONTENT));
                          // The header lists n and p as typed. The rate derived from them appears
                          // only in the term labels below.
                          poisson.setText("The result of Poisson distribution for x "+opr+" "+x1+" n = "+n1+" and p = "+p1);
                          poisson.setTypeface(poisson.getTypeface(), Typeface.BOLD);
                          linearLayout.addView(poisson);

                          double xb = Double.parseDouble(x1);
                          double nb = Double.parseDouble(n1);
                          double pb = Double.parseDouble(p1);
                          // The rate is the product of the parsed n and p; for n = 10 and p = 0.5
                          // it is 5.0. It is concatenated into labels without DecimalFormat, so a
                          // product with a long binary tail prints every digit.
                          Double lambda = nb*pb;

                          // The Poisson method receives x, n and p, not lambda. The lambda
                          // computed above is used only in labels.
                          Double answer =  calculatorProbability.calculatePoissonDistribution(xb, nb, pb);
                          // The binomial mean method is reused for the Poisson mean of this
                          // variant. Its result is shown as the mean and is also used as the
                          // variance.
                          Double mean = calculatorProbability.calculateBinomialMean(nb,pb);
                          //for Poisson the variance equals the mean
                          Double variance= mean;
                          // The standard deviation is computed from mean, which here is the same
                          // value as variance.
                          Double sd = calculatorProbability.calculateStandardDeviation(mean);

                          // For "=" a single line is shown, labelled p(x;lambda) with both values
                          // in their raw text form.
                          if(opr.equals("=")){
                              TextView final_binomial = new TextView(this);
                             final_binomial.setTextSize(18);
                              final_binomial.setLayoutParams(new ViewGroup.LayoutParams(
                              ViewGroup.LayoutParams.MATCH_PARENT,
                              ViewGroup.LayoutParams.WRAP_CONTENT));
                              // x1 is the typed string while lambda is a Double, so a label can
                              // read "p(2;5.0)".
                              final_binomial.setText("\n-->p("+x1+";"+lambda+") = "+new DecimalFormat("##.####").format(answer));
                              linearLayout.addView(final_binomial);
                           }
                          // The lower-tail operators sum terms from 0 upward, the same way as in
                          // the binomial branch.
                          if(opr.equals("<")) {
                              Double answer_p = 0.0;
                              // For x = 3 the terms 0, 1 and 2 are summed. The truncating cast
                              // means a fractional x sums the same terms as its integer part.
                              for (int i = 0; i < (int)xb; i++) {
                                  answer =  calculatorProbability.calculatePoissonDistribution(i, nb, pb);
                                  answer_p += answer;
                                  TextView final_binomial = new TextView(this);
                                  final_binomial.setTextSize(18);
                                  final_binomial.setLayoutParams(new ViewGroup.LayoutParams(
                                          ViewGroup.LayoutParams.MATCH_PARENT,
                                          ViewGroup.LayoutParams.WRAP_CONTENT));
                                  final_binomial.setText("\n-->p("+i+";"+lambda+") = "+new DecimalFormat("##.####").format(answer));
                                  linearLayout.addView(final_binomial);
                              }
                              TextView final_binomial = new TextView(this);
                              final_binomial.setTextSize(18);
                              final_binomial.setLayoutParams(new ViewGroup.LayoutParams(
                                      ViewGroup.LayoutParams.MATCH_PARENT,
                                      ViewGroup.LayoutParams.WRAP_CONTENT));
                              final_binomial.setText("\n-->P(X < " + xb + ") = " + new DecimalFormat("##.####").format(answer_p));
                              final_binomial.setTypeface(poisson.getTypeface(), Typeface.BOLD);
                              linearLayout.addView(final_binomial);

                          }else if(opr.equals("<=")) {
                              Double answer_p = 0.0;
                              // The inclusive bound adds the term at x. For x = 0 the loop runs
                              // once and shows only the term for 0.
                              for (int i = 0; i <= (int)xb; i++) {
                                  answer =  calculatorProbability.calculatePoissonDistribution(i, nb, pb);
                                  answer_p+= answer;
                                  TextView final_binomial = new TextView(this);
                                  final_binomial.setTextSize(18);
                                  final_binomial.setLayoutParams(new ViewGroup.LayoutParams(
                                          ViewGroup.LayoutParams.MATCH_PARENT,
                                          ViewGroup.LayoutParams.WRAP_CONTENT));
                                  final_binomial.setText("\n-->p("+i+";"+lambda+") = "+new DecimalFormat("##.####").format(answer));
                                  linearLayout.addView(final_binomial);
                              }
                              TextView final_binomial = new TextView(this);
                              final_binomial.setTextSize(18);
                              final_binomial.setLayoutParams(new ViewGroup.LayoutParams(
                                      ViewGroup.LayoutParams.MATCH_PARENT,
                                      ViewGroup.LayoutParams.WRAP_CONTENT));
                              final_binomial.setText("\n-->P(X <= " + xb + ") = " + new DecimalFormat("##.####").format(answer_p));
                              final_binomial.setTypeface(poisson.getTypeface(), Typeface.BOLD);
                              linearLayout.addView(final_binomial);

                          }

                          // The upper-tail operators have no finite end to sum to. Instead of
                          // summing upward, this block sums the lower part and shows its
                          // complement.
                          if(opr.equals(">")) {

                              Double answer_p = 0.0;
                              // Summing 0 through x gives P(X <= x). For x = 1 that is two terms,
                              // 0 and 1, which are then subtracted from 1.
                              for (int i = 0; i <= (int)xb; i++) {
                                  answer =  calculatorProbability.calculatePoissonDistribution(i, nb, pb);
                                  answer_p += answer;
                                  TextView final_binomial = new TextView(this);
                                  final_binomial.setTextSize(18);
                                  final_binomial.setLayoutParams(new ViewGroup.LayoutParams(
                                          ViewGroup.LayoutParams.MATCH_PARENT,
                                          ViewGroup.LayoutParams.WRAP_CONTENT));
                                  final_binomial.setText("\n-->p("+i+";"+lambda+") = "+new DecimalFormat("##.####").format(answer));
                                  linearLayout.addView(final_binomial);
                              }
                              TextView final_binomial = new TextView(this);
                              final_binomial.setTextSize(18);
                              final_binomial.setLayoutParams(new ViewGroup.LayoutParams(
                                      ViewGroup.LayoutParams.MATCH_PARENT,
                                      ViewGroup.LayoutParams.WRAP_CONTENT));
                              // The first line after the terms shows the cumulative total. Here it
                              // is not in bold, because it is an intermediate step.
                              final_binomial.setText("\n-->(X <= "+xb+") = " + new DecimalFormat("##.####").format(answer_p));
                              linearLayout.addView(final_binomial);

                              TextView final_binomial1 = new TextView(this);
                              final_binomial1.setTextSize(18);
                              final_binomial1.setLayoutParams(new ViewGroup.LayoutParams(
                                      ViewGroup.LayoutParams.MATCH_PARENT,
                                      ViewGroup.LayoutParams.WRAP_CONTENT));
                              // This line shows the subtraction as text, "1 - total", before the
                              // result, so the user sees how the tail was found.
                              final_binomial1.setText("\n-->P(X > " + xb + ") = 1 - " + new DecimalFormat("##.####").format(answer_p));
                              linearLayout.addView(final_binomial1);

                              TextView final_binomial2 = new TextView(this);
                              final_binomial2.setTextSize(18);
                              final_binomial2.setLayoutParams(new ViewGroup.LayoutParams(
                                      ViewGroup.LayoutParams.MATCH_PARENT,
                                      ViewGroup.LayoutParams.WRAP_CONTENT));
                              // The tail is 1 minus the cumulative total. If the terms add to
                              // 0.406, this bold line shows 0.594. Rounding of the separate terms
                              // does not affect it, because the unrounded sum is used.
                              final_binomial2.setText("\n-->P(X > " + xb + ") = " + new DecimalFormat("##.####").format(1-answer_p));
                              final_binomial2.setTypeface(poisson.getTypeface(), Typeface.BOLD);
                              linearLayout.addView(final_binomial2);

                          }else if(opr.equals(">=")) {
                              Double answer_p = 0.0;
                              // For ">=" the cumulative part stops before x, so it is P(X < x).
                              // For x = 3 the terms 0, 1 and 2 are subtracted from 1.
                              for (int i = 0; i < (int)xb; i++) {
                                  answer =  calculatorProbability.calculatePoissonDistribution(i, nb, pb);
                                  answer_p += answer;
                                  TextView final_binomial = new TextView(this);
                                  final_binomial.setTextSize(18);
                                  final_binomial.setLayoutParams(new ViewGroup.LayoutParams(
                                          ViewGroup.LayoutParams.MATCH_PARENT,
                                          ViewGroup.LayoutParams.WRAP_CONTENT));
                                  final_binomial.setText("\n-->p("+i+";"+lambda+") = "+new DecimalFormat("##.####").format(answer));
                                  linearLayout.addView(final_binomial);
                              }
                              TextView final_binomial = new TextView(this);
                              final_binomial.setTextSize(18);
                              final_binomial.setLayoutParams(new ViewGroup.LayoutParams(
                                      ViewGroup.LayoutParams.MATCH_PARENT,
                                      ViewGroup.LayoutParams.WRAP_CONTENT));
                              // The intermediate total is labelled with "<" because the loop above
                              // excludes x itself.
                              final_binomial.setText("\n-->(X < "+xb+") = " + new DecimalFormat("##.####").format(answer_p));
                              linearLayout.addView(final_binomial);

                              TextView final_binomial1 = new TextView(this);
                              final_binomial1.setTextSize(18);
                              final_binomial1.setLayoutParams(new ViewGroup.LayoutParams(
                                      ViewGroup.LayoutParams.MATCH_PARENT,
                                      ViewGroup.LayoutParams.WRAP_CONTENT));
                              // As in the ">" case, the complement is written out as text before
                              // the final bold value.
                              final_binomial1.setText("\n-->P(X >= " + xb + ") = 1 - " + new DecimalFormat("##.####").format(answer_p));
                              linearLayout.addView(final_binomial1);

                              TextView final_binomial2 = new TextView(this);
                              final_binomial2.setTextSize(18);
                              final_binomial2.setLayoutParams(new ViewGroup.LayoutParams(
                                      ViewGroup.LayoutParams.MATCH_PARENT,
                                      ViewGroup.LayoutParams.WRAP_CONTENT));
                              // The printed tail includes the term at x, because that term was
                              // left out of the subtracted sum.
                              final_binomial2.setText("\n-->P(X >= " + xb + ") = " + new DecimalFormat("##.####").format(1-answer_p));
                              final_binomial2.setTypeface(poisson.getTypeface(), Typeface.BOLD);
                              linearLayout.addView(final_binomial2);

                          }
                          // The summary lines follow whichever operator block ran, with three
                          // decimals each.
                          TextView final_mean = new TextView(this);
                          final_mean.setTextSize(18);
                          final_mean.setLayoutParams(new ViewGroup.LayoutParams(
                          ViewGroup.LayoutParams.MATCH_PARENT,
                          ViewGroup.LayoutParams.WRAP_CONTENT));
                          final_mean.setText("\n-->Mean = " + new DecimalFormat("##.###").format(mean));
                          linearLayout.addView(final_mean);

                          TextView final_variance = new TextView(this);
                          final_variance.setTextSize(18);
                          final_variance.setLayoutParams(new ViewGroup.LayoutParams(
                          ViewGroup.LayoutParams.MATCH_PARENT,
                          ViewGroup.LayoutParams.WRAP_CONTENT));
                          final_variance.setText("-->Variance = " + new DecimalFormat("##.###").format(variance));
                          linearLayout.addView(final_variance);

                          TextView final_standard_deviation = new TextView(this);
                          final_standard_deviation.setTextSize(18);
                          final_standard_deviation.setLayoutParams(new ViewGroup.LayoutParams(
                          ViewGroup.LayoutParams.MATCH_PARENT,
                          ViewGroup.LayoutParams.WRAP_CONTENT));
                          final_standard_deviation.setText("-->Standard deviation = " + new DecimalFormat("##.###").format(sd));
                          linearLayout.addView(final_standard_deviation);
                  }

                  else if(caller=="poisson mean given distribution"){
                          // This Poisson variant takes the mean directly from the "mean" extra
                          // instead of deriving it from n and p.
                          setTitle("Poisson");
                          TextView poisson = new TextView(this);
                          poisson.setTextSize(18);
                          poisson.setLayoutParams(new ViewGroup.LayoutParams(
                          ViewGroup.LayoutParams.MATCH_PARENT,
                          ViewGroup.LayoutParams.WRAP_CONTENT));
                          // The header shows mu as the typed string. The n and p extras are not
                          // used in this branch.
                          poisson.setText("The result of Poisson distribution for x "+opr+" "+x1+" and μ = "+mean1);
                          poisson.setTypeface(poisson.getTypeface(), Typeface.BOLD);
                          linearLayout.addView(poisson);

                          // Both x and mu must be numeric text, otherwise parsing throws before
                          // any probability line is added.
                          double xb = Double.parseDouble(x1);
                          double mu = Double.parseDouble(mean1);

                          // The point probability uses the WithMean method, which takes x and mu.
                          // The other Poisson branch calls a different method with n and p.
                          Double answer =  calculatorProbability.calculatePoissonDistributionWithMean(xb,mu);
                          // The mean is the input itself, and variance is set to the same value,
                          // so both summary lines show the typed mean.
                          Double mean = mu;
                          Double variance= mean;
                          // The standard deviation is derived from mu, which here is also the
                          // variance.
                          Double sd = calculatorProbability.calculateStandardDeviation(mean);

                          if(opr.equals("=")){
                              TextView final_binomial = new TextView(this);
                              final_binomial.setTextSize(18);
                              final_binomial.setLayoutParams(new ViewGroup.LayoutParams(
                              ViewGroup.LayoutParams.MATCH_PARENT,
                              ViewGroup.LayoutParams.WRAP_CONTENT));
                              // mu is a parsed double, so an input of 4 is labelled "p(2;4.0)" for
                              // x = 2.
                              final_binomial.setText("\n-->p("+x1+";"+mu+") = "+new DecimalFormat("##.####").format(answer));
                              linearLayout.addView(final_binomial);
                          }
                          if(opr.equals("<")) {
                              Double answer_p = 0.0;
                              // The truncating cast controls how many terms are summed. For x = 2,
                              // the terms for 0 and 1 are added.
                              for (int i = 0; i < (int)xb; i++) {
                                  answer =  calculatorProbability.calculatePoissonDistributionWithMean(i,mu);
                                  answer_p += answer;
                                  TextView final_binomial = new TextView(this);
                                  final_binomial.setTextSize(18);
                                  final_binomial.setLayoutParams(new ViewGroup.LayoutParams(
                                          ViewGroup.LayoutParams.MATCH_PARENT,
                                          ViewGroup.LayoutParams.WRAP_CONTENT));
                                  final_binomial.setText("\n-->p("+i+";"+mu+") = "+new DecimalFormat("##.####").format(answer));
                                  linearLayout.addView(final_binomial);
                              }
                              TextView final_binomial = new TextView(this);
                              final_binomial.setTextSize(18);
                              final_binomial.setLayoutParams(new ViewGroup.LayoutParams(
                                      ViewGroup.LayoutParams.MATCH_PARENT,
                                      ViewGroup.LayoutParams.WRAP_CONTENT));
                              final_binomial.setText("\n-->P(X < " + xb + ") = " + new DecimalFormat("##.####").format(answer_p));
                              final_binomial.setTypeface(poisson.getTypeface(), Typeface.BOLD);
                              linearLayout.addView(final_binomial);

                          }else if(opr.equals("<=")) {
                              Double answer_p = 0.0;
                              // The inclusive bound makes the total P(X <= x). For x = 2 it adds
                              // the terms 0, 1 and 2.
                              for (int i = 0; i <= (int)xb; i++) {
                                  answer =  calculatorProbability.calculatePoissonDistributionWithMean(i,mu);
                                  answer_p+= answer;
                                  TextView final_binomial = new TextView(this);
                                  final_binomial.setTextSize(18);
                                  final_binomial.setLayoutParams(new ViewGroup.LayoutParams(
                                          ViewGroup.LayoutParams.MATCH_PARENT,
                                          ViewGroup.LayoutParams.WRAP_CONTENT));
                                  final_binomial.setText("\n-->p("+i+";"+mu+") = "+new DecimalFormat("##.####").format(answer));
                                  linearLayout.addView(final_binomial);
                              }
                              TextView final_binomial = new TextView(this);
                              final_binomial.setTextSize(18);
                              final_binomial.setLayoutParams(new ViewGroup.LayoutParams(
                                      ViewGroup.LayoutParams.MATCH_PARENT,
                                      ViewGroup.LayoutParams.WRAP_CONTENT));
                              final_binomial.setText("\n-->P(X <= " + xb + ") = " + new DecimalFormat("##.####").format(answer_p));
                              final_binomial.setTypeface(poisson.getTypeface(), Typeface.BOLD);
                              linearLayout.addView(final_binomial);

                          }

                          if(opr.equals(">")) {

                              Double answer_p = 0.0;
                              // The upper tail is again reached through the complement: terms 0
                              // through x are summed and later subtracted from 1.
                              for (int i = 0; i <= (int)xb; i++) {
                                  answer =  calculatorProbability.calculatePoissonDistributionWithMean(i,mu);
                                  answer_p += answer;
                                  TextView final_binomial = new TextView(this);
                                  final_binomial.setTextSize(18);
                                  final_binomial.setLayoutParams(new ViewGroup.LayoutParams(
                                          ViewGroup.LayoutParams.MATCH_PARENT,
                                          ViewGroup.LayoutParams.WRAP_CONTENT));
                                  final_binomial.setText("\n-->p("+i+";"+mu+") = "+new DecimalFormat("##.####").format(answer));
                                  linearLayout.addView(final_binomial);
                              }
                              TextView final_binomial = new TextView(this);
                              final_binomial.setTextSize(18);
                              final_binomial.setLayoutParams(new ViewGroup.LayoutParams(
                                      ViewGroup.LayoutParams.MATCH_PARENT,
                                      ViewGroup.LayoutParams.WRAP_CONTENT));
                              final_binomial.setText("\n-->(X <= "+xb+") = " + new DecimalFormat("##.####").format(answer_p));
                              linearLayout.addView(final_binomial);

                              TextView final_binomial1 = new TextView(this);
                              final_binomial1.setTextSize(18);
                              final_binomial1.setLayoutParams(new ViewGroup.LayoutParams(
                                      ViewGroup.LayoutParams.MATCH_PARENT,
                                      ViewGroup.LayoutParams.WRAP_CONTENT));
                              // This line shows the subtraction as text so the user can check the
                              // result below against the cumulative line above it.
                              final_binomial1.setText("\n-->P(X > " + xb + ") = 1 - " + new DecimalFormat("##.####").format(answer_p));
                              linearLayout.addView(final_binomial1);

                              TextView final_binomial2 = new TextView(this);
                              final_binomial2.setTextSize(18);
                              final_binomial2.setLayoutParams(new ViewGroup.LayoutParams(
                                      ViewGroup.LayoutParams.MATCH_PARENT,
                                      ViewGroup.LayoutParams.WRAP_CONTENT));
                              // The subtraction uses the unrounded sum, so the shown tail is 1
                              // minus the true total rounded to four places.
                              final_binomial2.setText("\n-->P(X > " + xb + ") = " + new DecimalFormat("##.####").format(1-answer_p));
                              final_binomial2.setTypeface(poisson.getTypeface(), Typeface.BOLD);
                              linearLayout.addView(final_binomial2);

                          }else if(opr.equals(">=")) {
                              Double answer_p = 0.0;
                              // For ">=" the subtracted sum excludes x, so the term at x stays
                              // inside the reported tail.
                              for (int i = 0; i < (int)xb; i++) {
                                  answer =  calculatorProbability.calculatePoissonDistributionWithMean(i,mu);
                                  answer_p += answer;
                                  TextView final_binomial = new TextView(this);
                                  final_binomial.setTextSize(18);
                                  final_binomial.setLayoutParams(new ViewGroup.LayoutParams(
                                          ViewGroup.LayoutParams.MATCH_PARENT,
                                          ViewGroup.LayoutParams.WRAP_CONTENT));
                                  final_binomial.setText("\n-->p("+i+";"+mu+") = "+new DecimalFormat("##.####").format(answer));
                                  linearLayout.addView(final_binomial);
                              }
                              TextView final_binomial = new TextView(this);
                              final_binomial.setTextSize(18);
                              final_binomial.setLayoutParams(new ViewGroup.LayoutParams(
                                      ViewGroup.LayoutParams.MATCH_PARENT,
                                      ViewGroup.LayoutParams.WRAP_CONTENT));
                              final_binomial.setText("\n-->(X < "+xb+") = " + new DecimalFormat("##.####").format(answer_p));
                              linearLayout.addView(final_binomial);

                              TextView final_binomial1 = new TextView(this);
                              final_binomial1.setTextSize(18);
                              final_binomial1.setLayoutParams(new ViewGroup.LayoutParams(
                                      ViewGroup.LayoutParams.MATCH_PARENT,
                                      ViewGroup.LayoutParams.WRAP_CONTENT));
                              final_binomial1.setText("\n-->P(X >= " + xb + ") = 1 - " + new DecimalFormat("##.####").format(answer_p));
                              linearLayout.addView(final_binomial1);

                              TextView final_binomial2 = new TextView(this);
                              final_binomial2.setTextSize(18);
                              final_binomial2.setLayoutParams(new ViewGroup.LayoutParams(
                                      ViewGroup.LayoutParams.MATCH_PARENT,
                                      ViewGroup.LayoutParams.WRAP_CONTENT));
                              final_binomial2.setText("\n-->P(X >= " + xb + ") = " + new DecimalFormat("##.####").format(1-answer_p));
                              final_binomial2.setTypeface(poisson.getTypeface(), Typeface.BOLD);
                              linearLayout.addView(final_binomial2);

                          }
                          // The summary lines repeat the input mean for both mean and variance,
                          // followed by the derived standard deviation.
                          TextView final_mean = new TextView(this);
                          final_mean.setTextSize(18);
                          final_mean.setLayoutParams(new ViewGroup.LayoutParams(
                          ViewGroup.LayoutParams.MATCH_PARENT,
                          ViewGroup.LayoutParams.WRAP_CONTENT));
                         final_mean.setText("\n-->Mean = " + new DecimalFormat("##.###").format(mean));
                         linearLayout.addView(final_mean);

                         TextView final_variance = new TextView(this);
                         final_variance.setTextSize(18);
                         final_variance.setLayoutParams(new ViewGroup.LayoutParams(
                         ViewGroup.LayoutParams.MATCH_PARENT,
                         ViewGroup.LayoutParams.WRAP_CONTENT));
                         final_variance.setText("-->Variance = " + new DecimalFormat("##.###").format(variance));
                         linearLayout.addView(final_variance);

                         TextView final_standard_deviation = new TextView(this);
                         final_standard_deviation.setTextSize(18);
                         final_standard_deviation.setLayoutParams(new ViewGroup.LayoutParams(
                         ViewGroup.LayoutParams.MATCH_PARENT,
                         ViewGroup.LayoutParams.WRAP_CONTENT));
                         final_standard_deviation.setText("-->Standard deviation = " + new DecimalFormat("##.###").format(sd));
                         linearLayout.addView(final_standard_deviation);}

                  else if(caller=="geometric distribution"){
                       // The geometric branch uses only x and p. The loops below count from 1, so
                       // no term for 0 ever appears.
                       setTitle("Geometric");
                          TextView Geometric = new TextView(this);
                          Geometric.setTextSize(18);
                          Geometric.setTypeface(Geometric.getTypeface(), Typeface.BOLD);
                          Geometric.setLayoutParams(new ViewGroup.LayoutParams(
                          ViewGroup.LayoutParams.MATCH_PARENT,
                          ViewGroup.LayoutParams.WRAP_CONTENT));
                          // The header shows x and p as typed. The operator sits between "x" and
                          // the value, for example "x < 4".
                          Geometric.setText("The result of Geometric distribution for x " + opr + " " + x1 + " and p = " + p1);
                          linearLayout.addView(Geometric);

                          // Only x and p are parsed here. An absent n or k extra does not matter
                          // for this branch.
                          double xb = Double.parseDouble(x1);
                          double pb = Double.parseDouble(p1);

                          // The point probability is computed once at x for "=". The loops
                          // overwrite answer with each term they compute.
                          Double answer = calculatorProbability.calculateGeometricDistribution(xb, pb);
                          Double mean = calculatorProbability.calculateGeometricMean(pb);
                          Double variance = calculatorProbability.calculateGeometricVariance(pb);
                          // The standard deviation is derived from the geometric variance above,
                          // not from the mean.
                          Double sd = calculatorProbability.calculateStandardDeviation(variance);

                          // The "=" block adds exactly one line. The two operator chains below are
                          // independent of it.
                          if (opr.equals("=")) {
                              TextView final_geometric = new TextView(this);
                              final_geometric.setTextSize(18);
                              // setText is called before the layout parameters here. The order of
                              // these two calls does not change what is drawn.
                              final_geometric.setText("\n-->g("+x1+";"+p1+") = "+new DecimalFormat("##.####").format(answer));
                              final_geometric.setLayoutParams(new ViewGroup.LayoutParams(
                              ViewGroup.LayoutParams.MATCH_PARENT,
                              ViewGroup.LayoutParams.WRAP_CONTENT));
                              linearLayout.addView(final_geometric);
                          }if (opr.equals("<")) {
                              Double answer_p = 0.0;
                              // Counting starts at 1. For x = 4 the terms 1, 2 and 3 are summed.
                              // For x = 1 the loop does not run and the total shows "0".
                              for (int i = 1; i < (int) xb; i++) {
                                  answer = calculatorProbability.calculateGeometricDistribution(i, pb);
                                  answer_p += answer;
                                  TextView final_geometric = new TextView(this);
                                  final_geometric.setTextSize(18);
                                  final_geometric.setLayoutParams(new ViewGroup.LayoutParams(
                                  ViewGroup.LayoutParams.MATCH_PARENT,
                                  ViewGroup.LayoutParams.WRAP_CONTENT));
                                  final_geometric.setText("\n-->g("+i+";"+p1+") = "+new DecimalFormat("##.####").format(answer));
                                  linearLayout.addView(final_geometric);
                              }
                              TextView final_geometric = new TextView(this);
                              final_geometric.setTextSize(18);
                              final_geometric.setLayoutParams(new ViewGroup.LayoutParams(
                              ViewGroup.LayoutParams.MATCH_PARENT,
                              ViewGroup.LayoutParams.WRAP_CONTENT));
                              final_geometric.setText("\n-->P(X < " + xb + ") = " + new DecimalFormat("##.####").format(answer_p));
                              final_geometric.setTypeface(Geometric.getTypeface(), Typeface.BOLD);
                              linearLayout.addView(final_geometric);

                          }else if (opr.equals("<=")) {
                              Double answer_p = 0.0;
                              // The inclusive bound adds the term at x. For x = 4 the terms 1
                              // through 4 are summed.
                              for (int i = 1; i <= (int) xb; i++) {
                                  answer = calculatorProbability.calculateGeometricDistribution(i, pb);
                                  answer_p += answer;
                                  TextView final_geometric = new TextView(this);
                                  final_geometric.setTextSize(18);
                                  final_geometric.setLayoutParams(new ViewGroup.LayoutParams(
                                  ViewGroup.LayoutParams.MATCH_PARENT,
                                  ViewGroup.LayoutParams.WRAP_CONTENT));
                                  final_geometric.setText("\n-->g("+i+";"+p1+") = "+new DecimalFormat("##.####").format(answer));
                                  linearLayout.addView(final_geometric);
                              }
                              TextView final_geometric = new TextView(this);
                              final_geometric.setTextSize(18);
                              final_geometric.setLayoutParams(new ViewGroup.LayoutParams(
                              ViewGroup.LayoutParams.MATCH_PARENT,
                              ViewGroup.LayoutParams.WRAP_CONTENT));
                              final_geometric.setText("\n-->P(X <= " + xb + ") = " + new DecimalFormat("##.####").format(answer_p));
                              final_geometric.setTypeface(Geometric.getTypeface(), Typeface.BOLD);
                              linearLayout.addView(final_geometric);
                          }
                          // As with Poisson, the upper tail is unbounded, so it is obtained as 1
                          // minus the lower cumulative sum.
                          if (opr.equals(">")) {
                              Double answer_p = 0.0;
                              // Terms 1 through x are summed to form P(X <= x), the amount
                              // subtracted from 1 below.
                              for (int i = 1; i <= (int) xb; i++) {
                                  answer = calculatorProbability.calculateGeometricDistribution(i, pb);
                                  answer_p += answer;
                                  TextView final_geometric = new TextView(this);
                                  final_geometric.setTextSize(18);
                                  final_geometric.setLayoutParams(new ViewGroup.LayoutParams(
                                  ViewGroup.LayoutParams.MATCH_PARENT,
                                  ViewGroup.LayoutParams.WRAP_CONTENT));
                                  final_geometric.setText("\n-->g("+i+";"+p1+") = "+new DecimalFormat("##.####").format(answer));
                                  linearLayout.addView(final_geometric);
                              }
                              TextView final_geometric = new TextView(this);
                              final_geometric.setTextSize(18);
                              final_geometric.setLayoutParams(new ViewGroup.LayoutParams(
                              ViewGroup.LayoutParams.MATCH_PARENT,
                              ViewGroup.LayoutParams.WRAP_CONTENT));
                              final_geometric.setText("\n-->(X <= "+xb+") = " + new DecimalFormat("##.####").format(answer_p));
                              linearLayout.addView(final_geometric);

                              TextView final_geometric1 = new TextView(this);
                              final_geometric1.setTextSize(18);
                              final_geometric1.setLayoutParams(new ViewGroup.LayoutParams(
                              ViewGroup.LayoutParams.MATCH_PARENT,
                              ViewGroup.LayoutParams.WRAP_CONTENT));
                              final_geometric1.setText("\n-->P(X > " + xb + ") = 1 - " + new DecimalFormat("##.####").format(answer_p));
                              linearLayout.addView(final_geometric1);

                              TextView final_geometric2 = new TextView(this);
                              final_geometric2.setTextSize(18);
                              final_geometric2.setLayoutParams(new ViewGroup.LayoutParams(
                              ViewGroup.LayoutParams.MATCH_PARENT,
                              ViewGroup.LayoutParams.WRAP_CONTENT));
                              // The final bold line is 1 minus the unrounded cumulative total. A
                              // total of 0.9375 gives "0.0625".
                              final_geometric2.setText("\n-->P(X > " + xb + ") = " + new DecimalFormat("##.####").format(1-answer_p));
                              final_geometric2.setTypeface(Geometric.getTypeface(), Typeface.BOLD);
                              linearLayout.addView(final_geometric2);

                          }else if(opr.equals(">=")) {
                              // For ">=" the subtracted part stops at x - 1. For x = 4 the terms
                              // 1, 2 and 3 are subtracted, so the term at 4 stays in the reported
                              // tail.
                              Double answer_p = 0.0;
                              for (int i = 1; i < (int) xb; i++) {
                                  answer = calculatorProbability.calculateGeometricDistribution(i, pb);
                                  answer_p += answer;
                                  TextView final_geometric = new TextView(this);
                                  final_geometric.setTextSize(18);
                                  final_geometric.setLayoutParams(new ViewGroup.LayoutParams(
                                  ViewGroup.LayoutParams.MATCH_PARENT,
                                  ViewGroup.LayoutParams.WRAP_CONTENT));
                                  final_geometric.setText("\n-->g("+i+";"+p1+") = "+new DecimalFormat("##.####").format(answer));
                                  linearLayout.addView(final_geometric);
                              }
                              TextView final_geometric = new TextView(this);
                              final_geometric.setTextSize(18);
                              final_geometric.setLayoutParams(new ViewGroup.LayoutParams(
                              ViewGroup.LayoutParams.MATCH_PARENT,
                              ViewGroup.LayoutParams.WRAP_CONTENT));
                              final_geometric.setText("\n-->(X < "+xb+") = " + new DecimalFormat("##.####").format(answer_p));
                              linearLayout.addView(final_geometric);

                              TextView final_geometric1 = new TextView(this);
                              final_geometric1.setTextSize(18);
                              final_geometric1.setLayoutParams(new ViewGroup.LayoutParams(
                              ViewGroup.LayoutParams.MATCH_PARENT,
                              ViewGroup.LayoutParams.WRAP_CONTENT));
                              final_geometric1.setText("\n-->P(X >= " + xb + ") = 1 - " + new DecimalFormat("##.####").format(answer_p));
                              linearLayout.addView(final_geometric1);

                              TextView final_geometric2 = new TextView(this);
                              final_geometric2.setTextSize(18);
                              final_geometric2.setLayoutParams(new ViewGroup.LayoutParams(
                              ViewGroup.LayoutParams.MATCH_PARENT,
                              ViewGroup.LayoutParams.WRAP_CONTENT));
                              // The bold result is the complement of the sum below x. With x = 1
                              // nothing is summed and it shows "1".
                              final_geometric2.setText("\n-->P(X >= " + xb + ") = " + new DecimalFormat("##.####").format(1-answer_p));
                              final_geometric2.setTypeface(Geometric.getTypeface(), Typeface.BOLD);
                              linearLayout.addView(final_geometric2);
                          }



                          // The summary block is shared by every geometric operator and closes the
                          // branch.
                          TextView final_mean = new TextView(this);
                          final_mean.setTextSize(18);
                          final_mean.setLayoutParams(new ViewGroup.LayoutParams(
                          ViewGroup.LayoutParams.MATCH_PARENT,
                          ViewGroup.LayoutParams.WRAP_CONTENT));
                          final_mean.setText("\n-->Mean = " + new DecimalFormat("##.###").format(mean));
                          linearLayout.addView(final_mean);

                          TextView final_variance = new TextView(this);
                          final_variance.setTextSize(18);
                          final_variance.setLayoutParams(new ViewGroup.LayoutParams(
                          ViewGroup.LayoutParams.MATCH_PARENT,
                          ViewGroup.LayoutParams.WRAP_CONTENT));
                          final_variance.setText("-->Variance = " + new DecimalFormat("##.###").format(variance));
                          linearLayout.addView(final_variance);

                          TextView final_standard_deviation = new TextView(this);
                          final_standard_deviation.setTextSize(18);
                          final_standard_deviation.setLayoutParams(new ViewGroup.LayoutParams(
                          ViewGroup.LayoutParams.MATCH_PARENT,
                          ViewGroup.LayoutParams.WRAP_CONTENT));
                          final_standard_deviation.setText("-->Standard deviation = " + new DecimalFormat("##.###").format(sd));
                          linearLayout.addView(final_standard_deviation);
                  }

                  else if(caller=="negative binomial distribution"){
                          // This branch adds a probability line for "=". For any other operator,
                          // the header is followed directly by the mean, variance and standard
                          // deviation lines.
                          setTitle("Negative Binomial");
                          // The header view's name happens to match the abbreviation used in the
                          // term label below. It holds only the bold header text.
                          TextView nb = new TextView(this);
                          nb.setTextSize(18);
                          nb.setTypeface(nb.getTypeface(), Typeface.BOLD);
                          nb.setLayoutParams(new ViewGroup.LayoutParams(
                          ViewGroup.LayoutParams.MATCH_PARENT,
                          ViewGroup.LayoutParams.WRAP_CONTENT));
                          nb.setText("The result of Negative Binomial distribution for x " + opr + " " + x1 + " k = " + k1 + " and p = " + p1);
                          linearLayout.addView(nb);

                          // The values are parsed into boxed Double, unlike the primitive doubles
                          // in the earlier branches. They are passed on unchanged to the
                          // calculator calls below.
                          Double xnb = Double.parseDouble(x1);
                          Double knb = Double.parseDouble(k1);
                          Double pnb = Double.parseDouble(p1);
                          // The probability is computed before the operator check, so it is
                          // evaluated even when no line displays it.
                          Double answer =  calculatorProbability.calculateNegativeBinomialDistribution(xnb, knb, pnb);
                          Double mean = calculatorProbability.calculateNegativeBinomialMean(knb,pnb);
                          Double variance= calculatorProbability.calculateNegativeBinomialVariance(knb,pnb);
                          Double sd = calculatorProbability.calculateStandardDeviation(variance);

                          // For "=", the line shows b*(x;k,p) using the three input strings as
                          // typed.
                          if(opr.equals("=")){
                              TextView final_nb = new TextView(this);
                              final_nb.setTextSize(18);
                              final_nb.setLayoutParams(new ViewGroup.LayoutParams(
                              ViewGroup.LayoutParams.MATCH_PARENT,
                              ViewGroup.LayoutParams.WRAP_CONTENT));
                              // This probability uses the four-decimal pattern, like the other
                              // distribution probabilities.
                              final_nb.setText("\n-->b*("+x1+";"+k1+","+p1+") = "+new DecimalFormat("##.####").format(answer));
                              linearLayout.addView(final_nb);
                          }

                          // These summary lines appear for every operator and are built exactly as
                          // in the other distribution branches.
                          TextView final_mean = new TextView(this);
                          final_mean.setTextSize(18);
                          final_mean.setLayoutParams(new ViewGroup.LayoutParams(
                          ViewGroup.LayoutParams.MATCH_PARENT,
                          ViewGroup.LayoutParams.WRAP_CONTENT));
                          final_mean.setText("\n-->Mean = " + new DecimalFormat("##.###").format(mean));
                          linearLayout.addView(final_mean);

                          TextView final_variance = new TextView(this);
                          final_variance.setTextSize(18);
                          final_variance.setLayoutParams(new ViewGroup.LayoutParams(
                          ViewGroup.LayoutParams.MATCH_PARENT,
                          ViewGroup.LayoutParams.WRAP_CONTENT));
                          final_variance.setText("-->Variance = " + new DecimalFormat("##.###").format(variance));
                          linearLayout.addView(final_variance);

                          TextView final_standard_deviation = new TextView(this);
                          final_standard_deviation.setTextSize(18);
                          final_standard_deviation.setLayoutParams(new ViewGroup.LayoutParams(
                          ViewGroup.LayoutParams.MATCH_PARENT,
                          ViewGroup.LayoutParams.WRAP_CONTENT));
                          final_standard_deviation.setText("-->Standard deviation = " + new DecimalFormat("##.###").format(sd));
                          linearLayout.addView(final_standard_deviation);
                  }

                  else if(caller=="hypergeometric distribution"){
                     // The hypergeometric branch needs four values: x, n, k and N. If any extra is
                     // absent, parsing fails before the results are added.
                     setTitle("Hypergeometric");
                       TextView Hyp = new TextView(this);
                     Hyp.setTextSize(18);
                     Hyp.setTypeface(Hyp.getTypeface(), Typeface.BOLD);
                     Hyp.setLayoutParams(new ViewGroup.LayoutParams(
                     ViewGroup.LayoutParams.MATCH_PARENT,
                     ViewGroup.LayoutParams.WRAP_CONTENT));
                     // The header lists n, k and N in that order. The probability label below uses
                     // the order N, n, k.
                     Hyp.setText("The result of HyperGeometric distribution for x "+opr+" "+x1+" n = "+n1+" k = "+k1+" and N = "+N1);
                     linearLayout.addView(Hyp);

                     // The four values are parsed into boxed Double and are used only in the
                     // calculator calls below.
                     Double xhg = Double.parseDouble(x1);
                     Double nhg = Double.parseDouble(n1);
                     Double khg = Double.parseDouble(k1);
                     Double Nhg = Double.parseDouble(N1);

                     // The distribution method takes its arguments as (x, k, N, n), while the mean
                     // and variance methods take (n, k, N). When changing a call, keep each one
                     // matched to its own signature.
                     Double answer =  calculatorProbability.calculateHyperGeometricDistribution(xhg,khg,Nhg,nhg);
                     // The mean and variance pass n first, unlike the distribution call on the
                     // line above.
                     Double mean = calculatorProbability.calculateHyperGeometricMean(nhg,khg,Nhg);
                     Double variance= calculatorProbability.calculateHyperGeometricVariance(nhg,khg,Nhg);
                     Double sd = calculatorProbability.calculateStandardDeviation(variance);

                     if(opr.equals("=")){
                         TextView final_hg = new TextView(this);
                         final_hg.setTextSize(18);
                         final_hg.setLayoutParams(new ViewGroup.LayoutParams(
                         ViewGroup.LayoutParams.MATCH_PARENT,
                         ViewGroup.LayoutParams.WRAP_CONTENT));
                         // The "=" line shows h(x;N,n,k) with the typed strings. No cumulative
                         // operators are handled in this branch.
                         final_hg.setText("\n-->h("+x1+";"+N1+","+n1+","+k1+") = "+new DecimalFormat("##.####").format(answer));
                         linearLayout.addView(final_hg);
                     }

                     // The summary lines close the hypergeometric branch, with three-decimal
                     // values.
                     TextView final_mean = new TextView(this);
                     final_mean.setTextSize(18);
                     final_mean.setLayoutParams(new ViewGroup.LayoutParams(
                     ViewGroup.LayoutParams.MATCH_PARENT,
                     ViewGroup.LayoutParams.WRAP_CONTENT));
                     final_mean.setText("\n-->Mean = " + new DecimalFormat("##.###").format(mean));
                     linearLayout.addView(final_mean);

                     TextView final_variance = new TextView(this);
                     final_variance.setTextSize(18);
                     final_variance.setLayoutParams(new ViewGroup.LayoutParams(
                     ViewGroup.LayoutParams.MATCH_PARENT,
                     ViewGroup.LayoutParams.WRAP_CONTENT));
                     final_variance.setText("-->Variance = " + new DecimalFormat("##.###").format(variance));
                     linearLayout.addView(final_variance);

                     TextView final_standard_deviation = new TextView(this);
                     final_standard_deviation.setTextSize(18);
                     final_standard_deviation.setLayoutParams(new ViewGroup.LayoutParams(
                     ViewGroup.LayoutParams.MATCH_PARENT,
                     ViewGroup.LayoutParams.WRAP_CONTENT));
                     final_standard_deviation.setText("-->Standard deviation = " + new DecimalFormat("##.###").format(sd));
                     linearLayout.addView(final_standard_deviation);
                     }
                }


        //Correlation Decision
        else {
            // The correlation check is nested inside the final else, so it runs only when the last
            // word of caller is neither "statistics" nor "distribution".
            if (check.equals("correlation")) {
                // This matches only the literal "regression correlation", again by reference
                // comparison, like the other caller branches.
                if(caller=="regression correlation") {
                    setTitle("Regression");
                    // A new two-series calculator is filled from the xData and yData strings
                    // before any of its results are requested.
                    Calculator newCalculator = new Calculator();
                    // Both series are passed in as raw text. If either key is missing, the
                    // calculator receives null for it.
                    newCalculator.convertStringToNumber(data.getString("xData"),data.getString("yData"));
                    TextView x_y = new TextView(this);
                    x_y.setTextSize(18);
                    x_y.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
                    // The input echo puts X and Y on separate lines with a newline inside a single
                    // TextView.
                    x_y.setText("Class X  = " + data.getString("xData") + "\nClass Y = " + data.getString("yData"));
                    // Only this echo line uses bold italic, which sets the input apart from the
                    // computed values below.
                    x_y.setTypeface(x_y.getTypeface(), Typeface.BOLD_ITALIC);
                    linearLayout.addView(x_y);

                    TextView sum = new TextView(this);
                    sum.setTextSize(18);
                    sum.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
                    // The sums are concatenated without DecimalFormat, so they appear in Java's
                    // default text form rather than rounded to three places like the lines below.
                    sum.setText("-->Sum of all X values  = " + newCalculator.sumX() + "\n-->Sum of all Y values  = " + newCalculator.sumY());
                    linearLayout.addView(sum);

                    TextView meanx = new TextView(this);
                    meanx.setTextSize(18);
                    meanx.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
                    // The means of X and Y share one TextView, each rounded to three decimals.
                    meanx.setText("-->Mean of X values  = " + new DecimalFormat("##.###").format(newCalculator.calculateMeanX()) + "\n-->Mean of Y values  = " + new DecimalFormat("##.###").format(newCalculator.calculateMeanY()));
                    linearLayout.addView(meanx);

                    TextView stdx = new TextView(this);
                    stdx.setTextSize(18);
                    stdx.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
                    // Both standard deviations are formatted separately but shown together in a
                    // single two-line view.
                    stdx.setText("-->Standard Deviation of X values  = " + new DecimalFormat("##.###").format(newCalculator.calculateStandardDeviationX()) + "\n-->Standard Deviation of Y values  = " + new DecimalFormat("##.###").format(newCalculator.calculateStandardDeviationY()));
                    linearLayout.addView(stdx);

                    TextView a = new TextView(this);
                    a.setTextSize(18);
                    a.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
                    // The intercept and slope come from calculateA and calculateB, and the
                    // equation line below is produced separately.
                    a.setText("-->a" + "  = " + new DecimalFormat("##.###").format(newCalculator.calculateA()) + "\n-->b" + "  = " + new DecimalFormat("##.###").format(newCalculator.calculateB()));
                    linearLayout.addView(a);

                    TextView sumb = new TextView(this);
                    sumb.setTextSize(18);
                    sumb.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
                    // The regression equation is concatenated as whatever string equationYonX
                    // returns. No formatting is applied here.
                    sumb.setText("-->Equation (Y On X) " + " = " + newCalculator.equationYonX());
                    linearLayout.addView(sumb);

                    TextView coefficent = new TextView(this);
                    coefficent.setTextSize(18);
                    coefficent.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
                    // The correlation coefficient is shown with up to three decimals, like the
                    // other regression values.
                    coefficent.setText("-->Coefficient of Correlation" + "  = " + new DecimalFormat("##.###").format(newCalculator.calculateCoEfficientOfCoRelation()));
                    linearLayout.addView(coefficent);

                    TextView determination = new TextView(this);
                    determination.setTextSize(18);
                    determination.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
                    // The percent sign is appended to whatever the determination method returns.
                    // No scaling by 100 happens here.
                    determination.setText("-->Coefficient of Determination" + "  = " + new DecimalFormat("##.###").format(newCalculator.calculateCoEfficientOfDetermination()) +"%");
                    linearLayout.addView(determination);

                    TextView significance = new TextView(this);
                    significance.setTextSize(18);
                    significance.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
                    // The significance test value is shown as a single rounded number, with no
                    // threshold or verdict added here.
                    significance.setText("-->Significance test value" + "  = " + new DecimalFormat("##.###").format(newCalculator.calculateSignificanceTest()));
                    linearLayout.addView(significance);

                    TextView standardError = new TextView(this);
                    standardError.setTextSize(18);
                    standardError.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
                    // The standard error of the slope is the last regression line before the
                    // shared spacer and ad.
                    standardError.setText("-->Standard Error slope value" + "  = " + new DecimalFormat("##.###").format(newCalculator.calculateStandardError()));
                    linearLayout.addView(standardError);
                }
            }
        }


      // This spacer is added after whichever branch ran, including when none matched, so the ad is
      // always preceded by a gap.
      TextView textView = new TextView(this);
      textView.setTextSize(18);
      textView.setLayoutParams(new ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT));
      // The single newline gives the spacer the height of one blank text line at size 18.
      textView.setText("\n");
         linearLayout.addView(textView);

       //For Ads Purpose
        AdView mAdView = new AdView(this);
        // The banner size must be set before loadAd, because an AdView without a size cannot load.
        mAdView.setAdSize(AdSize.BANNER);
        // The ad unit id comes from string resources and, like the size, has to be set before the
        // request is made.
        mAdView.setAdUnitId(getString(R.string.adId));
        // An empty builder produces a default request with no extra targeting.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // The ad view is added last, so it appears below every result line and the spacer.
        linearLayout.addView(mAdView);
        // Loading starts after the view is attached. The banner fills in asynchronously, after
        // onCreate returns.
        mAdView.loadAd(adRequestBuilder.build());



    }

    //--------------------------For upside option menu-----------------
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inner menu supplies the home and formulas actions handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.inner, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    //-----Menu item click-----
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item id decides the action. The home-as-up id comes from the platform, while the
        // other two come from the inner menu.
        int id = item.getItemId();

        // The Up arrow behaves like the back button. There is no return here, so the method still
        // reaches the final super call.
        if(id==android.R.id.home){
            //back pressed if user selected home button
            super.onBackPressed();
        }

        // The home action starts MainActivity and does not finish this screen, so this screen
        // remains on the back stack beneath MainActivity.
        if (id == R.id.action_home) {
            //this option redirect application to Main activity
            Intent intent = new Intent(this,MainActivity.class);
            // The new activity is launched without extras.
            startActivity(intent);
            return true;
        }

        // The formula screen reads a static caller field, so it is assigned before startActivity.
        // If check matches none of the three words, for example the default "ungroup", the field
        // keeps whatever value it held before.
        if (id == R.id.action_formulas) {
            //set formula caller by the result category shown here
            Intent intent = new Intent(this,FormulaSheet.class);
            // "statistics" maps to "un_group", the key FormulaSheet expects for ungrouped
            // formulas.
            if(check.equals("statistics"))
                FormulaSheet.caller="un_group";
            if(check.equals("distribution"))
                FormulaSheet.caller="distribution";
            if(check.equals("correlation"))
                FormulaSheet.caller="regression";


            // The formula sheet starts with the caller already set. Its choice depends on check,
            // which onCreate computed.
            startActivity(intent);
            return true;
        }
        // Ids not handled above, including the Up arrow after its back press, go to the superclass
        // handler, whose return value is passed back.
        return super.onOptionsItemSelected(item);
    }
}
