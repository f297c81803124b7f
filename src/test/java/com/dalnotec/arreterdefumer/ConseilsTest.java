/*
 * Robolectric checks of the advice screens. Conseils lists the titles picked by its "chnobghiti"
 * extra and sends a tapped title to Contenu as "ccc". Contenu shows that title and its HTML body,
 * and page is the shared way these tests reach Contenu.
 */
package com.dalnotec.arreterdefumer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.text.Html;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConseilsTest {
    /**
     * Resources of the app under test, used to read title arrays and body strings by name.
     */
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    /**
     * Opens Contenu for one title and returns its body text; the assertion fails the calling test
     * if the shown title is not the one passed in.
     */
    private String page(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Contenu.class).putExtra("ccc", title);
        Contenu contenu = Robolectric.buildActivity(Contenu.class, intent).setup().get();
        assertEquals(title, ((TextView) contenu.findViewById(R.id.titre)).getText().toString());
        return ((TextView) contenu.findViewById(R.id.textView)).getText().toString();
    }

    @Test
    public void listsTitlesAndOpensTheTappedOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Conseils.class).putExtra("chnobghiti", "nefast");
        Conseils conseils = Robolectric.buildActivity(Conseils.class, intent).setup().get();
        ListView list = conseils.findViewById(R.id.som);
        assertEquals(10, list.getAdapter().getCount());
        // Position 1 is the second of the ten titles.
        list.performItemClick(null, 1, 1);
        Intent opened = shadowOf(conseils).getNextStartedActivity();
        assertEquals(Contenu.class.getName(), opened.getComponent().getClassName());
        assertEquals("Tabac et risques cardio-vasculaires", opened.getStringExtra("ccc"));

        // Reuses the same intent with its extra overwritten, so only the mode differs between the
        // two lists.
        intent.putExtra("chnobghiti", "conseil");
        list = Robolectric.buildActivity(Conseils.class, intent).setup().get().findViewById(R.id.som);
        assertEquals(7, list.getAdapter().getCount());
        assertEquals("Utiliser des substituts nicotiniques", list.getAdapter().getItem(2));
    }

    @Test
    public void everyTitleShowsItsOwnBody() {
        for (String array : new String[] {"ppp", "nnn"}) {
            String[] titles = res.getStringArray(res.getIdentifier(array, "array", "com.dalnotec.arreterdefumer"));
            for (int i = 0; i < titles.length; i++) {
                // Bodies are named after their array with a 1-based index: the first title of
                // "ppp" maps to "ppp1", the third to "ppp3".
                String body = res.getString(res.getIdentifier(array + (i + 1), "string", "com.dalnotec.arreterdefumer"));
                // The expected text is the body with its HTML markup removed, which is what the
                // text view is expected to display.
                assertEquals(Html.fromHtml(body).toString(), page(titles[i]));
            }
        }
        // A title found in neither array shows this fixed text instead of a body.
        assertEquals("makhdamch", page("Inconnu"));
    }
}
