package com.calraren.pythonide.utilities;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a plain toast for the short or long duration.
 */
public class CustomToast {

    public enum toastLength { SHORT, LONG }

    private final Context context;

    public CustomToast(Context context) {
        this.context = context;
    }

    public void showToast(String message, toastLength length) {
        Toast.makeText(context, message, length == toastLength.LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
