/*
 * Drives a purchase from the home screen's Pro button, with BillingService.service swapped for a
 * stub in the paid case; the plain service is taken as an unpaid answer. Each case then checks the
 * stored flag, the instructions panel, and what a following MainActivity shows.
 */
package com.calraren.pythonide.billing;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.calraren.pythonide.MainActivity;
import com.calraren.pythonide.MainActivityTest;
import com.calraren.pythonide.R;
import com.calraren.pythonide.settings.AppSettings;
import com.calraren.pythonide.subscriptions.SubscriptionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    final Context context = RuntimeEnvironment.getApplication();

    SubscriptionActivity subscribeFromHome() {
        // Goes through MainActivityTest's helpers, so the subscription screen is reached by the
        // same click a user makes.
        SubscriptionActivity subscription = MainActivityTest.open(MainActivityTest.start(), R.id.button_subscribe_pro, SubscriptionActivity.class);
        subscription.findViewById(R.id.button_subscribe).performClick();
        return subscription;
    }

    String flag() {
        // Defaults to "0" as isSubscribed does, so an unset flag reads as unpaid.
        return context.getSharedPreferences("MyUserPrefs", Context.MODE_PRIVATE).getString("subscribed_or_not", "0");
    }

    @After
    public void unpaid() {
        // The static field outlives a test, so a stub set in one case is replaced before the next.
        BillingService.service = new BillingService();
    }

    @Test
    public void anUnpaidSubscriptionChangesNothing() {
        SubscriptionActivity subscription = subscribeFromHome();
        assertEquals("The subscription did not go through.", ShadowToast.getTextOfLatestToast());
        assertEquals("0", flag());
        assertEquals(View.GONE, subscription.findViewById(R.id.include_subscription_instructions).getVisibility());

        // A later start still offers Pro on the home card and in the action bar.
        MainActivity main = MainActivityTest.start();
        assertEquals(View.VISIBLE, main.findViewById(R.id.card_view_subscribe_pro).getVisibility());
        AppSettings settings = MainActivityTest.open(main, R.id.cardview_app_settings, AppSettings.class);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.action_bar_button).getVisibility());
    }

    @Test
    public void aPaidSubscriptionIsStoredAndTheAppRestartsIntoPro() {
        BillingService.service = new BillingService() {
            @Override
            public boolean purchase(Activity activity, String productId) {
                // Reports a paid answer without any billing flow.
                return true;
            }
        };
        SubscriptionActivity subscription = subscribeFromHome();
        assertEquals("1", flag());
        assertEquals(View.VISIBLE, subscription.findViewById(R.id.include_subscription_instructions).getVisibility());

        // Restart now starts MainActivity; built from that intent, it reads the stored "1" and
        // hides both Pro entries.
        MainActivity main = MainActivityTest.open(subscription, R.id.button_restart_now, MainActivity.class);
        assertEquals(View.GONE, main.findViewById(R.id.card_view_subscribe_pro).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.action_bar_button).getVisibility());
    }
}
