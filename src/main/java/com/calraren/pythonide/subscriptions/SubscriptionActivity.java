package com.calraren.pythonide.subscriptions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.calraren.pythonide.MainActivity;
import com.calraren.pythonide.R;
import com.calraren.pythonide.billing.BillingService;
import com.calraren.pythonide.databinding.ListSubscriptionInstructionsBinding;
import com.calraren.pythonide.utilities.CustomActionBar;
import com.calraren.pythonide.utilities.CustomToast;

/**
 * Shows the Pro benefits and subscribes through the billing service. Only a paid answer stores
 * "subscribed_or_not" = "1" and shows how to restart the app into Pro.
 */
public class SubscriptionActivity extends AppCompatActivity {

    String ACTIVITY_TITLE = "Pro";
    static final String PRODUCT_ID = "pro_subscription";

    /**
     * Only the exact string "1" counts as subscribed, as HomeFragment and AppSettings read it.
     */
    public static boolean isSubscribed(Context context) {
        return context.getApplicationContext()
                .getSharedPreferences("MyUserPrefs", Context.MODE_PRIVATE)
                .getString("subscribed_or_not", "0").equals("1");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomActionBar.applyAppTheme(this);
        setContentView(R.layout.activity_subscription);
        new CustomActionBar(this).setCustomActionBar(ACTIVITY_TITLE);

        ListSubscriptionInstructionsBinding instructions =
                ListSubscriptionInstructionsBinding.bind(findViewById(R.id.include_subscription_instructions));

        findViewById(R.id.button_subscribe).setOnClickListener(view -> {
            if (BillingService.getInstance().purchase(this, PRODUCT_ID)) {
                getApplicationContext().getSharedPreferences("MyUserPrefs", Context.MODE_PRIVATE)
                        .edit().putString("subscribed_or_not", "1").apply();
                instructions.getRoot().setVisibility(View.VISIBLE);
            } else {
                new CustomToast(this).showToast("The subscription did not go through.", CustomToast.toastLength.LONG);
            }
        });

        // Screens read the flag when they are made, so the app starts again from MainActivity.
        instructions.buttonRestartNow.setOnClickListener(view -> {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });
    }
}
