/*
 * Checks that First's Bfumer button starts dalnotec. It then builds that screen from the captured
 * intent and expects exactly one view whose text contains the R.string.envie string.
 */
package com.dalnotec.arreterdefumer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DalnotecTest {
    @Test
    public void bfumerOpensTheUrgeScreen() {
        First first = Robolectric.buildActivity(First.class).setup().get();
        first.findViewById(R.id.Bfumer).performClick();
        Intent intent = shadowOf(first).getNextStartedActivity();
        assertEquals(dalnotec.class.getName(), intent.getComponent().getClassName());

        dalnotec screen = Robolectric.buildActivity(dalnotec.class, intent).setup().get();
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case, so a
        // second view repeating it would break the count of one.
        screen.getWindow().getDecorView().findViewsWithText(found, screen.getString(R.string.envie), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }
}
