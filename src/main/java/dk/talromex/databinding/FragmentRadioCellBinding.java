/*
 * Binds the fragment_radio_cell layout, a NestedScrollView root holding one RadioCell. inflate
 * produces the tree and hands its top view to bind. bind finds the cell by id and stores it with
 * the root, or throws when it is absent, so the radioCell field is never null.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.RadioCell;

/**
 * Holds typed references to the views of the fragment_radio_cell layout, each looked up once in bind.
 */
public final class FragmentRadioCellBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Set once in the constructor and never replaced. It refers to the view inside the inflated
   * tree, so changes made through it show in the layout.
   */
  @NonNull
  public final RadioCell radioCell;

  private FragmentRadioCellBinding(@NonNull NestedScrollView rootView, @NonNull RadioCell radioCell) {
    this.rootView = rootView;
    this.radioCell = radioCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadioCellBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given layout params from a parent; the caller must add
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadioCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_radio_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadioCellBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.radioCell;
      RadioCell radioCell = ViewBindings.findChildViewById(rootView, id);
      if (radioCell == null) {
        break missingId;
      }

      // Reached only after the lookup succeeded; the NestedScrollView cast throws
      // ClassCastException for any other root type.
      return new FragmentRadioCellBinding((NestedScrollView) rootView, radioCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
