/*
 * Connects the activity_components_inner_contents layout to code: five BaseCell views below a
 * NestedScrollView root. inflate builds the tree and calls bind, which looks the cells up in field
 * order and returns a binding only if all five exist; the first missing one stops the search and
 * makes bind throw a NullPointerException naming its id. Because all five cells share one class,
 * each field is tied to its view solely by the id used in its lookup.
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
import dk.talromex.view.widget.component.BaseCell;

/**
 * Holds typed references to the views of the activity_components_inner_contents layout, each looked up once in bind.
 */
public final class ActivityComponentsInnerContentsBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as NestedScrollView, the class bind casts it to.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BaseCell openButtonsComponentsCell;

  @NonNull
  public final BaseCell openCellsComponentsCell;

  @NonNull
  public final BaseCell openStreamComponentsCell;

  @NonNull
  public final BaseCell openProgressHUDComponentsCell;

  @NonNull
  public final BaseCell openViewsComponentsCell;

  /**
   * Called only from bind, with five views already checked for null.
   */
  private ActivityComponentsInnerContentsBinding(@NonNull NestedScrollView rootView, @NonNull BaseCell openButtonsComponentsCell, @NonNull BaseCell openCellsComponentsCell, @NonNull BaseCell openStreamComponentsCell, @NonNull BaseCell openProgressHUDComponentsCell, @NonNull BaseCell openViewsComponentsCell) {
    this.rootView = rootView;
    this.openButtonsComponentsCell = openButtonsComponentsCell;
    this.openCellsComponentsCell = openCellsComponentsCell;
    this.openStreamComponentsCell = openStreamComponentsCell;
    this.openProgressHUDComponentsCell = openProgressHUDComponentsCell;
    this.openViewsComponentsCell = openViewsComponentsCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComponentsInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and takes no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComponentsInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent gives layout parameters only; the root is added by hand just
    // below when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_components_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComponentsInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.openButtonsComponentsCell;
      BaseCell openButtonsComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openButtonsComponentsCell == null) {
        break missingId;
      }

      id = R.id.openCellsComponentsCell;
      BaseCell openCellsComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openCellsComponentsCell == null) {
        break missingId;
      }

      id = R.id.openStreamComponentsCell;
      BaseCell openStreamComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openStreamComponentsCell == null) {
        break missingId;
      }

      id = R.id.openProgressHUDComponentsCell;
      BaseCell openProgressHUDComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openProgressHUDComponentsCell == null) {
        break missingId;
      }

      // Fifth and last lookup. For example, a layout missing only openViewsComponentsCell passes
      // the first four lookups and ends here, with the message naming id/openViewsComponentsCell.
      id = R.id.openViewsComponentsCell;
      BaseCell openViewsComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openViewsComponentsCell == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a NestedScrollView.
      return new ActivityComponentsInnerContentsBinding((NestedScrollView) rootView, openButtonsComponentsCell, openCellsComponentsCell, openStreamComponentsCell, openProgressHUDComponentsCell, openViewsComponentsCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
