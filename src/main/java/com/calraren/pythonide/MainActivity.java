/*
 * Sets the saved theme, installs the action bar, converts stored line breaks, then swaps
 * HomeFragment or ExploreFragment into fragment_container as the two bottom buttons are tapped.
 * The subscription flag is read once in onCreate: a free user gets a dialog whose Subscribe button
 * closes it and opens SubscriptionActivity. Back is taken over completely, and only the exit
 * dialog's Yes finishes the activity.
 */
package com.calraren.pythonide;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.calraren.pythonide.database.DBHandler;
import com.calraren.pythonide.databinding.PromptConfirmExitBinding;
import com.calraren.pythonide.databinding.PromptSubscriptionAtStartingBinding;
import com.calraren.pythonide.fragments.ExploreFragment;
import com.calraren.pythonide.fragments.HomeFragment;
import com.calraren.pythonide.subscriptions.SubscriptionActivity;
import com.calraren.pythonide.utilities.CustomActionBar;
import com.calraren.pythonide.utilities.CustomPrompt;

/**
 * The launcher: home and explore screens under the custom action bar. A free user is offered the
 * subscription at each start, and back asks before the app closes.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, because a theme only reaches views inflated after it is set.
        CustomActionBar.applyAppTheme(this);
        setContentView(R.layout.activity_main);
        new CustomActionBar(this).setCustomActionBar(getString(R.string.app_name));

        // A second run changes nothing, so it runs at every start.
        new DBHandler(this).migrateExistingCode_v7();

        // On recreation the fragment manager restores the fragment that was shown; replacing it
        // here would always drop back to home.
        if (savedInstanceState == null) {
            showFragment(new HomeFragment());
        }
        findViewById(R.id.button_home).setOnClickListener(view -> showFragment(new HomeFragment()));
        findViewById(R.id.button_explore).setOnClickListener(view -> showFragment(new ExploreFragment()));

        if (!SubscriptionActivity.isSubscribed(this)) {
            PromptSubscriptionAtStartingBinding prompt = PromptSubscriptionAtStartingBinding.inflate(getLayoutInflater());
            AlertDialog alertSubscription = new CustomPrompt(this).showPrompt(prompt.getRoot());
            prompt.promptButtonSubscribe.setOnClickListener(view -> {
                // Closed first, so the dialog is gone when the user comes back to this screen.
                alertSubscription.cancel();
                startActivity(new Intent(this, SubscriptionActivity.class));
                overridePendingTransition(R.anim.intent_enter_animation, R.anim.intent_no_animation);
            });
            prompt.promptButtonNoThanks.setOnClickListener(view -> alertSubscription.cancel());
        }
    }

    /**
     * Nothing is put on the back stack, and the commit takes effect on a later pass of the main
     * looper, not at once.
     */
    void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the app by itself; only Yes calls finish.
        PromptConfirmExitBinding prompt = PromptConfirmExitBinding.inflate(getLayoutInflater());
        AlertDialog alertExit = new CustomPrompt(this).showPrompt(prompt.getRoot());
        prompt.promptButtonYes.setOnClickListener(view -> finish());
        prompt.promptButtonNo.setOnClickListener(view -> alertExit.cancel());
    }
}
