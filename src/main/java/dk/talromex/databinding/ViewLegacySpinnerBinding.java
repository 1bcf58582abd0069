/*
 * Binds a ConstraintLayout-rooted layout that holds a loader image and an empty-state group. That
 * group is made of an illustration, a title, a description and a call-to-action Button from the
 * app's own widget package. bind must find all six views, and a single absent one makes the whole
 * bind fail. The constructor is private, so inflate and bind are the only ways to get an instance.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.talromex.R;
import dk.talromex.view.widget.component.Button;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewLegacySpinnerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imageLoader;

  /**
   * Typed as the app's own Button component rather than android.widget.Button, so the element with
   * this ID in the layout must be that class or a subclass for the typed assignment in bind to
   * succeed.
   */
  public final Button noDataCTA;

  public final TextView noDataDescription;

  public final ImageView noDataIllustration;

  public final LinearLayout noDataLayout;

  public final TextView noDataTitle;

  private ViewLegacySpinnerBinding(ConstraintLayout rootView, ImageView imageLoader,
      Button noDataCTA, TextView noDataDescription, ImageView noDataIllustration,
      LinearLayout noDataLayout, TextView noDataTitle) {
      this.rootView = rootView;
      this.imageLoader = imageLoader;
      this.noDataCTA = noDataCTA;
      this.noDataDescription = noDataDescription;
      this.noDataIllustration = noDataIllustration;
      this.noDataLayout = noDataLayout;
      this.noDataTitle = noDataTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
      return rootView;
  }

  public static ViewLegacySpinnerBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
  }

  /**
   * Builds the tree using the parent only for layout parameters, then attaches through addView
   * when asked. A null parent with attachToParent true fails at addView.
   */
  public static ViewLegacySpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
      View root = inflater.inflate(R.layout.view_legacy_spinner, parent, false);
      if (attachToParent) {
          parent.addView(root);
      }
      return bind(root);
  }

  public static ViewLegacySpinnerBinding bind(View rootView) {
      int id;
      // The six lookups run in the order the fields are declared, and breaking out leaves id set
      // to the lookup that failed. For example, with noDataTitle absent but the other five
      // present, all five earlier checks pass and the exception names noDataTitle's resource.
      missingId: {
          id = R.id.imageLoader;
          ImageView imageLoader = ViewBindings.findChildViewById(rootView, id);
          if (imageLoader == null) {
              break missingId;
          }

          id = R.id.noDataCTA;
          Button noDataCTA = ViewBindings.findChildViewById(rootView, id);
          if (noDataCTA == null) {
              break missingId;
          }

          id = R.id.noDataDescription;
          TextView noDataDescription = ViewBindings.findChildViewById(rootView, id);
          if (noDataDescription == null) {
              break missingId;
          }

          id = R.id.noDataIllustration;
          ImageView noDataIllustration = ViewBindings.findChildViewById(rootView, id);
          if (noDataIllustration == null) {
              break missingId;
          }

          id = R.id.noDataLayout;
          LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
          if (noDataLayout == null) {
              break missingId;
          }

          id = R.id.noDataTitle;
          TextView noDataTitle = ViewBindings.findChildViewById(rootView, id);
          if (noDataTitle == null) {
              break missingId;
          }

          // The root cast happens only after every child was found, so a missing child is reported
          // before a wrong root type is.
          return new ViewLegacySpinnerBinding((ConstraintLayout) rootView, imageLoader, noDataCTA, noDataDescription, noDataIllustration, noDataLayout, noDataTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
