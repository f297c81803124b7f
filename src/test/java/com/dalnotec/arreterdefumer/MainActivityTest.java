/*
 * Robolectric checks of MainActivity, the setup form. On commencer it stores the three amounts,
 * the "ee" flag and the picked date as "time" in the "F" preferences, sets "F" to 10, opens First
 * and finishes. A launch with "F" already at 10 goes straight to First, and an empty field leaves
 * everything unsaved.
 */
package com.dalnotec.arreterdefumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final SharedPreferences f = RuntimeEnvironment.getApplication().getSharedPreferences("F", 0);

    /**
     * Success means First was started and the form also finished, so it is not left on the back
     * stack.
     */
    private void assertFirstStarted(MainActivity activity) {
        assertEquals(First.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void commencerSavesTheFormAndOpensFirst() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText a = activity.findViewById(R.id.AAA);
        assertEquals("10", a.getText().toString());
        a.setText("15");
        ((EditText) activity.findViewById(R.id.BBB)).setText("25");
        ((EditText) activity.findViewById(R.id.CCC)).setText("8");
        ((DatePicker) activity.findViewById(R.id.datePickerF)).updateDate(2026, Calendar.MARCH, 4);
        activity.findViewById(R.id.commencer).performClick();

        assertEquals(10, f.getInt("F", 0));
        assertEquals(15, f.getInt("aa", 0));
        assertEquals(25, f.getInt("bb", 0));
        assertEquals(8, f.getInt("cc", 0));
        // With the box left unticked, ee is stored as 0.
        assertEquals(0, f.getInt("ee", -1));
        // Only the year, month and day of the stored time are checked; its time of day is not
        // asserted.
        Calendar saved = Calendar.getInstance();
        saved.setTimeInMillis(f.getLong("time", 0));
        assertEquals(2026, saved.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, saved.get(Calendar.MONTH));
        assertEquals(4, saved.get(Calendar.DAY_OF_MONTH));
        assertFirstStarted(activity);
    }

    @Test
    public void tickedBoxHidesThePickerAndStoresOne() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Ticking EEE hides both the picker and its label, and the saved flag becomes 1.
        activity.findViewById(R.id.EEE).performClick();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.datePickerF).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.EEEtext).getVisibility());
        activity.findViewById(R.id.commencer).performClick();
        assertEquals(1, f.getInt("ee", 0));
    }

    @Test
    public void launchOnceSavedGoesToFirst() {
        // Seeding F alone at 10 is enough for the form to redirect as soon as it opens.
        f.edit().putInt("F", 10).commit();
        assertFirstStarted(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    @Test
    public void emptyFieldKeepsTheFormAndSavesNothing() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.BBB)).setText("");
        activity.findViewById(R.id.commencer).performClick();
        assertEquals(0, f.getInt("F", 0));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertEquals("Veuillez saisir un nombre", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "fr")
    public void languageWithoutCountryOpensBothScreens() {
        Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.commencer).performClick();
        assertEquals("-Actuellement 1 jours de sevrage ", ((TextView) Robolectric.buildActivity(First.class).setup().get().findViewById(R.id.entete3)).getText().toString());
    }
}
