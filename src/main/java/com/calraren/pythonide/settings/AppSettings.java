/*
 * Shows a settings screen where the user picks a light or dark app theme, stored through TinyDB
 * under a single key. onCreate reads that key and applies the matching style before the layout is
 * inflated, then sets up the action bar, the subscription button and the two theme buttons.
 * selectAppTheme is the one path that both highlights the chosen button and writes the choice
 * back, so the stored value and the highlight stay in step. A new choice changes this screen's
 * style only the next time onCreate runs.
 */
package com.calraren.pythonide.settings;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import com.calraren.pythonide.R;
import com.calraren.pythonide.subscriptions.SubscriptionActivity;
import com.calraren.pythonide.utilities.ButtonScaleAnimation;
import com.calraren.pythonide.utilities.CustomActionBar;
import com.calraren.pythonide.utilities.CustomToast;
import com.calraren.pythonide.utilities.TinyDB;

public class AppSettings extends AppCompatActivity {

    String ACTIVITY_TITLE = "App Settings";

    TextView textViewActivityTitle;
    ImageButton actionBarButton;
    TinyDB tinyDB;

    Button optionLightTheme, optionDarkTheme;
    String chosenAppTheme, settingsAppTheme = "settings_app_theme";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tinyDB = new TinyDB(this);
        String selectedTheme = tinyDB.getString(settingsAppTheme);
        // setTheme has to run before setContentView so the inflated views pick up the style. Any
        // stored value other than "light" or "dark" falls back to the dark style.
        switch (selectedTheme) {
            case "light":
                setTheme(R.style.LightTheme);
                break;
            case "dark":
                setTheme(R.style.DarkTheme);
                break;
            default:
                setTheme(R.style.DarkTheme);
                break;
        }

        setContentView(R.layout.activity_app_settings);

        // Sets the app-wide AppCompat night mode to off, so colors come from the chosen style
        // rather than from day/night resource switching.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // Apply the custom action bar to this activity's ActionBar and Window
        ActionBar actionBar = getSupportActionBar();
        Window window = getWindow();
        CustomActionBar customActionBar = new CustomActionBar(this);
        customActionBar.setCustomActionBar(actionBar, window);

        textViewActivityTitle = findViewById(R.id.textview_activity_title);
        textViewActivityTitle.setText(ACTIVITY_TITLE);

        String subscribed_or_not = getApplicationContext()
                .getSharedPreferences("MyUserPrefs", Context.MODE_PRIVATE)
                .getString("subscribed_or_not", "0");

        actionBarButton = findViewById(R.id.action_bar_button);

        // Hidden only when the stored flag is exactly "1". A missing key reads as "0" and leaves
        // the button visible.
        if(subscribed_or_not.equals("1")) {
            actionBarButton.setVisibility(View.GONE);
        }

        actionBarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AppSettings.this, SubscriptionActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.intent_enter_animation, R.anim.intent_no_animation);
            }
        });

        // The touch listener runs before the view's own touch handling. If animateButton returns
        // true, the event is consumed and the click listener above does not fire.
        actionBarButton.setOnTouchListener((view, motionEvent) -> {
            ButtonScaleAnimation buttonScaleAnimation = new ButtonScaleAnimation(this);
            return buttonScaleAnimation.animateButton(view, motionEvent);
        });

        tinyDB = new TinyDB(this);
        chosenAppTheme = tinyDB.getString(settingsAppTheme);

        optionLightTheme = findViewById(R.id.option_light_theme);
        optionDarkTheme = findViewById(R.id.option_dark_theme);

        optionLightTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectAppTheme("light");
                new CustomToast(AppSettings.this)
                        .showToast("To apply the changes, please restart the app.", CustomToast.toastLength.LONG);
            }
        });

        optionDarkTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectAppTheme("dark");
                new CustomToast(AppSettings.this)
                        .showToast("To apply the changes, please restart the app.", CustomToast.toastLength.LONG);
            }
        });

        // Called with the stored value so the matching button starts highlighted. This also
        // rewrites the key, turning an unrecognized value into "dark".
        selectAppTheme(chosenAppTheme);
    }

    public void selectAppTheme(String selectedAppTheme) {

        TypedValue typedValue = new TypedValue();
        // The attribute is resolved against this activity's current theme and its resourceId is
        // used, so secondaryColor must reference a color resource for getColorStateList to find
        // it.
        getTheme().resolveAttribute(R.attr.secondaryColor, typedValue, true);

        ColorStateList defaultUnselectedBackgroundColor = ContextCompat.getColorStateList(this, typedValue.resourceId);
        // Both buttons are reset first, so switching between options never leaves two of them
        // highlighted.
        optionLightTheme.setBackgroundTintList(defaultUnselectedBackgroundColor);
        optionDarkTheme.setBackgroundTintList(defaultUnselectedBackgroundColor);

        switch (selectedAppTheme) {
            case "light":
                tinyDB.putString(settingsAppTheme, selectedAppTheme);
                ColorStateList selectedLightOptionBackgroundColor = ContextCompat.getColorStateList(this, R.color.dodgerblue);
                optionLightTheme.setBackgroundTintList(selectedLightOptionBackgroundColor);
                break;
            case "dark":
                tinyDB.putString(settingsAppTheme, selectedAppTheme);
                ColorStateList selectedDarkOptionBackgroundColor = ContextCompat.getColorStateList(this, R.color.dodgerblue);
                optionDarkTheme.setBackgroundTintList(selectedDarkOptionBackgroundColor);
                break;
            // Any other input is treated as dark and stored as "dark", matching the fallback style
            // chosen in onCreate.
            default:
                tinyDB.putString(settingsAppTheme, "dark");
                ColorStateList defaultSelectedDarkOptionBackgroundColor = ContextCompat.getColorStateList(this, R.color.dodgerblue);
                optionDarkTheme.setBackgroundTintList(defaultSelectedDarkOptionBackgroundColor);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, which by default finishes the activity, so the exit
        // animation applies to the closing screen.
        overridePendingTransition(R.anim.intent_no_animation, R.anim.intent_exit_animation);
    }
}
