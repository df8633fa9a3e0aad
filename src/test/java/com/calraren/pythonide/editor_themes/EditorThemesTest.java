/*
 * Checks that the theme and font size picked on the editor themes screen are saved, shown again
 * when it reopens, applied to the code editor, and cleared by reset. Each helper reaches its
 * screen afresh from the home screen, so every check reads the saved settings rather than state
 * left in one activity.
 */
package com.calraren.pythonide.editor_themes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.calraren.pythonide.MainActivityTest;
import com.calraren.pythonide.R;
import com.calraren.pythonide.database.DBHandler;
import com.calraren.pythonide.code_editor.ViewAllProjectsActivity;
import com.calraren.pythonide.code_editor.ViewProjectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditorThemesTest {

    static EditorThemesActivity openThemes() {
        return MainActivityTest.open(MainActivityTest.start(), R.id.cardview_editor_themes, EditorThemesActivity.class);
    }

    /**
     * Opens the project list and then the first project's editor, returning its code field; a
     * project must already exist.
     */
    static EditText openEditor() {
        ViewAllProjectsActivity list = MainActivityTest.open(MainActivityTest.start(), R.id.cardview_code_projects, ViewAllProjectsActivity.class);
        return MainActivityTest.open(list, R.id.button_view_project, ViewProjectActivity.class).findViewById(R.id.edittext_code);
    }

    @Test
    public void aChosenThemeAndSizeAreKeptAndShownInTheEditorUntilReset() {
        // Added straight through the database so openEditor has a project to open.
        new DBHandler(RuntimeEnvironment.getApplication()).addNewProject("Hello", "");
        EditorThemesActivity themes = openThemes();
        Spinner spinnerThemes = themes.binding.spinnerEditorThemes;
        Spinner spinnerFontSize = themes.binding.spinnerEditorFontsize;
        assertEquals(4, spinnerThemes.getAdapter().getCount());
        assertEquals(5, spinnerFontSize.getAdapter().getCount());
        assertEquals("Dark", spinnerThemes.getSelectedItem());
        // Position 2 is Blue in the theme list and 18 in the font sizes, as the checks after
        // reopening show.
        spinnerThemes.setSelection(2);
        spinnerFontSize.setSelection(2);
        // Spinners deliver selection callbacks through the main looper, so idling lets the choices
        // be handled before the screen is reopened.
        shadowOf(Looper.getMainLooper()).idle();

        themes = openThemes();
        assertEquals("Blue", themes.binding.spinnerEditorThemes.getSelectedItem());
        assertEquals("18", themes.binding.spinnerEditorFontsize.getSelectedItem());
        EditText code = openEditor();
        assertEquals(Color.parseColor("#0D2A4A"), ((ColorDrawable) code.getBackground()).getColor());
        assertEquals(Color.parseColor("#CDE4FF"), code.getCurrentTextColor());
        // The font size is in sp, so the expected pixel size is 18 times the scaled density.
        assertEquals(18f * code.getResources().getDisplayMetrics().scaledDensity, code.getTextSize(), 0.01);

        themes = openThemes();
        themes.binding.buttonThemesReset.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Dark", themes.binding.spinnerEditorThemes.getSelectedItem());
        code = openEditor();
        assertEquals(Color.parseColor("#1E1E1E"), ((ColorDrawable) code.getBackground()).getColor());
        // After reset the editor falls back to the Dark background and 14 sp.
        assertEquals(14f * code.getResources().getDisplayMetrics().scaledDensity, code.getTextSize(), 0.01);
    }
}
