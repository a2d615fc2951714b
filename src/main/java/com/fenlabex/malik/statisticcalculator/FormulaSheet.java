/*
 * Fills one TextView with formula text from string resources, choosing the topic by a static field
 * that the launching screen writes before it starts this activity. The field is read only once, in
 * onCreate, so it must hold the topic before the activity is built.
 */
package com.fenlabex.malik.statisticcalculator;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

/**
 * Shows the formulas of the topic in caller, which the opening screen sets before it starts this
 * one: "un_group", "grouped_data", "distribution", "regression", or "all_formulas" for all four.
 */
public class FormulaSheet extends AppCompatActivity {

    /**
     * The field is static, so it keeps its last value. A launch that sets nothing shows the
     * previous topic. Any value other than the four topic names, including this default and "",
     * falls to the combined sheet.
     */
    static String caller = "all_formulas";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_formula_sheet);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("Formulas");

        TextView formulas = findViewById(R.id.formulas);
        switch (caller) {
            case "un_group":
                formulas.setText(R.string.formulas_un_group);
                break;
            case "grouped_data":
                formulas.setText(R.string.formulas_grouped_data);
                break;
            case "distribution":
                formulas.setText(R.string.formulas_distribution);
                break;
            case "regression":
                formulas.setText(R.string.formulas_regression);
                break;
            default:
                // Each resource is resolved with getString so the four sheets can be joined as one
                // string. They appear in fixed order, with a blank line between each pair.
                formulas.setText(getString(R.string.formulas_un_group) + "\n\n" + getString(R.string.formulas_grouped_data)
                        + "\n\n" + getString(R.string.formulas_distribution) + "\n\n" + getString(R.string.formulas_regression));
        }
    }
}
