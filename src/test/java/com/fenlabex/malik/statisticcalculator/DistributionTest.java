/*
 * Drives the Distribution screen through its type spinner, Go button and generated form, then
 * reads the rows Output_Dynamic shows. The tests check each distribution's probability, mean,
 * variance and standard deviation, the four cumulative operators, the empty-field toasts and the
 * Go/Refresh toggle. enter fills and submits a form, and result follows the started intent to the
 * output screen.
 */
package com.fenlabex.malik.statisticcalculator;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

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
import static com.fenlabex.malik.statisticcalculator.Screens.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DistributionTest {

    /**
     * Items are matched by equals against the label, so the label must match an adapter item
     * exactly. The first match wins. A missing label throws instead of leaving the old selection
     * in place.
     */
    private static void select(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    /** Builds the form with Go, fills its fields (x first), picks the operator where the form lets a user, presses Calculate. */
    private static Distribution enter(String distribution, String operator, String... fields) {
        Distribution screen = open(Distribution.class);
        select((Spinner) screen.findViewById(R.id.spinnerDistribution), distribution);
        // The form's fields exist only after Go, so the lookup and the typing must come after this
        // click.
        click(screen, "Go");
        View form = screen.findViewById(R.id.distributionLayout);
        type(form, fields);
        // A disabled operator spinner is skipped and keeps its own selection. The hypergeometric
        // case relies on this: it passes ">" yet expects the single-value result.
        for (View v : views(form)) {
            if (v instanceof Spinner && v.isEnabled()) {
                select((Spinner) v, operator);
            }
        }
        click(screen, "Calculate");
        return screen;
    }

    private static List<String> result(String distribution, String operator, String... fields) {
        // The expected lists end with "" because rows also collects views whose text is empty.
        return rows(follow(enter(distribution, operator, fields), Output_Dynamic.class).findViewById(R.id.dynamic_output));
    }

    @Test
    public void binomial() {
        // b(2;5,0.5) = C(5,2)·0.5^5 = 10/32 = 0.3125. The mean is np = 2.5, the variance is
        // np(1−p) = 1.25, and the standard deviation is √1.25 ≈ 1.118.
        assertEquals(Arrays.asList(
                "The result of Binomial distribution for x = 2 n = 5 and p = 0.5",
                "-->b(2;5,0.5) = 0.3125",
                "-->Mean = 2.5", "-->Variance = 1.25", "-->Standard deviation = 1.118", ""),
                result("Binomial Distribution", "=", "2", "5", "0.5"));
    }

    @Test
    public void poissonWithPGiven() {
        // With p given, the rate is np = 4·0.5 = 2, so p(2;2) = e^−2·2²/2! ≈ 0.2707. Mean and
        // variance are both 2, and the standard deviation is √2 ≈ 1.414.
        assertEquals(Arrays.asList(
                "The result of Poisson distribution for x = 2 n = 4 and p = 0.5",
                "-->p(2;2.0) = 0.2707",
                "-->Mean = 2", "-->Variance = 2", "-->Standard deviation = 1.414", ""),
                result("Poisson Distribution (P given)", "=", "2", "4", "0.5"));
    }

    @Test
    public void poissonWithMeanGiven() {
        // p(3;2) = e^−2·2³/3! = e^−2·8/6 ≈ 0.1804.
        assertTrue(result("Poisson Distribution (μ given)", "=", "3", "2").contains("-->p(3;2.0) = 0.1804"));
    }

    @Test
    public void geometric() {
        // g(3;0.2) = 0.8²·0.2 = 0.128. The mean is 1/p = 5 and the variance is (1−p)/p² = 0.8/0.04
        // = 20, so the standard deviation is √20 ≈ 4.472.
        assertEquals(Arrays.asList(
                "The result of Geometric distribution for x = 3 and p = 0.2",
                "-->g(3;0.2) = 0.128",
                "-->Mean = 5", "-->Variance = 20", "-->Standard deviation = 4.472", ""),
                result("Geometric Distribution", "=", "3", "0.2"));
    }

    @Test
    public void negativeBinomial() {
        // b*(5;2,0.5) = C(4,1)·0.5²·0.5³ = 4/32 = 0.125. The mean is k/p = 4 and the variance is
        // k(1−p)/p² = 4, giving a standard deviation of 2.
        assertEquals(Arrays.asList(
                "The result of Negative Binomial distribution for x = 5 k = 2 and p = 0.5",
                "-->b*(5;2,0.5) = 0.125",
                "-->Mean = 4", "-->Variance = 4", "-->Standard deviation = 2", ""),
                result("Negative Binomial Distribution", "=", "5", "2", "0.5"));
    }

    @Test
    public void hypergeometricAlwaysTakesEquals() {
        // h(1;10,3,4) = C(4,1)·C(6,2)/C(10,3) = 4·15/120 = 0.5. The mean is nk/N = 1.2, and the
        // variance is 3·0.4·0.6·7/9 = 0.56. The ">" operator passed in is not applied.
        assertEquals(Arrays.asList(
                "The result of HyperGeometric distribution for x = 1 n = 3 k = 4 and N = 10",
                "-->h(1;10,3,4) = 0.5",
                "-->Mean = 1.2", "-->Variance = 0.56", "-->Standard deviation = 0.748", ""),
                result("HyperGeometric Distribution", ">", "1", "10", "3", "4"));
    }

    @Test
    public void cumulativeOperatorsSumTheSingleProbabilities() {
        // For binomial n=5, p=0.5, the single terms are 1/32, 5/32 and 10/32. So P(X<2) = 6/32 =
        // 0.1875 and P(X≤2) = 16/32 = 0.5. The upper tails are complements: 1−0.5 and 1−0.1875.
        // Poisson with rate 2 gives e^−2(1+2) ≈ 0.406. Geometric gives 0.2+0.16+0.128 = 0.488 and
        // 1−0.36 = 0.64.
        assertTrue(result("Binomial Distribution", "<", "2", "5", "0.5").contains("-->P(X < 2.0) = 0.1875"));
        assertTrue(result("Binomial Distribution", "<=", "2", "5", "0.5").contains("-->P(X <= 2.0) = 0.5"));
        assertTrue(result("Binomial Distribution", ">", "2", "5", "0.5").contains("-->P(X > 2.0) = 0.5"));
        assertTrue(result("Binomial Distribution", ">=", "2", "5", "0.5").contains("-->P(X >= 2.0) = 0.8125"));
        assertTrue(result("Poisson Distribution (P given)", "<", "2", "4", "0.5").contains("-->P(X < 2.0) = 0.406"));
        assertTrue(result("Poisson Distribution (P given)", ">", "2", "4", "0.5")
                .containsAll(Arrays.asList("-->(X <= 2.0) = 0.6767", "-->P(X > 2.0) = 0.3233")));
        assertTrue(result("Poisson Distribution (μ given)", ">=", "1", "2")
                .containsAll(Arrays.asList("-->P(X >= 1.0) = 1 - 0.1353", "-->P(X >= 1.0) = 0.8647")));
        assertTrue(result("Geometric Distribution", "<=", "3", "0.2").contains("-->P(X <= 3.0) = 0.488"));
        assertTrue(result("Geometric Distribution", ">=", "3", "0.2").contains("-->P(X >= 3.0) = 0.64"));
    }

    @Test
    public void anEmptyFieldShowsToastAndStaysOnScreen() {
        // The two forms use different toast texts (the binomial one adds "properly"), so each case
        // names its own expected message.
        refused(enter("Binomial Distribution", "=", "2", "5", ""), "Please first enter the values properly than press calculate");
        refused(enter("Geometric Distribution", "=", "", "0.2"), "Please first enter the values than press calculate");
    }

    @Test
    public void goLocksTheFormThenRefreshStartsAFreshScreen() {
        // Go disables the type spinner and relabels itself Refresh. Pressing Refresh starts a new
        // Distribution, which follow checks by class.
        Distribution screen = open(Distribution.class);
        click(screen, "Go");
        assertFalse(screen.findViewById(R.id.spinnerDistribution).isEnabled());
        assertEquals("Refresh", ((Button) screen.findViewById(R.id.go)).getText().toString());
        click(screen, "Refresh");
        follow(screen, Distribution.class);
    }
}
