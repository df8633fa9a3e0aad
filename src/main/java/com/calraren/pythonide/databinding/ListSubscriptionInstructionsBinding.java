/*
 * Binds the subscription-instructions layout to a restart button and to
 * includeSubscriptionInstructions, which is the root LinearLayout itself. bind searches only for
 * button_restart_now and throws with that id if it is absent. Both inflate overloads end in bind.
 */
package com.calraren.pythonide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calraren.pythonide.R;

public final class ListSubscriptionInstructionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonRestartNow;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout includeSubscriptionInstructions;

  private ListSubscriptionInstructionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonRestartNow, @NonNull LinearLayout includeSubscriptionInstructions) {
    this.rootView = rootView;
    this.buttonRestartNow = buttonRestartNow;
    this.includeSubscriptionInstructions = includeSubscriptionInstructions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSubscriptionInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSubscriptionInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_subscription_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSubscriptionInstructionsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.button_restart_now;
      Button buttonRestartNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRestartNow == null) {
        break missingId;
      }

      // Reuses the root, so no lookup can fail here; only the LinearLayout cast can throw.
      LinearLayout includeSubscriptionInstructions = (LinearLayout) rootView;

      return new ListSubscriptionInstructionsBinding((LinearLayout) rootView, buttonRestartNow,
          includeSubscriptionInstructions);
    }
    // button_restart_now is the only id searched, so any failure message names
    // "<package>:id/button_restart_now".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
