/*
 * Checks the app settings screen reached from the home screen: picking the light or dark theme
 * saves it through TinyDB, tints the chosen button and shows a restart toast; an unknown saved
 * theme is rewritten as dark; and a real tap on the upgrade button opens the subscription screen.
 */
package com.calraren.pythonide.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.calraren.pythonide.MainActivityTest;
import com.calraren.pythonide.R;
import com.calraren.pythonide.subscriptions.SubscriptionActivity;
import com.calraren.pythonide.utilities.TinyDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    final Context context = RuntimeEnvironment.getApplication();
    /**
     * TinyDB over the same application reads and writes the values the activity uses.
     */
    final TinyDB tinyDB = new TinyDB(context);

    AppSettings openFromHome() {
        return MainActivityTest.open(MainActivityTest.start(), R.id.cardview_app_settings, AppSettings.class);
    }

    /**
     * Reads a button's background tint, which marks the chosen theme.
     */
    int tint(AppSettings activity, int buttonId) {
        return activity.findViewById(buttonId).getBackgroundTintList().getDefaultColor();
    }

    @Test
    public void choosingAThemeSavesItTintsItAndAsksForARestart() {
        AppSettings activity = openFromHome();
        int dodgerblue = ContextCompat.getColor(context, R.color.dodgerblue);
        // The chosen theme button is tinted dodgerblue and the other one dark_secondary.
        int unselected = ContextCompat.getColor(context, R.color.dark_secondary);

        activity.findViewById(R.id.option_light_theme).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("light", tinyDB.getString("settings_app_theme"));
        assertEquals(dodgerblue, tint(activity, R.id.option_light_theme));
        assertEquals(unselected, tint(activity, R.id.option_dark_theme));
        assertEquals("To apply the changes, please restart the app.", ShadowToast.getTextOfLatestToast());

        // No idle is needed here: the save and the tint already hold when the click returns.
        activity.findViewById(R.id.option_dark_theme).performClick();
        assertEquals("dark", tinyDB.getString("settings_app_theme"));
        assertEquals(dodgerblue, tint(activity, R.id.option_dark_theme));
        assertEquals(unselected, tint(activity, R.id.option_light_theme));
    }

    @Test
    public void anUnknownSavedThemeOpensAsDark() {
        // An unrecognised saved theme is replaced on opening, and the dark button is shown as
        // chosen.
        tinyDB.putString("settings_app_theme", "blue");
        AppSettings activity = openFromHome();
        assertEquals("dark", tinyDB.getString("settings_app_theme"));
        assertEquals(ContextCompat.getColor(context, R.color.dodgerblue), tint(activity, R.id.option_dark_theme));
    }

    @Test
    public void tappingTheUpgradeButtonStillClicksIt() {
        AppSettings activity = openFromHome();
        View button = activity.findViewById(R.id.action_bar_button);
        long now = SystemClock.uptimeMillis();
        // Raw down and up events at (1, 1) travel the view's touch path, unlike performClick, so
        // this checks that a real tap still produces the click.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
