/*
 * Home screen. Each public method taking a View starts one other screen. Only the ungrouped
 * calculation reads input here: Validator checks the typed text before the text is sent as the
 * "data" extra. Output_Dynamic's static caller is set just before that screen starts, so the new
 * screen sees the right mode when it is created.
 */
package com.fenlabex.malik.statisticcalculator;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Start screen: takes comma-separated ungrouped values for Output_Dynamic and opens every other
 * screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    /**
     * Only text that Validator accepts starts Output_Dynamic. For anything else, such as "1,,2", a
     * long toast explains the format and no screen is started.
     */
    public void calculateUnGroup(View view) {
        String data = ((EditText) findViewById(R.id.data)).getText().toString();
        if (Validator.validateClassBox(data)) {
            Intent intent = new Intent(this, Output_Dynamic.class);
            // Output_Dynamic compares caller with this exact literal.
            Output_Dynamic.caller = "ungroup statistics";
            // The raw, unparsed text is passed under the key "data".
            intent.putExtra("data", data);
            startActivity(intent);
        } else {
            Toast.makeText(getApplicationContext(), "Please enter data in proper way. Separate values using comma only.", Toast.LENGTH_LONG).show();
        }
    }

    public void openGroupedData(View view) {
        startActivity(new Intent(this, GroupedDataInput.class));
    }

    public void openUnGroupGroup(View view) {
        startActivity(new Intent(this, UnGroupGroupInput.class));
    }

    public void openDistribution(View view) {
        startActivity(new Intent(this, Distribution.class));
    }

    public void openRegression(View view) {
        startActivity(new Intent(this, RegressionCorrelation.class));
    }

    /**
     * This opens the topic menu, not FormulaSheet. The menu's buttons set FormulaSheet.caller
     * before a sheet is shown.
     */
    public void openFormulas(View view) {
        startActivity(new Intent(this, AllFormulaSheets.class));
    }
}
