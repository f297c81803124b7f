/*
 * Robolectric checks of First. Each test seeds the "F" preferences with fixed amounts, an "ee"
 * flag and a "time" stamp, builds First, and then reads its header lines or the intents started by
 * its buttons and bottom navigation. A waiting message replaces the date and day count when "ee"
 * is 1 or the stored time is still ahead. The date item clears "F" and hands back to MainActivity.
 */
package com.dalnotec.arreterdefumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.DateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FirstTest {
    /**
     * Store page address without its scheme: "https" is prefixed for the shared text and "http"
     * for the browser fallback.
     */
    private static final String STORE = "://play.google.com/store/apps/details?id=com.dalnotec.arreterdefumer";
    /**
     * Same preferences file First reads; mode 0 is private.
     */
    private final SharedPreferences f = RuntimeEnvironment.getApplication().getSharedPreferences("F", 0);

    private First open(int ee, long time) {
        // commit stores the values at once, before the activity is built.
        f.edit().putInt("F", 10).putInt("aa", 10).putInt("bb", 20).putInt("cc", 10).putInt("ee", ee).putLong("time", time).commit();
        return Robolectric.buildActivity(First.class).setup().get();
    }

    private String text(First first, int id) {
        return ((TextView) first.findViewById(id)).getText().toString();
    }

    /**
     * Selecting an item fires the navigation listener; this returns the intent that was started,
     * or null.
     */
    private Intent select(First first, int item) {
        ((BottomNavigationView) first.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        return shadowOf(first).getNextStartedActivity();
    }

    @Test
    public void showsQuitDateDaysAndMoneySaved() {
        // 51 hours is two days and three hours, yet the screen reports 3 days, so a day that has
        // only partly passed still counts.
        long time = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(51);
        First first = open(0, time);
        assertEquals("-Dernière cigarette : " + DateFormat.getDateInstance(DateFormat.FULL).format(new Date(time)), text(first, R.id.entete1));
        assertEquals("-Actuellement 3 jours de sevrage ", text(first, R.id.entete3));
        // The expected 15.0 depends on the amounts seeded in open and on the 51-hour gap, so
        // changing either changes it. The currency code comes from the default locale.
        assertEquals("-Vous avez économisé 15.0 " + Currency.getInstance(Locale.getDefault()).getCurrencyCode(), text(first, R.id.entete2));
    }

    @Test
    public void notYetQuitShowsTheWaitingMessage() {
        long past = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(5);
        long ahead = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(3);
        // There are two routes into the waiting state: ee set to 1 with a date five days back, and
        // ee set to 0 with a date three days ahead.
        for (First first : new First[] {open(1, past), open(0, ahead)}) {
            assertEquals("-vous n'avez pas encore arrêter de dalnotec", text(first, R.id.entete1));
            assertEquals("", text(first, R.id.entete3));
        }
    }

    @Test
    public void navigationItems() {
        First first = open(0, System.currentTimeMillis());
        Intent rate = select(first, R.id.evaluer);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=com.dalnotec.arreterdefumer"), rate.getData());

        Intent share = select(first, R.id.partager);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("https" + STORE, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        Intent settings = select(first, R.id.date);
        assertEquals(MainActivity.class.getName(), settings.getComponent().getClassName());
        // The date item resets "F" to 0 and also finishes First.
        assertEquals(0, f.getInt("F", -1));
        assertTrue(first.isFinishing());
    }

    @Test
    public void rateOpensTheWebPageWithoutAStoreApp() {
        First first = open(0, System.currentTimeMillis());
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http" + STORE));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(first.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With activity checking on, starting an intent that nothing resolves throws. The market
        // link therefore fails, and First must start the http store page that the fake browser
        // answers.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals(web.getData(), select(first, R.id.evaluer).getData());
    }

    @Test
    public void buttonsOpenTheirScreens() {
        First first = open(0, System.currentTimeMillis());
        first.findViewById(R.id.balim1).performClick();
        Intent advice = shadowOf(first).getNextStartedActivity();
        assertEquals(new ComponentName(first, Conseils.class), advice.getComponent());
        assertEquals("conseil", advice.getStringExtra("chnobghiti"));
        first.findViewById(R.id.balim2).performClick();
        assertEquals("nefast", shadowOf(first).getNextStartedActivity().getStringExtra("chnobghiti"));
        first.findViewById(R.id.balim3).performClick();
        // Fully qualified because the single-type import of org.junit.Test shadows the app's own
        // Test activity.
        assertEquals(new ComponentName(first, com.dalnotec.arreterdefumer.Test.class), shadowOf(first).getNextStartedActivity().getComponent());
    }
}
