package com.calraren.pythonide.utilities;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shrinks a button while it is pressed and brings it back when the touch ends.
 */
public class ButtonScaleAnimation {

    private static final float PRESSED_SCALE = 0.9f;
    private static final int DURATION = 100;

    public ButtonScaleAnimation(Context context) {
    }

    // Always returns false, so the touch is not consumed and the view's click listener still fires.
    public boolean animateButton(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                view.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(DURATION).start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.animate().scaleX(1f).scaleY(1f).setDuration(DURATION).start();
                break;
        }
        return false;
    }
}
