/*
 * Checks that a formula sheet shows the topic its launcher chose. Topics are chosen from the
 * AllFormulaSheets buttons and from the options menu shared by the other screens. Each screen's
 * Home and Up items are also checked for where they go. FormulaSheet.caller is static, so it is
 * read, or cleared, right next to the click that should set it.
 */
package com.fenlabex.malik.statisticcalculator;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.fenlabex.malik.statisticcalculator.Screens.click;
import static com.fenlabex.malik.statisticcalculator.Screens.follow;
import static com.fenlabex.malik.statisticcalculator.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FormulaSheetTest {

    /**
     * Builds the FormulaSheet that from started last and returns its text. caller must already
     * hold the topic when this runs, because the sheet reads it while being built.
     */
    private static String sheet(Activity from) {
        return ((TextView) follow(from, FormulaSheet.class).findViewById(R.id.formulas)).getText().toString();
    }

    @Test
    public void eachButtonShowsItsTopicsFormulas() {
        AllFormulaSheets menu = open(AllFormulaSheets.class);
        // Each row holds a button label, the caller value that button must set, and one line of
        // formula text found only in that topic.
        String[][] topics = {
                {"Ungrouped data", "un_group", "Harmonic mean H = n / Σ(1/x)"},
                {"Grouped data", "grouped_data", "Median = L + h/f (N/2 − CF)"},
                {"Distributions", "distribution", "Binomial b(x;n,p) = ⁿCₓ pˣ (1 − p)ⁿ⁻ˣ"},
                {"Regression and correlation", "regression", "a = ȳ − b x̄"}};
        for (int i = 0; i < topics.length; i++) {
            click(menu, topics[i][0]);
            assertEquals(topics[i][1], FormulaSheet.caller);
            String text = sheet(menu);
            assertTrue(text, text.contains(topics[i][2]));
            // The next row's line must be absent, wrapping from the last row to the first, so a
            // sheet that shows more than its own topic fails.
            assertFalse(text, text.contains(topics[(i + 1) % topics.length][2]));
        }
        click(menu, "Complete formula sheet");
        String all = sheet(menu);
        for (String[] topic : topics) {
            assertTrue(all.contains(topic[2]));
        }
    }

    @Test
    public void everyScreensMenuOpensHomeFormulasAndUp() {
        // These screens read static callers, so the statics are set before the rows below are
        // built from their intents.
        Output_Dynamic.caller = "regression correlation";
        GroupedDataResult.caller = "UnGroupToGroupInput";
        Object[][] screens = {
                // screen, the intent its caller sends, formula topic, whether the up arrow goes back
                {AllFormulaSheets.class, null, "distribution", true},
                {Distribution.class, null, "distribution", false},
                {GroupedDataInput.class, null, "grouped_data", false},
                {GroupedDataResult.class, new Intent().putExtra("data", "1,2,3").putExtra("noOfGroups", "1")
                        .putExtra("type", "Natural numbers (like 1,2,3)"), "grouped_data", true},
                {Output_Dynamic.class, new Intent().putExtra("xData", "1,2,3").putExtra("yData", "2,4,7"), "regression", true},
                {RegressionCorrelation.class, null, "regression", false},
                {UnGroupGroupInput.class, null, "grouped_data", false}};
        for (Object[] s : screens) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screenClass = (Class<? extends Activity>) s[0];
            Activity screen = Robolectric.buildActivity(screenClass, (Intent) s[1]).setup().get();

            // caller is cleared first so the next assertion proves this screen's menu wrote it,
            // rather than a value left by the previous row.
            FormulaSheet.caller = "";
            assertTrue(shadowOf(screen).clickMenuItem(R.id.action_formulas));
            assertEquals(screenClass.getSimpleName(), s[2], FormulaSheet.caller);
            follow(screen, FormulaSheet.class);

            // Home must start MainActivity from every screen in the table.
            assertTrue(shadowOf(screen).clickMenuItem(R.id.action_home));
            follow(screen, MainActivity.class);

            // Depending on the last column, Up either finishes the screen or starts MainActivity.
            shadowOf(screen).clickMenuItem(android.R.id.home);
            if ((Boolean) s[3]) {
                assertTrue(screenClass.getSimpleName(), screen.isFinishing());
            } else {
                follow(screen, MainActivity.class);
            }
        }
    }
}
