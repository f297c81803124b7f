/*
 * Robolectric checks of the Test activity's scoring. Each case sets the answer spinners, taps
 * calculer and reads the score line with its dependence label.
 */
package com.dalnotec.arreterdefumer;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestTest {
    /**
     * The order here matches the answers passed to score; any spinner beyond the given answers
     * keeps its default selection.
     */
    private static final int[] SPINNERS = {R.id.spinner1, R.id.spinner2, R.id.spinner3, R.id.spinner4, R.id.spinner5, R.id.spinner6};

    private String score(int... answers) {
        com.dalnotec.arreterdefumer.Test test = Robolectric.buildActivity(com.dalnotec.arreterdefumer.Test.class).setup().get();
        for (int i = 0; i < answers.length; i++) {
            ((Spinner) test.findViewById(SPINNERS[i])).setSelection(answers[i]);
        }
        test.findViewById(R.id.calculer).performClick();
        return ((TextView) test.findViewById(R.id.score)).getText().toString();
    }

    @Test
    public void calculerShowsScoreAndLabel() {
        assertEquals("votre score est : 5  (Dépendance Moyenne)", score(1, 1, 0, 1, 1, 1));
    }

    @Test
    public void scoringRules() {
        // Passing no answers leaves all six spinners at their defaults, which score 6.
        assertEquals("votre score est : 6  (Dépendance Forte)", score());
        assertEquals("votre score est : 10  (Dépendance Très forte)", score(0, 1, 0, 3, 0, 0));
    }
}
