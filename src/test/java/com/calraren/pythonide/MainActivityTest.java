/*
 * Robolectric tests that start MainActivity and follow its buttons and cards into the other
 * screens. start and open are public so SubscriptionTest can reuse them; both run the main looper
 * until idle, so fragment commits and posted work have finished before any view is looked up. Each
 * test begins from fresh preferences and an empty database, and the cases cover theme choice, the
 * start prompt, the exit prompt, navigation from the home and explore fragments, work left running
 * after destroy, and the stored line-break form.
 */
package com.calraren.pythonide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.TextView;

import com.calraren.pythonide.about.AboutAppActivity;
import com.calraren.pythonide.code_editor.ViewAllProjectsActivity;
import com.calraren.pythonide.database.DBHandler;
import com.calraren.pythonide.editor_themes.EditorThemesActivity;
import com.calraren.pythonide.settings.AppSettings;
import com.calraren.pythonide.subscriptions.SubscriptionActivity;
import com.calraren.pythonide.utilities.TinyDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    final Context context = RuntimeEnvironment.getApplication();

    public static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the fragment commit queued in onCreate, so HomeFragment's views exist.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Clicks the view, checks that it starts this screen, and starts it with the click's intent. */
    public static <T extends Activity> T open(Activity from, int viewId, Class<T> screen) {
        from.findViewById(viewId).performClick();
        // getNextStartedActivity removes the intent it returns, so an earlier click's intent can't
        // be matched here.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    void setSubscribed(String flag) {
        // commit rather than apply, so the flag is written before the next start reads it.
        context.getSharedPreferences("MyUserPrefs", Context.MODE_PRIVATE).edit().putString("subscribed_or_not", flag).commit();
    }

    @Test
    public void startsWithTheSavedThemeAndDarkForAMissingOrUnknownOne() {
        // Preferences persist across loop passes within the test, so the unset case has to come
        // first; each pair is the saved value and the theme expected.
        String[][] savedAndExpected = {{null, "dark"}, {"light", "light"}, {"dark", "dark"}, {"blue", "dark"}};
        for (String[] pair : savedAndExpected) {
            if (pair[0] != null) {
                new TinyDB(context).putString("settings_app_theme", pair[0]);
            }
            TypedValue secondaryColor = new TypedValue();
            // resourceId tells which colour resource the theme's secondaryColor points at.
            start().getTheme().resolveAttribute(R.attr.secondaryColor, secondaryColor, true);
            int expected = pair[1].equals("light") ? R.color.light_secondary : R.color.dark_secondary;
            assertEquals(pair[0], expected, secondaryColor.resourceId);
        }
    }

    @Test
    public void onlyAFreeUserGetsTheStartPrompt() {
        start();
        // No flag is set yet, so this is a free user and the latest dialog is the start prompt.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.prompt_button_no_thanks).performClick();
        assertFalse(prompt.isShowing());

        MainActivity activity = start();
        prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.prompt_button_subscribe).performClick();
        assertFalse(prompt.isShowing());
        // Subscribe both closed the prompt and started SubscriptionActivity.
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Only the exact string "1" counts as subscribed.
        setSubscribed("true");
        start();
        // A "true" flag still brings up a fresh prompt.
        assertNotSame(prompt, ShadowDialog.getLatestDialog());
        prompt = ShadowDialog.getLatestDialog();
        // With "1" no prompt is made, so the latest dialog is still the one kept from the "true"
        // start.
        setSubscribed("1");
        start();
        assertSame(prompt, ShadowDialog.getLatestDialog());
    }

    @Test
    public void backAsksBeforeTheAppCloses() {
        // Subscribed, so no start prompt opens and the latest dialog is the exit prompt.
        setSubscribed("1");
        MainActivity activity = start();
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.prompt_button_no).performClick();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.prompt_button_yes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeCardsStartTheirScreens() {
        MainActivity activity = start();
        // All cards sit in HomeFragment, shown by start, and are clicked on the same activity in
        // turn.
        open(activity, R.id.cardview_code_projects, ViewAllProjectsActivity.class);
        open(activity, R.id.cardview_editor_themes, EditorThemesActivity.class);
        open(activity, R.id.cardview_app_settings, AppSettings.class);
        AboutAppActivity about = open(activity, R.id.cardview_about_app, AboutAppActivity.class);
        assertEquals("Code Editor", ((TextView) about.findViewById(R.id.textview_app_name)).getText().toString());
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.textview_app_version)).getText().toString());
        open(activity, R.id.button_subscribe_pro, SubscriptionActivity.class);
    }

    @Test
    public void exploreCardsOpenOrShareTheirLinks() {
        MainActivity activity = start();
        // The switch commits on the looper, so it is idled before ExploreFragment's cards are
        // clicked.
        activity.findViewById(R.id.button_explore).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.cardview_rate_app).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(context.getString(R.string.app_link), intent.getDataString());

        activity.findViewById(R.id.cardview_share_app).performClick();
        // The started intent carries the send intent as EXTRA_INTENT, as a chooser does.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(context.getString(R.string.app_link), share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.cardview_more_apps).performClick();
        assertEquals(context.getString(R.string.aloask_link), shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.cardview_pro_version).performClick();
        assertEquals(context.getString(R.string.pro_link), shadowOf(activity).getNextStartedActivity().getDataString());

        activity.findViewById(R.id.button_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // replace removed ExploreFragment, so its cards are no longer in the view tree.
        assertNull(activity.findViewById(R.id.cardview_rate_app));
    }

    @Test
    public void theIconLoopsStopWithTheirScreens() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.button_explore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Explore is shown before the activity goes through pause, stop and destroy, so any
        // repeating work it posted must stop with it.
        main.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Four seconds lets each delayed task due in that span run; ZERO from
        // getNextScheduledTaskTime means nothing is left queued.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void eachStartStoresLineBreaksAsTheTagOnce() {
        DBHandler dbHandler = new DBHandler(context);
        // The fresh database gives this first project id 1.
        dbHandler.addNewProject("old", "from an older version");
        // Writes raw line breaks, the form the migration converts.
        dbHandler.updateProject(1, "", "", "a\nb", 2);
        start();
        assertEquals("a<ALOASK-NEW-LINE-TAG>b", dbHandler.getProjectCode(1));
        // A second start must leave the tag form unchanged.
        start();
        assertEquals("a<ALOASK-NEW-LINE-TAG>b", dbHandler.getProjectCode(1));
    }
}
