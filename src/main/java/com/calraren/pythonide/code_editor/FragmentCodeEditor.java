package com.calraren.pythonide.code_editor;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.calraren.pythonide.R;
import com.calraren.pythonide.database.DBHandler;
import com.calraren.pythonide.editor_themes.EditorThemesActivity;

/**
 * Edits the code of ViewProjectActivity's project in the chosen editor theme and font size. The
 * code is written back when the fragment pauses.
 */
public class FragmentCodeEditor extends BaseCodeFragment {

    // The stored form of a line break, as addNewProject and migrateExistingCode_v7 write it.
    public static final String NEW_LINE_TAG = "<ALOASK-NEW-LINE-TAG>";

    EditText editTextCode;
    DBHandler dbHandler;
    int projectId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_code_editor, container, false);
        dbHandler = new DBHandler(requireContext());
        projectId = ((ViewProjectActivity) requireActivity()).projectId;

        editTextCode = view.findViewById(R.id.edittext_code);
        editTextCode.setText(dbHandler.getProjectCode(projectId).replace(NEW_LINE_TAG, "\n"));

        int[] themeColors = EditorThemesActivity.getThemeColors(requireContext());
        editTextCode.setBackgroundColor(themeColors[0]);
        editTextCode.setTextColor(themeColors[1]);
        editTextCode.setTextSize(TypedValue.COMPLEX_UNIT_SP, EditorThemesActivity.getFontSize(requireContext()));
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        dbHandler.updateProject(projectId, "", "", editTextCode.getText().toString().replace("\n", NEW_LINE_TAG), 2);
    }
}
