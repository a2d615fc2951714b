/*
 * Checks the home toolbar title and that each navigation button starts its screen. follow removes
 * each started intent from the queue, so the next follow sees only what the next click opened.
 */
package com.fenlabex.malik.statisticcalculator;

import android.support.v7.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.fenlabex.malik.statisticcalculator.Screens.click;
import static com.fenlabex.malik.statisticcalculator.Screens.follow;
import static com.fenlabex.malik.statisticcalculator.Screens.open;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithItsTitleAndOpensEveryScreen() {
        MainActivity main = open(MainActivity.class);
        assertEquals("Statistic Calculator", ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());

        click(main, "Grouped data");
        follow(main, GroupedDataInput.class);
        click(main, "Ungrouped to grouped");
        follow(main, UnGroupGroupInput.class);
        click(main, "Probability distributions");
        follow(main, Distribution.class);
        click(main, "Regression and correlation");
        follow(main, RegressionCorrelation.class);
        click(main, "Formula sheets");
        follow(main, AllFormulaSheets.class);
    }
}
