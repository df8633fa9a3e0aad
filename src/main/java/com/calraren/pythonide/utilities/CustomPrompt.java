package com.calraren.pythonide.utilities;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows a view as a dialog. The caller wires the view's buttons and closes the returned dialog.
 */
public class CustomPrompt {

    private final Context context;

    public CustomPrompt(Context context) {
        this.context = context;
    }

    public AlertDialog showPrompt(View view) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).setView(view).create();
        alertDialog.show();
        return alertDialog;
    }
}
