/*
 * Wraps the themes bottom-sheet layout, whose root is a LinearLayout, and exposes its reset button
 * and two spinners as typed final fields. Both inflate overloads end in bind, and callers holding
 * an already inflated view can call bind directly. bind resolves each child once, so later code
 * reads fields instead of searching the view tree.
 */
package com.calraren.pythonide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calraren.pythonide.R;

public final class LayoutBottomSheetThemesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonThemesReset;

  @NonNull
  public final Spinner spinnerEditorFontsize;

  @NonNull
  public final Spinner spinnerEditorThemes;

  private LayoutBottomSheetThemesBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonThemesReset, @NonNull Spinner spinnerEditorFontsize,
      @NonNull Spinner spinnerEditorThemes) {
    this.rootView = rootView;
    this.buttonThemesReset = buttonThemesReset;
    this.spinnerEditorFontsize = spinnerEditorFontsize;
    this.spinnerEditorThemes = spinnerEditorThemes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetThemesBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attach, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent,
    // and leaves adding the view to the branch below; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_themes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetThemesBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.button_themes_reset;
      Button buttonThemesReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonThemesReset == null) {
        break missingId;
      }

      id = R.id.spinner_editor_fontsize;
      Spinner spinnerEditorFontsize = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEditorFontsize == null) {
        break missingId;
      }

      id = R.id.spinner_editor_themes;
      Spinner spinnerEditorThemes = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEditorThemes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new LayoutBottomSheetThemesBinding((LinearLayout) rootView, buttonThemesReset,
          spinnerEditorFontsize, spinnerEditorThemes);
    }
    // Only the first missing id in lookup order is reported: with spinner_editor_fontsize absent,
    // the message is "Missing required view with ID: <package>:id/spinner_editor_fontsize", even
    // if the themes spinner is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
