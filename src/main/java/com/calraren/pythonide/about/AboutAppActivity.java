/*
 * Reads this package's versionName from the package manager and shows it after "Version ".
 */
package com.calraren.pythonide.about;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calraren.pythonide.R;
import com.calraren.pythonide.utilities.CustomActionBar;

/**
 * Shows the app's name and the version that its manifest gives.
 */
public class AboutAppActivity extends AppCompatActivity {

    String ACTIVITY_TITLE = "About";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomActionBar.applyAppTheme(this);
        setContentView(R.layout.activity_about_app);
        new CustomActionBar(this).setCustomActionBar(ACTIVITY_TITLE);

        String versionName;
        try {
            // Flags 0: only versionName is needed.
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Should the lookup fail, the label reads "Version " with nothing after it rather than
            // the screen failing.
            versionName = "";
        }
        ((TextView) findViewById(R.id.textview_app_version)).setText("Version " + versionName);
    }
}
