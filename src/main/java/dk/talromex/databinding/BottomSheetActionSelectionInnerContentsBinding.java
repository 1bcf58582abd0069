/*
 * Wraps the action-selection bottom sheet layout, a LinearLayout with a BottomSheetTopBar and a
 * RecyclerView of action descriptions, and exposes both as typed final fields. inflate builds the
 * tree and delegates to bind. bind finds the list first and the top bar second, and constructs the
 * binding only when both exist; otherwise it throws with the first missing id's resource name.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.R;
import dk.talromex.view.widget.BottomSheetTopBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetActionSelectionInnerContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView actionDescriptionsListView;

  @NonNull
  public final BottomSheetTopBar bottomSheetTopBar;

  private BottomSheetActionSelectionInnerContentsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView actionDescriptionsListView,
      @NonNull BottomSheetTopBar bottomSheetTopBar) {
    this.rootView = rootView;
    this.actionDescriptionsListView = actionDescriptionsListView;
    this.bottomSheetTopBar = bottomSheetTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetActionSelectionInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left detached for the caller to
    // add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetActionSelectionInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root and not parent, which bind would
    // otherwise search instead.
    View root = inflater.inflate(R.layout.bottom_sheet_action_selection_inner_contents, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetActionSelectionInnerContentsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The list is looked up before the top bar, so if both are missing the error names
    // actionDescriptionsListView.
    missingId: {
      id = R.id.actionDescriptionsListView;
      RecyclerView actionDescriptionsListView = ViewBindings.findChildViewById(rootView, id);
      if (actionDescriptionsListView == null) {
        break missingId;
      }

      id = R.id.bottomSheetTopBar;
      BottomSheetTopBar bottomSheetTopBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTopBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // succeed.
      return new BottomSheetActionSelectionInnerContentsBinding((LinearLayout) rootView,
          actionDescriptionsListView, bottomSheetTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
