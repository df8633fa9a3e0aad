/*
 * Holds one DBHandler and rebuilds the RecyclerView's adapter from a fresh read of the table
 * whenever the list may have changed: at creation and after a project is added. The new-project
 * dialog reads its two fields only when Yes is tapped, writes the row, refreshes the list, then
 * closes.
 */
package com.calraren.pythonide.code_editor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calraren.pythonide.R;
import com.calraren.pythonide.database.DBHandler;
import com.calraren.pythonide.database.ProjectRVAdapter;
import com.calraren.pythonide.subscriptions.SubscriptionActivity;
import com.calraren.pythonide.utilities.CustomActionBar;
import com.calraren.pythonide.utilities.CustomPrompt;

/**
 * Lists the user's projects and makes new ones. A subscribed user sees them in title order with
 * none locked; a free user sees them in id order with all but the first locked.
 */
public class ViewAllProjectsActivity extends AppCompatActivity {

    String ACTIVITY_TITLE = "Projects";

    DBHandler dbHandler;
    RecyclerView recyclerViewProjects;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomActionBar.applyAppTheme(this);
        setContentView(R.layout.activity_view_all_projects);
        new CustomActionBar(this).setCustomActionBar(ACTIVITY_TITLE);

        dbHandler = new DBHandler(this);
        recyclerViewProjects = findViewById(R.id.recyclerview_projects);
        // Without a layout manager the RecyclerView lays out no rows.
        recyclerViewProjects.setLayoutManager(new LinearLayoutManager(this));
        showProjects();

        findViewById(R.id.button_new_project).setOnClickListener(view -> {
            // Inflated with no parent because it becomes the dialog's content, not part of this
            // screen.
            View dialogNewProject = LayoutInflater.from(this).inflate(R.layout.prompt_new_project, null);
            EditText editTextTitle = dialogNewProject.findViewById(R.id.edittext_project_title);
            EditText editTextDescription = dialogNewProject.findViewById(R.id.edittext_project_description);
            AlertDialog alertNewProject = new CustomPrompt(this).showPrompt(dialogNewProject);

            dialogNewProject.findViewById(R.id.prompt_button_yes).setOnClickListener(v -> {
                dbHandler.addNewProject(editTextTitle.getText().toString(), editTextDescription.getText().toString());
                // Refreshed after the write, so the new row is in the read.
                showProjects();
                alertNewProject.cancel();
            });
            dialogNewProject.findViewById(R.id.prompt_button_no).setOnClickListener(v -> alertNewProject.cancel());
        });
    }

    // readProjects' argument is also the paywall: 1 (title order, nothing locked) only for a subscriber.
    void showProjects() {
        // The flag is read on every refresh, so the order and locks follow it from the next
        // refresh on.
        int sort = SubscriptionActivity.isSubscribed(this) ? 1 : 0;
        // A new adapter replaces the old one instead of being told about a single insert.
        recyclerViewProjects.setAdapter(new ProjectRVAdapter(dbHandler.readProjects(sort), this));
    }
}
