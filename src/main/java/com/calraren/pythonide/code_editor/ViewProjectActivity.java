/*
 * Reads the project id, titles the action bar with that project's title and hands the pager its
 * fragments, which read projectId back from this activity.
 */
package com.calraren.pythonide.code_editor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.calraren.pythonide.R;
import com.calraren.pythonide.code_editor.view_pager.ViewPagerFragmentAdapter;
import com.calraren.pythonide.database.DBHandler;
import com.calraren.pythonide.utilities.CustomActionBar;

/**
 * Opens one project, whose id comes as the String extra "project_id", on the editor's pages.
 */
public class ViewProjectActivity extends AppCompatActivity {

    int projectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomActionBar.applyAppTheme(this);
        // Set before setContentView and the pager, since FragmentCodeEditor reads it in
        // onCreateView; the extra must be a decimal string, or parseInt throws.
        projectId = Integer.parseInt(getIntent().getStringExtra("project_id"));
        setContentView(R.layout.activity_view_project);
        new CustomActionBar(this).setCustomActionBar(new DBHandler(this).getProjectTitle(projectId));

        ViewPager2 viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new ViewPagerFragmentAdapter(this, true));
    }
}
