/*
 * Binds the fragment_icon_top_cell layout, a NestedScrollView holding one IconTopCell, so callers
 * reach that cell through a field. inflate builds the tree and passes its top view to bind. bind
 * finds the cell by id and fails with a NullPointerException naming the id if the cell is absent.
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
import dk.talromex.view.widget.component.IconTopCell;

/**
 * Holds typed references to the views of the fragment_icon_top_cell layout, each looked up once in bind.
 */
public final class FragmentIconTopCellBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final IconTopCell iconTopCell;

  private FragmentIconTopCellBinding(@NonNull NestedScrollView rootView, @NonNull IconTopCell iconTopCell) {
    this.rootView = rootView;
    this.iconTopCell = iconTopCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIconTopCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIconTopCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the returned view the layout's root, which bind expects.
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_icon_top_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIconTopCellBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.iconTopCell;
      // A view with this id but another class throws ClassCastException at this assignment, rather
      // than the missing-view error.
      IconTopCell iconTopCell = ViewBindings.findChildViewById(rootView, id);
      if (iconTopCell == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new FragmentIconTopCellBinding((NestedScrollView) rootView, iconTopCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
