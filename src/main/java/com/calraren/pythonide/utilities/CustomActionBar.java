package com.calraren.pythonide.utilities;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.calraren.pythonide.R;
import com.calraren.pythonide.subscriptions.SubscriptionActivity;

/**
 * Puts custom_action_bar (textview_activity_title and the upgrade button action_bar_button) into an
 * activity's ActionBar and colours the window's bars to match it.
 */
public class CustomActionBar {

    private final Activity activity;

    public CustomActionBar(Activity activity) {
        this.activity = activity;
    }

    /**
     * Applies the saved app theme the way AppSettings does: "light" gives LightTheme, any other
     * value DarkTheme. It must run before the activity inflates any view.
     */
    public static void applyAppTheme(Activity activity) {
        boolean light = new TinyDB(activity).getString("settings_app_theme").equals("light");
        activity.setTheme(light ? R.style.LightTheme : R.style.DarkTheme);
    }

    public void setCustomActionBar(ActionBar actionBar, Window window) {
        View customView = LayoutInflater.from(actionBar.getThemedContext()).inflate(R.layout.custom_action_bar, null);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(customView, new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TypedValue typedValue = new TypedValue();
        activity.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, typedValue, true);
        window.setStatusBarColor(typedValue.data);
        window.setNavigationBarColor(typedValue.data);
    }

    /**
     * The custom action bar with this title, and an upgrade button that starts SubscriptionActivity
     * as the one in AppSettings does; a subscribed user does not see it.
     */
    public void setCustomActionBar(String title) {
        AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
        setCustomActionBar(appCompatActivity.getSupportActionBar(), activity.getWindow());
        ((TextView) activity.findViewById(R.id.textview_activity_title)).setText(title);

        ImageButton actionBarButton = activity.findViewById(R.id.action_bar_button);
        if (SubscriptionActivity.isSubscribed(activity)) {
            actionBarButton.setVisibility(View.GONE);
        }
        actionBarButton.setOnClickListener(view -> {
            Intent intent = new Intent(activity, SubscriptionActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.intent_enter_animation, R.anim.intent_no_animation);
        });
        actionBarButton.setOnTouchListener((view, motionEvent) -> new ButtonScaleAnimation(activity).animateButton(view, motionEvent));
    }
}
