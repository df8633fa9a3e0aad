/*
 * Wraps the benefits-items layout, whose root LinearLayout is the only view it exposes; there are
 * no child fields to resolve.
 */
package com.calraren.pythonide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calraren.pythonide.R;

public final class ListSubscriptionBenefitsItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListSubscriptionBenefitsItemsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSubscriptionBenefitsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSubscriptionBenefitsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_subscription_benefits_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSubscriptionBenefitsItemsBinding bind(@NonNull View rootView) {
    // With no child lookup to dereference rootView, this check turns a null argument into a
    // NullPointerException named "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ListSubscriptionBenefitsItemsBinding((LinearLayout) rootView);
  }
}
