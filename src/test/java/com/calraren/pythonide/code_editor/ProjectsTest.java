/*
 * Drives the project list from the home screen to check row order and locking for free users and
 * subscribers, deleting with its confirm prompt, and opening a project whose edits are saved.
 * Static helpers create projects through the new-project prompt and read rows by adapter position.
 * Each test starts on a fresh application, so project counts and ids begin from an empty database.
 */
package com.calraren.pythonide.code_editor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calraren.pythonide.MainActivityTest;
import com.calraren.pythonide.R;
import com.calraren.pythonide.database.DBHandler;
import com.calraren.pythonide.subscriptions.SubscriptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ProjectsTest {

    final Context context = RuntimeEnvironment.getApplication();

    ViewAllProjectsActivity openList() {
        return MainActivityTest.open(MainActivityTest.start(), R.id.cardview_code_projects, ViewAllProjectsActivity.class);
    }

    /**
     * Fills in and confirms the new-project prompt, then idles the main looper so work posted by
     * the save, such as refreshing the list, runs before the caller reads rows.
     */
    static void create(ViewAllProjectsActivity list, String title, String description) {
        list.findViewById(R.id.button_new_project).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        ((EditText) prompt.findViewById(R.id.edittext_project_title)).setText(title);
        ((EditText) prompt.findViewById(R.id.edittext_project_description)).setText(description);
        prompt.findViewById(R.id.prompt_button_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static RecyclerView rows(ViewAllProjectsActivity list) {
        return list.findViewById(R.id.recyclerview_projects);
    }

    /**
     * Only positions the RecyclerView has laid out have a view holder; any other position throws a
     * NullPointerException here.
     */
    static View row(ViewAllProjectsActivity list, int position) {
        return rows(list).findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aFreeUserSeesProjectsInTheOrderMadeWithAllButTheFirstLocked() {
        // Without the subscription flag the list keeps creation order, so Zeta stays above Alpha;
        // the first project can be opened, while the second shows an unlock button in place of its
        // view button.
        ViewAllProjectsActivity list = openList();
        create(list, "Zeta", "made first");
        create(list, "Alpha", "made second");

        assertEquals("Zeta", text(row(list, 0), R.id.project_name));
        assertEquals("made first", text(row(list, 0), R.id.project_description));
        assertEquals("PHP", text(row(list, 0), R.id.project_language));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.button_unlock_project).getVisibility());
        assertEquals("Alpha", text(row(list, 1), R.id.project_name));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.button_view_project).getVisibility());

        // Confirming the unlock prompt leads to the subscription screen rather than opening the
        // project.
        row(list, 1).findViewById(R.id.button_unlock_project).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.prompt_button_yes).performClick();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSubscriberSeesProjectsInTitleOrderWithNoneLocked() {
        // Writing 1 to subscribed_or_not before the list opens makes the app treat the user as a
        // subscriber.
        context.getSharedPreferences("MyUserPrefs", Context.MODE_PRIVATE).edit().putString("subscribed_or_not", "1").commit();
        ViewAllProjectsActivity list = openList();
        create(list, "Zeta", "");
        create(list, "Alpha", "");

        // Subscribers get the list sorted by title, so Alpha comes first although it was made
        // second.
        assertEquals("Alpha", text(row(list, 0), R.id.project_name));
        assertEquals("Zeta", text(row(list, 1), R.id.project_name));
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.button_view_project).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.button_unlock_project).getVisibility());
    }

    @Test
    public void deleteAsksThenRemovesTheProject() {
        ViewAllProjectsActivity list = openList();
        create(list, "Old", "");
        create(list, "Older", "");
        create(list, "Kept", "");
        // Answering no to the confirm prompt leaves the database untouched.
        row(list, 0).findViewById(R.id.button_delete_project).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.prompt_button_no).performClick();
        assertEquals(3, new DBHandler(context).getTotalNumberOfProjects());

        // The second delete comes within the first one's 500 ms slide-out.
        for (int position : new int[] {0, 1}) {
            // The second pass clicks position 1 while Old is still sliding out, so position 1
            // still holds Older; Kept surviving shows both deletes hit the intended rows.
            row(list, position).findViewById(R.id.button_delete_project).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.prompt_button_yes).performClick();
        }
        // Waiting out the 500 ms slide-out lets the removals reach the adapter; the child count
        // checks that no animated row view stays behind.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, rows(list).getAdapter().getItemCount());
        assertEquals(1, rows(list).getChildCount());
        assertEquals("Kept", text(row(list, 0), R.id.project_name));
        assertEquals(1, new DBHandler(context).getTotalNumberOfProjects());
    }

    @Test
    public void viewOpensTheProjectWhoseEditedCodeIsKept() {
        ViewAllProjectsActivity list = openList();
        create(list, "Hello", "");
        list.findViewById(R.id.button_view_project).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        // The first project in an empty database gets id 1, which reaches the editor as a string
        // extra.
        assertEquals("1", intent.getStringExtra("project_id"));

        ActivityController<ViewProjectActivity> project = Robolectric.buildActivity(ViewProjectActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Hello", ((TextView) project.get().findViewById(R.id.textview_activity_title)).getText().toString());
        EditText code = project.get().findViewById(R.id.edittext_code);
        // A new project starts with this PHP hello-world code.
        assertEquals("<?php\necho 'Hello World';\n?>", code.getText().toString());

        code.setText("<?php\necho 1;");
        // Taking the editor through pause, stop and destroy saves the edit, and the stored text
        // has each newline replaced by the tag shown.
        project.pause().stop().destroy();
        assertEquals("<?php<ALOASK-NEW-LINE-TAG>echo 1;", new DBHandler(context).getProjectCode(1));

        // A fresh editor on the same project turns the tag back into newlines.
        project = Robolectric.buildActivity(ViewProjectActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("<?php\necho 1;", ((EditText) project.get().findViewById(R.id.edittext_code)).getText().toString());
    }
}
