/*
 * Binds the activity_duplicate_ride_inner_contents layout, a NestedScrollView holding a
 * RecyclerView and a ButtonCell, to typed final fields. inflate creates the tree detached,
 * attaches it only on request, and passes the root to bind. bind requires both child views and
 * throws naming the first missing one, so a binding it returns never holds a null field.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.AppResources;
import dk.talromex.view.widget.component.ButtonCell;

public final class ActivityDuplicateRideInnerContentsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView duplicableRidesList;

  @NonNull
  public final ButtonCell loadMoreButtonCell;

  /**
   * Called only from bind, once both children have been found.
   */
  private ActivityDuplicateRideInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView duplicableRidesList, @NonNull ButtonCell loadMoreButtonCell) {
    this.rootView = rootView;
    this.duplicableRidesList = duplicableRidesList;
    this.loadMoreButtonCell = loadMoreButtonCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuplicateRideInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuplicateRideInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root rather than the
    // parent; attaching, when requested, happens on the next lines.
    View root = inflater.inflate(AppResources.layout.activity_duplicate_ride_inner_contents, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuplicateRideInnerContentsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Looked up first, so when both views are missing the error names duplicableRidesList.
      RecyclerView duplicableRidesList = ViewBindings.findChildViewById(rootView, AppResources.id.duplicableRidesList);
      if (duplicableRidesList == null) {
        id = AppResources.id.duplicableRidesList;
        break missingId;
      }

      ButtonCell loadMoreButtonCell = ViewBindings.findChildViewById(rootView, AppResources.id.loadMoreButtonCell);
      if (loadMoreButtonCell == null) {
        id = AppResources.id.loadMoreButtonCell;
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new ActivityDuplicateRideInnerContentsBinding((NestedScrollView) rootView,
          duplicableRidesList, loadMoreButtonCell);
    }
    // Converts the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
