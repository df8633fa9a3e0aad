/*
 * Binds the subscription-benefits layout. Its root LinearLayout doubles as the
 * includeSubscriptionBenefits field, so only textview_pro is searched for. inflate and bind follow
 * the same inflate-then-bind path as the other bindings.
 */
package com.calraren.pythonide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calraren.pythonide.R;

public final class ListSubscriptionBenefitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout includeSubscriptionBenefits;

  @NonNull
  public final TextView textviewPro;

  private ListSubscriptionBenefitsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout includeSubscriptionBenefits, @NonNull TextView textviewPro) {
    this.rootView = rootView;
    this.includeSubscriptionBenefits = includeSubscriptionBenefits;
    this.textviewPro = textviewPro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSubscriptionBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSubscriptionBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_subscription_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSubscriptionBenefitsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // No search happens here because the field is the root itself, so this step can fail only
      // through the cast.
      LinearLayout includeSubscriptionBenefits = (LinearLayout) rootView;

      id = R.id.textview_pro;
      TextView textviewPro = ViewBindings.findChildViewById(rootView, id);
      if (textviewPro == null) {
        break missingId;
      }

      return new ListSubscriptionBenefitsBinding((LinearLayout) rootView,
          includeSubscriptionBenefits, textviewPro);
    }
    // textview_pro is the only lookup, so it is the only id this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
