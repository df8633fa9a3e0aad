/*
 * Binds the subscription prompt shown at start, rooted in a LinearLayout, to its no-thanks and
 * subscribe buttons and its prompt text. The inflate overloads inflate
 * prompt_subscription_at_starting and pass the root to bind. bind resolves the children in a fixed
 * order and throws with the resource name of the first absent one.
 */
package com.calraren.pythonide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calraren.pythonide.R;

public final class PromptSubscriptionAtStartingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button promptButtonNoThanks;

  @NonNull
  public final Button promptButtonSubscribe;

  @NonNull
  public final TextView promptTextview;

  /**
   * Private, so every instance comes from bind with all three views present.
   */
  private PromptSubscriptionAtStartingBinding(@NonNull LinearLayout rootView,
      @NonNull Button promptButtonNoThanks, @NonNull Button promptButtonSubscribe,
      @NonNull TextView promptTextview) {
    this.rootView = rootView;
    this.promptButtonNoThanks = promptButtonNoThanks;
    this.promptButtonSubscribe = promptButtonSubscribe;
    this.promptTextview = promptTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromptSubscriptionAtStartingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromptSubscriptionAtStartingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.prompt_subscription_at_starting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromptSubscriptionAtStartingBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // The button ids here differ from the CardView prompts: prompt_button_no_thanks and
      // prompt_button_subscribe, not prompt_button_no and prompt_button_yes.
      id = R.id.prompt_button_no_thanks;
      Button promptButtonNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (promptButtonNoThanks == null) {
        break missingId;
      }

      id = R.id.prompt_button_subscribe;
      Button promptButtonSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (promptButtonSubscribe == null) {
        break missingId;
      }

      id = R.id.prompt_textview;
      TextView promptTextview = ViewBindings.findChildViewById(rootView, id);
      if (promptTextview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PromptSubscriptionAtStartingBinding((LinearLayout) rootView, promptButtonNoThanks,
          promptButtonSubscribe, promptTextview);
    }
    // If both buttons exist but prompt_textview does not, the message names
    // "<package>:id/prompt_textview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
