/*
 * Binds one project item card, rooted in a CardView, to ten typed fields: three buttons, an image,
 * a background LinearLayout and four text views. inflate inflates project_rv_item and delegates to
 * bind. bind searches the children one by one in a fixed order and either returns a binding with
 * every field set or throws naming the first absent id. Each field is final and non-null, so
 * holders of the binding never see a partial set of views.
 */
package com.calraren.pythonide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calraren.pythonide.R;

public final class ProjectRvItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonDeleteProject;

  @NonNull
  public final Button buttonUnlockProject;

  @NonNull
  public final Button buttonViewProject;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final TextView projectDescription;

  @NonNull
  public final TextView projectId;

  @NonNull
  public final TextView projectLanguage;

  @NonNull
  public final TextView projectName;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ProjectRvItemBinding(@NonNull CardView rootView, @NonNull Button buttonDeleteProject,
      @NonNull Button buttonUnlockProject, @NonNull Button buttonViewProject,
      @NonNull ImageView imageview, @NonNull LinearLayout layoutBackground,
      @NonNull TextView projectDescription, @NonNull TextView projectId,
      @NonNull TextView projectLanguage, @NonNull TextView projectName) {
    this.rootView = rootView;
    this.buttonDeleteProject = buttonDeleteProject;
    this.buttonUnlockProject = buttonUnlockProject;
    this.buttonViewProject = buttonViewProject;
    this.imageview = imageview;
    this.layoutBackground = layoutBackground;
    this.projectDescription = projectDescription;
    this.projectId = projectId;
    this.projectLanguage = projectLanguage;
    this.projectName = projectName;
  }

  /**
   * Returns the root typed as CardView, so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.project_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectRvItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Lookups follow the constructor's parameter order, and id always holds the id being searched,
    // so a break reports exactly that one.
    missingId: {
      id = R.id.button_delete_project;
      Button buttonDeleteProject = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteProject == null) {
        break missingId;
      }

      id = R.id.button_unlock_project;
      Button buttonUnlockProject = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnlockProject == null) {
        break missingId;
      }

      id = R.id.button_view_project;
      Button buttonViewProject = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewProject == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      // layout_background is searched for as a child of the card; it is not the root.
      id = R.id.layout_background;
      LinearLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.project_description;
      TextView projectDescription = ViewBindings.findChildViewById(rootView, id);
      if (projectDescription == null) {
        break missingId;
      }

      id = R.id.project_id;
      TextView projectId = ViewBindings.findChildViewById(rootView, id);
      if (projectId == null) {
        break missingId;
      }

      id = R.id.project_language;
      TextView projectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (projectLanguage == null) {
        break missingId;
      }

      id = R.id.project_name;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new ProjectRvItemBinding((CardView) rootView, buttonDeleteProject,
          buttonUnlockProject, buttonViewProject, imageview, layoutBackground, projectDescription,
          projectId, projectLanguage, projectName);
    }
    // With both button_view_project and project_name absent, the search stops at
    // button_view_project, so the message names only "<package>:id/button_view_project".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
