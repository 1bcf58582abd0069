/*
 * Binds the view_ride_preferences layout: a LinearLayout root with four CheckboxCell children for
 * music, pets, children and smoking. inflate inflates the layout, optionally attaches it to the
 * parent, and passes the root to bind. bind looks up each child by ID in a fixed order and builds
 * the binding only when all four are found. The first ID that finds nothing is turned into its
 * resource name for the NullPointerException message.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.CheckboxCell;

/**
 * Holds typed references to the views of the view_ride_preferences layout, each looked up once in bind.
 */
public final class ViewRidePreferencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckboxCell musicCheck;

  @NonNull
  public final CheckboxCell petsCheck;

  @NonNull
  public final CheckboxCell childrenCheck;

  @NonNull
  public final CheckboxCell smokingCheck;

  private ViewRidePreferencesBinding(@NonNull LinearLayout rootView, @NonNull CheckboxCell musicCheck, @NonNull CheckboxCell petsCheck, @NonNull CheckboxCell childrenCheck, @NonNull CheckboxCell smokingCheck) {
    this.rootView = rootView;
    this.musicCheck = musicCheck;
    this.petsCheck = petsCheck;
    this.childrenCheck = childrenCheck;
    this.smokingCheck = smokingCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRidePreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRidePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets its LayoutParams apply while the call still returns the
    // layout root; the addView below attaches it when asked.
    View root = inflater.inflate(R.layout.view_ride_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRidePreferencesBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // naming that view; only when all four lookups succeed does the code reach the return.
    missingId: {
      id = R.id.musicCheck;
      CheckboxCell musicCheck = ViewBindings.findChildViewById(rootView, id);
      if (musicCheck == null) {
        break missingId;
      }

      id = R.id.petsCheck;
      CheckboxCell petsCheck = ViewBindings.findChildViewById(rootView, id);
      if (petsCheck == null) {
        break missingId;
      }

      id = R.id.childrenCheck;
      CheckboxCell childrenCheck = ViewBindings.findChildViewById(rootView, id);
      if (childrenCheck == null) {
        break missingId;
      }

      id = R.id.smokingCheck;
      CheckboxCell smokingCheck = ViewBindings.findChildViewById(rootView, id);
      if (smokingCheck == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here; the four cells go in the constructor's order.
      return new ViewRidePreferencesBinding((LinearLayout) rootView, musicCheck, petsCheck, childrenCheck, smokingCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
