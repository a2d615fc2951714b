/*
 * Covers the grouped-data path. Classes typed into GroupedDataInput, or raw values grouped by
 * UnGroupGroupInput, lead to a GroupedDataResult whose tabs are read back as text rows. The tests
 * check the class table and conclusion figures, boundary widths for decimal classes, adding,
 * deleting and refreshing rows, the validation toasts, and a second calculation after leaving a
 * result. ClassTable's stack order is checked on its own.
 */
package com.fenlabex.malik.statisticcalculator;

import android.support.v4.app.Fragment;
import android.widget.Button;
import android.widget.LinearLayout;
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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GroupedDataTest {
    /**
     * These are positions in the data-type spinner, passed to setSelection.
     */
    private static final int NATURAL = 0;
    private static final int DECIMAL = 1;

    /** Enters one class per three fields: lower limit, upper limit, frequency. */
    private static GroupedDataInput enterClasses(int type, String... fields) {
        GroupedDataInput input = open(GroupedDataInput.class);
        ((Spinner) input.findViewById(R.id.dataType)).setSelection(type);
        // Integer division adds one row per complete triple. type then asserts that the field
        // count equals the EditTexts found under btn_l.
        for (int row = 0; row < fields.length / 3; row++) {
            click(input, "Add class");
        }
        type(input.findViewById(R.id.btn_l), fields);
        click(input, "Calculate");
        return input;
    }

    private static UnGroupGroupInput enterData(int type, String data, String groups) {
        UnGroupGroupInput input = open(UnGroupGroupInput.class);
        ((Spinner) input.findViewById(R.id.dataType)).setSelection(type);
        type(input.findViewById(R.id.data_ug), data);
        type(input.findViewById(R.id.noOfGroups), groups);
        click(input, "Calculate");
        return input;
    }

    /**
     * The tab is found by fragment class among the fragments the result's manager holds now. It
     * must already have been created, or the lookup fails.
     */
    private static List<String> tab(GroupedDataResult result, Class<? extends Fragment> tab) {
        for (Fragment fragment : result.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return rows(fragment.getView());
            }
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    private static List<String> conclusion(GroupedDataResult result) {
        return tab(result, TabFragmentGroupedConclusion.class);
    }

    @Test
    public void groupedDataShowsClassTableAndFinalResults() {
        // The class marks 14.5, 24.5 and 34.5 sum to 73.5, and the frequencies 3, 4, 3 give
        // cumulative counts 3, 7, 10, which sum to 20. The mean is 245/10 = 24.5 and the variance
        // is (3·100+3·100)/10 = 60. For the median, N/2 = 5 falls in class 2, giving 19.5 +
        // 10/4·(5−3) = 24.5.
        GroupedDataResult result = follow(enterClasses(NATURAL,
                "10", "19", "3", "20", "29", "4", "30", "39", "3"),
                GroupedDataResult.class);
        assertEquals(Arrays.asList(
                "Data for Class 1", "-->Class Limit = 10.0 - 19.0", "-->Class Boundary = 9.5 - 19.5",
                "-->Frequency (f) = 3.0", "-->Midpoint or Class mark (x) = 14.5",
                "-->Relative Frequency = 0.3", "-->Commutative Frequency (F) =  3.0",
                "Data for Class 2", "-->Class Limit = 20.0 - 29.0", "-->Class Boundary = 19.5 - 29.5",
                "-->Frequency (f) = 4.0", "-->Midpoint or Class mark (x) = 24.5",
                "-->Relative Frequency = 0.4", "-->Commutative Frequency (F) =  7.0",
                "Data for Class 3", "-->Class Limit = 30.0 - 39.0", "-->Class Boundary = 29.5 - 39.5",
                "-->Frequency (f) = 3.0", "-->Midpoint or Class mark (x) = 34.5",
                "-->Relative Frequency = 0.3", "-->Commutative Frequency (F) =  10.0",
                ""), tab(result, TabFragmentClassTable.class));
        assertEquals(Arrays.asList(
                "--> Total frequency = 10.0",
                "--> Sum of all Cumulative frequencies = 20.0",
                "--> Sum of all Class Marks = 73.5",
                "Other calculations",
                "-->Mean (arithmetic) =  24.5",
                "-->Geometric Mean =  23.197",
                "-->Harmonic Mean =  21.876",
                "-->Median =  24.5",
                "-->Mode =  24.5",
                "-->Variance =  60",
                "-->Standard Deviation =  7.746",
                "-->Pearson's Coefficient of Skewness =  0",
                "-->Coefficient of Variation =  31.616",
                "", ""), conclusion(result));
    }

    @Test
    public void ungroupedDataIsGroupedIntoClasses() {
        // Four classes at seven rows each, plus a trailing blank, give 29 rows. Class 1 starts at
        // index 0 and class 4 at index 21.
        GroupedDataResult result = follow(enterData(NATURAL, "12,15,22,25,27,31,38,45", "4"), GroupedDataResult.class);
        List<String> table = tab(result, TabFragmentClassTable.class);
        assertEquals(29, table.size());
        assertEquals(Arrays.asList("-->Class Limit = 10.0 - 19.0", "-->Frequency (f) = 2.0"),
                Arrays.asList(table.get(1), table.get(3)));
        assertEquals(Arrays.asList("-->Class Limit = 40.0 - 49.0", "-->Frequency (f) = 1.0"),
                Arrays.asList(table.get(22), table.get(24)));
        // The frequencies are 2, 3, 2, 1, so the cumulative counts 2, 5, 7, 8 sum to 22. The mean
        // is 216/8 = 27. The median is 19.5 + 10/3·(4−2) ≈ 26.167. The mode is 19.5 + 10·1/(1+1) =
        // 24.5. The variance is 750/8 = 93.75. (27−24.5)/9.682 ≈ 0.258 matches the skewness shown.
        // The range is 45−12 = 33.
        assertEquals(Arrays.asList(
                "--> Total frequency = 8.0",
                "--> Sum of all Cumulative frequencies = 22.0",
                "--> Sum of all Class Marks = 118.0",
                "--> Range = 33.0",
                "Other calculations",
                "-->Mean (arithmetic) =  27",
                "-->Geometric Mean =  25.222",
                "-->Harmonic Mean =  23.473",
                "-->Median =  26.167",
                "-->Mode =  24.5",
                "-->Variance =  93.75",
                "-->Standard Deviation =  9.682",
                "-->Coefficient of Skewness =  0.258",
                "", ""), conclusion(result));
    }

    @Test
    public void convertedClassesReachFromANegativeSmallestToTheLargestValue() {
        // The second-to-last row, before the trailing blank, is the last class's cumulative
        // frequency. It must count all three values even though the smallest is negative.
        for (int type : new int[]{NATURAL, DECIMAL}) {
            List<String> table = tab(follow(enterData(type, type == NATURAL ? "-7,3,12" : "-2.5,0.0,0.4", "2"),
                    GroupedDataResult.class), TabFragmentClassTable.class);
            assertEquals("-->Commutative Frequency (F) =  3.0", table.get(table.size() - 2));
        }
    }

    @Test
    public void classTablePeekAndPopGiveTheLastPushedClass() {
        // peek returns the top without removing it, so after one pop the first pushed class is on
        // top.
        ClassTable table = new ClassTable(2);
        StatClass first = new StatClass();
        StatClass second = new StatClass();
        table.push(first);
        table.push(second);
        assertSame(second, table.peek());
        assertSame(second, table.pop());
        assertSame(first, table.peek());
    }

    @Test
    public void rowsAreAddedDeletedAndRefreshed() {
        // Calculate and Delete start disabled and are enabled once rows exist. Each Add class
        // contributes one child to the row list, so two adds and one delete leave one extra child
        // and one frequency entry.
        GroupedDataInput input = open(GroupedDataInput.class);
        Button calculate = input.findViewById(R.id.calculateBtn);
        Button delete = input.findViewById(R.id.delete);
        assertFalse(calculate.isEnabled() || delete.isEnabled());
        LinearLayout rowList = input.findViewById(R.id.btn_l);
        int buttons = rowList.getChildCount();
        click(input, "Add class");
        click(input, "Add class");
        assertTrue(calculate.isEnabled() && delete.isEnabled());
        click(input, "Delete class");
        assertEquals(buttons + 1, rowList.getChildCount());
        assertEquals(1, input.frequencies.size());
        click(input, "Refresh");
        follow(input, GroupedDataInput.class);
    }

    @Test
    public void medianAndModeTakeTheBoundaryWidthForDecimalClasses() {
        // Boundaries 0.95–1.95, 1.95–2.95 and 2.95–3.95 have width 1.0, not the 0.9 between
        // limits. So the median is 1.95 + 1.0/5·(5−2) = 2.55, and the mode is 1.95 + 3/(3+2) =
        // 2.55.
        List<String> grouped = conclusion(follow(enterClasses(DECIMAL,
                "1.0", "1.9", "2", "2.0", "2.9", "5", "3.0", "3.9", "3"),
                GroupedDataResult.class));
        assertTrue(grouped.containsAll(Arrays.asList("-->Median =  2.55", "-->Mode =  2.55")));

        // The expected figures match classes 1.0–1.9, 2.0–2.9 and 3.0–3.9 with frequencies 2, 2,
        // 1. This gives a mean of 11.25/5 = 2.25, where the raw mean is 2.18, and a median of 1.95
        // + 0.5·(2.5−2) = 2.2.
        List<String> converted = conclusion(follow(enterData(DECIMAL, "1.2,1.5,2.3,2.8,3.1", "3"), GroupedDataResult.class));
        assertTrue(converted.containsAll(Arrays.asList("-->Mean (arithmetic) =  2.25", "-->Median =  2.2", "-->Mode =  1.95")));
    }

    @Test
    public void badFieldsShowToastAndStayOnScreen() {
        // Three separate cases are checked: an empty class field, a malformed value list, and an
        // empty group count. The message for the empty group count is a prefix of the
        // malformed-list message.
        refused(enterClasses(NATURAL, "10", "19", ""), "Please first enter data properly than press calculate");
        refused(enterData(NATURAL, "1,,2", "2"),
                "Please enter the approximate number of groups or enter data in proper way. Seperate values using comma only.");
        refused(enterData(NATURAL, "1,2", ""), "Please enter the approximate number of groups or enter data in proper way");
    }

    @Test
    public void aSecondCalculationAfterLeavingShowsItsOwnData() {
        GroupedDataResult first = follow(enterClasses(NATURAL, "10", "19", "3"), GroupedDataResult.class);
        first.onBackPressed();
        assertTrue(first.isFinishing());

        GroupedDataResult second = follow(enterData(NATURAL, "12,15,22,25,27,31,38,45", "4"), GroupedDataResult.class);
        assertEquals("--> Total frequency = 8.0", conclusion(second).get(0));
        assertEquals(29, tab(second, TabFragmentClassTable.class).size());
    }
}
