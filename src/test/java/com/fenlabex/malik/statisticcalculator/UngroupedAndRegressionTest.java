/*
 * Covers the two other paths into Output_Dynamic: comma-separated values typed on the home screen,
 * and paired X and Y lists typed into RegressionCorrelation. Each test either follows the started
 * intent and compares the output rows, or checks that bad input showed a toast and started
 * nothing.
 */
package com.fenlabex.malik.statisticcalculator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static com.fenlabex.malik.statisticcalculator.Screens.click;
import static com.fenlabex.malik.statisticcalculator.Screens.follow;
import static com.fenlabex.malik.statisticcalculator.Screens.open;
import static com.fenlabex.malik.statisticcalculator.Screens.refused;
import static com.fenlabex.malik.statisticcalculator.Screens.rows;
import static com.fenlabex.malik.statisticcalculator.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UngroupedAndRegressionTest {
    private static final String REFUSED_UNGROUPED = "Please enter data in proper way. Separate values using comma only.";
    private static final String REFUSED_REGRESSION = "Please enter valid values. Amount of values for both classes should be equal.";

    private static MainActivity enterUngrouped(String data) {
        MainActivity main = open(MainActivity.class);
        type(main.findViewById(R.id.data), data);
        click(main, "Calculate");
        return main;
    }

    private static List<String> ungrouped(String data) {
        return rows(follow(enterUngrouped(data), Output_Dynamic.class).findViewById(R.id.dynamic_output));
    }

    private static RegressionCorrelation enterRegression(String x, String y) {
        RegressionCorrelation screen = open(RegressionCorrelation.class);
        type(screen.findViewById(R.id.xValues), x);
        type(screen.findViewById(R.id.yValues), y);
        click(screen, "Calculate");
        return screen;
    }

    @Test
    public void ungroupedDataShowsEveryStatistic() {
        // The eight values sum to 40, giving a mean of 5 and a median of (4+5)/2 = 4.5. The
        // squared deviations sum to 32, so the variance is 32/8 = 4 and the standard deviation is
        // 2. The skewness shown is 3·(5−4.5)/2 = 0.75. The harmonic mean is 8/1.904 ≈ 4.202.
        assertEquals(Arrays.asList(
                "Your data = 2,4,4,4,5,5,7,9",
                "-->Number of values = 8.0",
                "-->Sum of all values =  40",
                "-->Smallest value from data =  2",
                "-->Largest value from data =  9",
                "-->Mean (Average) =  5",
                "-->Geometric Mean =  4.603",
                "-->Harmonic Mean =  4.202",
                "-->Median =  4.5",
                "-->Mode =  4",
                "-->Range =  7",
                "-->Variance =  4",
                "-->Standard Deviation =  2",
                "-->Pearson’s Coefficient of Skewness =  0.75",
                ""), ungrouped("2,4,4,4,5,5,7,9"));
    }

    @Test
    public void ungroupedDataWithoutRepeatsHasNoMode() {
        // When every value occurs once, the mode row shows None instead of a number.
        assertTrue(ungrouped("1,2,3").contains("-->Mode =  None"));
    }

    @Test
    public void regressionShowsLineAndCorrelation() {
        // Here Sxy = 6, Sxx = 10 and Syy = 6, so b = 0.6 and a = 4 − 0.6·3 = 2.2. r = 6/√60 ≈
        // 0.775, so r² is 60%. The standard deviations use n−1: √(10/4) ≈ 1.581. The test value is
        // r·√3/√0.4 ≈ 2.121, and the slope error is √(2.4/3/10) ≈ 0.283.
        RegressionCorrelation screen = enterRegression("1,2,3,4,5", "2,4,5,4,5");
        // Some rows hold an X line and a Y line joined by "\n" in a single TextView.
        assertEquals(Arrays.asList(
                "Class X  = 1,2,3,4,5\nClass Y = 2,4,5,4,5",
                "-->Sum of all X values  = 15.0\n-->Sum of all Y values  = 20.0",
                "-->Mean of X values  = 3\n-->Mean of Y values  = 4",
                "-->Standard Deviation of X values  = 1.581\n-->Standard Deviation of Y values  = 1.225",
                "-->a  = 2.2\n-->b  = 0.6",
                "-->Equation (Y On X)  = 2.2 + ( 0.6X )",
                "-->Coefficient of Correlation  = 0.775",
                "-->Coefficient of Determination  = 60%",
                "-->Significance test value  = 2.121",
                "-->Standard Error slope value  = 0.283",
                ""), rows(follow(screen, Output_Dynamic.class).findViewById(R.id.dynamic_output)));
    }

    @Test
    public void badInputShowsToastAndStaysOnScreen() {
        refused(enterUngrouped("1,,2"), REFUSED_UNGROUPED);
        // Unequal list lengths and a non-numeric value produce the same toast.
        refused(enterRegression("1,2,3", "1,2"), REFUSED_REGRESSION);
        refused(enterRegression("1,a", "1,2"), REFUSED_REGRESSION);
    }
}
