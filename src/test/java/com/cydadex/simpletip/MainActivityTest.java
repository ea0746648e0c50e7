/*
 * Drives MainActivity through its own views under Robolectric, with no device. The calculate
 * helper types a subtotal, a tip percent and a head count into the three inputs and clicks the
 * button, and text reads back a result view. The tests check the launch state, the currency output
 * of one valid bill, and the toast each kind of bad entry produces.
 */
package com.cydadex.simpletip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own freshly created,
     * started and resumed activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private void calculate(String subtotal, String tipPercent, String numPeople) {
        ((EditText) activity.findViewById(R.id.billSubTotalEditText)).setText(subtotal);
        ((EditText) activity.findViewById(R.id.tipPercentEditText)).setText(tipPercent);
        ((EditText) activity.findViewById(R.id.numPeopleEditText)).setText(numPeople);
        // The click comes last so the calculation sees all three new values.
        activity.findViewById(R.id.calculateButton).performClick();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void launchesWithTitleActionBarAndAdSlot() {
        assertEquals("Tip Calculator", activity.getSupportActionBar().getTitle().toString());
        assertTrue(activity.getSupportActionBar().isShowing());
        View adView = activity.findViewById(R.id.adView);
        assertEquals(View.VISIBLE, adView.getVisibility());
        // isShown also needs every ancestor to be visible, not just this view.
        assertTrue(adView.isShown());
    }

    @Test
    public void calculatesTipTotalAndShare() {
        // Tip is 40 × 15% = 6.00, total 46.00, and 46.00 split between 2 is 23.00 each.
        calculate("40", "15", "2");
        assertEquals("$6.00", text(R.id.tipAmountNumberTextView));
        assertEquals("$46.00", text(R.id.billTotalNumberTextView));
        assertEquals("$23.00", text(R.id.splitTotalNumberTextView));
    }

    @Test
    public void badEntriesShowTheirMessages() {
        String errorText = activity.getString(R.string.errorText);
        calculate("", "15", "2");
        // Only the newest toast is read, so each check must directly follow its own calculate
        // call.
        assertEquals(errorText, ShadowToast.getTextOfLatestToast());
        calculate("40", "15", "2.5");
        assertEquals(errorText, ShadowToast.getTextOfLatestToast());
        // Both 101 and "NaN" give the tip message, not the general one.
        calculate("40", "101", "2");
        assertEquals(activity.getString(R.string.tipErrorText), ShadowToast.getTextOfLatestToast());
        calculate("40", "NaN", "2");
        assertEquals(activity.getString(R.string.tipErrorText), ShadowToast.getTextOfLatestToast());
        calculate("40", "15", "0");
        assertEquals(activity.getString(R.string.numPeopleErrorText), ShadowToast.getTextOfLatestToast());
        // No result is ever written, because every entry in this test fails.
        assertEquals("", text(R.id.tipAmountNumberTextView));
    }
}
