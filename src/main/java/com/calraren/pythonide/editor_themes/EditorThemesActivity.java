/*
 * Each spinner lists a string array and stores the chosen item's text under its key, not its
 * position. The static getters turn that text back into an index and use it in arrays that run
 * parallel to the names, so FragmentCodeEditor gets the colours and size without opening this
 * screen. An unset, reset or unknown value always maps to index 0.
 */
package com.calraren.pythonide.editor_themes;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.calraren.pythonide.R;
import com.calraren.pythonide.databinding.LayoutBottomSheetThemesBinding;
import com.calraren.pythonide.utilities.CustomActionBar;
import com.calraren.pythonide.utilities.TinyDB;

import java.util.Arrays;

/**
 * Chooses the code editor's theme and font size. Each choice is saved in TinyDB at once; the first
 * item of each list is the default.
 */
public class EditorThemesActivity extends AppCompatActivity {

    String ACTIVITY_TITLE = "Editor Themes";
    static final String EDITOR_THEME = "editor_theme", EDITOR_FONT_SIZE = "editor_font_size";

    TinyDB tinyDB;
    LayoutBottomSheetThemesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomActionBar.applyAppTheme(this);
        binding = LayoutBottomSheetThemesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        new CustomActionBar(this).setCustomActionBar(ACTIVITY_TITLE);

        tinyDB = new TinyDB(this);
        showChoices(binding.spinnerEditorThemes, R.array.editor_themes, EDITOR_THEME);
        showChoices(binding.spinnerEditorFontsize, R.array.editor_font_sizes, EDITOR_FONT_SIZE);

        binding.buttonThemesReset.setOnClickListener(view -> {
            tinyDB.putString(EDITOR_THEME, "");
            tinyDB.putString(EDITOR_FONT_SIZE, "");
            // If a spinner showed another item, the change makes its listener save item 0's text;
            // if it already showed item 0 no callback comes and "" stays. Both read back as index
            // 0.
            binding.spinnerEditorThemes.setSelection(0);
            binding.spinnerEditorFontsize.setSelection(0);
        });
    }

    void showChoices(Spinner spinner, int arrayId, String key) {
        String[] items = getResources().getStringArray(arrayId);
        spinner.setAdapter(new ArrayAdapter<>(this, R.layout.simple_list_item_search, items));
        // Set before the listener is attached, and any callback for this selection only saves the
        // same text back.
        spinner.setSelection(getChosenIndex(this, arrayId, key));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Saving the text keeps a choice when items are reordered; a renamed item falls
                // back to the default.
                tinyDB.putString(key, items[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    // The saved item's index, or 0, the default, when nothing or an unknown item is saved.
    static int getChosenIndex(Context context, int arrayId, String key) {
        String[] items = context.getResources().getStringArray(arrayId);
        // Example: a saved "" or a name not in the array gives indexOf -1, and max turns it into
        // 0; the third item gives 2.
        return Math.max(Arrays.asList(items).indexOf(new TinyDB(context).getString(key)), 0);
    }

    /**
     * The chosen theme's background and text colours, in that order.
     */
    public static int[] getThemeColors(Context context) {
        // The index comes from the names array and is used in both colour arrays, so all three
        // must list themes in the same order.
        int index = getChosenIndex(context, R.array.editor_themes, EDITOR_THEME);
        TypedArray backgrounds = context.getResources().obtainTypedArray(R.array.editor_theme_background_colors);
        TypedArray texts = context.getResources().obtainTypedArray(R.array.editor_theme_text_colors);
        int[] colors = {backgrounds.getColor(index, 0), texts.getColor(index, 0)};
        // Each TypedArray is recycled once its colour is read and is not touched afterwards.
        backgrounds.recycle();
        texts.recycle();
        return colors;
    }

    /**
     * The chosen font size, in sp.
     */
    public static float getFontSize(Context context) {
        int index = getChosenIndex(context, R.array.editor_font_sizes, EDITOR_FONT_SIZE);
        // The item's text itself is parsed, so every entry must read as a number, such as "16"
        // giving 16.0f.
        return Float.parseFloat(context.getResources().getStringArray(R.array.editor_font_sizes)[index]);
    }
}
