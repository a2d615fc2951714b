/*
 * Static helpers shared by the screen tests. They rest on views, a pre-order list of a view tree,
 * so click, type and rows see controls in layout order. follow and refused read Robolectric's
 * queue of started intents, which getNextStartedActivity drains one intent at a time.
 */
package com.fenlabex.malik.statisticcalculator;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Drives screens as a user would: clicks by label, follows the intents they start, reads rows. */
final class Screens {
    private Screens() {
    }

    /**
     * setup runs the activity through its creation lifecycle until it is visible, so its views can
     * be searched.
     */
    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Builds the screen that {@code from} started last, from the intent it sent. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        // This takes the oldest pending intent, so a launch that is never followed makes later
        // follows see the wrong screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Asserts that {@code from} started nothing and showed {@code toast}. */
    static void refused(Activity from, String toast) {
        // A null next intent means nothing was started since the queue was last drained. The toast
        // read is the most recent one shown.
        assertNull(shadowOf(from).getNextStartedActivity());
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * The whole window is searched, so the first Button in layout order whose text equals label
     * exactly is clicked. Labels must therefore be unique on a screen.
     */
    static void click(Activity screen, String label) {
        for (View v : views(screen.getWindow().getDecorView())) {
            if (v instanceof Button && label.equals(((Button) v).getText().toString())) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no button " + label);
    }

    static void type(View root, String... values) {
        // Values fill EditTexts in tree order. More fields than values throws
        // ArrayIndexOutOfBoundsException, and fewer fields fail the count assertion.
        int i = 0;
        for (View v : views(root)) {
            if (v instanceof EditText) {
                ((EditText) v).setText(values[i++]);
            }
        }
        assertEquals(values.length, i);
    }

    /** The text of every plain TextView under root, in screen order. */
    static List<String> rows(View root) {
        List<String> rows = new ArrayList<>();
        for (View v : views(root)) {
            // Buttons and EditTexts are TextView subclasses, so they are excluded explicitly. Each
            // text is trimmed before it is collected.
            if (v instanceof TextView && !(v instanceof EditText) && !(v instanceof Button)) {
                rows.add(((TextView) v).getText().toString().trim());
            }
        }
        return rows;
    }

    static List<View> views(View root) {
        // Walks the tree recursively with the root first, each parent before its children.
        List<View> all = new ArrayList<>();
        all.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all.addAll(views(((ViewGroup) root).getChildAt(i)));
            }
        }
        return all;
    }
}
