/*
 * Binds the pro-subscription layout, rooted in a LinearLayout, to typed fields for its subscribe
 * button, card view and prompt text. The inflate overloads inflate layout_pro_subscription and
 * hand the root to bind. bind looks up the three children in a fixed order and fails fast with the
 * resource name of the first one it cannot find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calraren.pythonide.R;

public final class LayoutProSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSubscribePro;

  @NonNull
  public final CardView cardViewSubscribePro;

  @NonNull
  public final TextView promptTextview;

  private LayoutProSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSubscribePro, @NonNull CardView cardViewSubscribePro,
      @NonNull TextView promptTextview) {
    this.rootView = rootView;
    this.buttonSubscribePro = buttonSubscribePro;
    this.cardViewSubscribePro = cardViewSubscribePro;
    this.promptTextview = promptTextview;
  }

  /**
   * Returns the root passed to bind, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when not attaching; when attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_pro_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProSubscriptionBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.button_subscribe_pro;
      Button buttonSubscribePro = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribePro == null) {
        break missingId;
      }

      id = R.id.card_view_subscribe_pro;
      CardView cardViewSubscribePro = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSubscribePro == null) {
        break missingId;
      }

      id = R.id.prompt_textview;
      TextView promptTextview = ViewBindings.findChildViewById(rootView, id);
      if (promptTextview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new LayoutProSubscriptionBinding((LinearLayout) rootView, buttonSubscribePro,
          cardViewSubscribePro, promptTextview);
    }
    // If card_view_subscribe_pro is missing, the button lookup has already passed and the message
    // names "<package>:id/card_view_subscribe_pro"; prompt_textview is never searched in that
    // case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
