/*
 * Binds the exit-confirmation prompt, rooted in a CardView, to the same three child ids the delete
 * prompt uses: prompt_button_no, prompt_button_yes and prompt_textview. The inflate overloads
 * inflate prompt_confirm_exit and hand the root to bind. bind checks the children in that order
 * and throws on the first missing one.
 */
package com.calraren.pythonide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calraren.pythonide.R;

public final class PromptConfirmExitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button promptButtonNo;

  @NonNull
  public final Button promptButtonYes;

  @NonNull
  public final TextView promptTextview;

  /**
   * Private, so instances come only from bind with non-null views.
   */
  private PromptConfirmExitBinding(@NonNull CardView rootView, @NonNull Button promptButtonNo,
      @NonNull Button promptButtonYes, @NonNull TextView promptTextview) {
    this.rootView = rootView;
    this.promptButtonNo = promptButtonNo;
    this.promptButtonYes = promptButtonYes;
    this.promptTextview = promptTextview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PromptConfirmExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromptConfirmExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.prompt_confirm_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromptConfirmExitBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.prompt_button_no;
      Button promptButtonNo = ViewBindings.findChildViewById(rootView, id);
      if (promptButtonNo == null) {
        break missingId;
      }

      id = R.id.prompt_button_yes;
      Button promptButtonYes = ViewBindings.findChildViewById(rootView, id);
      if (promptButtonYes == null) {
        break missingId;
      }

      id = R.id.prompt_textview;
      TextView promptTextview = ViewBindings.findChildViewById(rootView, id);
      if (promptTextview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new PromptConfirmExitBinding((CardView) rootView, promptButtonNo, promptButtonYes,
          promptTextview);
    }
    // Only the first missing id is named; if prompt_button_no is absent, the yes button and text
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
