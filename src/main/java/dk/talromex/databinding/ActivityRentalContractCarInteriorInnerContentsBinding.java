/*
 * Binds the activity_rental_contract_car_interior_inner_contents layout to typed, final view
 * fields. Both inflate overloads build the view tree and pass it to bind, which is the only caller
 * of the private constructor. bind looks up eight required child views by id and builds the
 * binding only if every one is found. A missing child ends binding with a NullPointerException
 * that names the absent id, so a binding never holds a null view.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.component.TextAreaCell;
import dk.talromex.view.widget.component.TextCell;

public final class ActivityRentalContractCarInteriorInnerContentsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ButtonCell addPhotoButtonCell;

  @NonNull
  public final Space bottomSpacing;

  @NonNull
  public final ButtonCell deleteButtonCell;

  @NonNull
  public final View deleteButtonSpacing;

  @NonNull
  public final TextAreaCell descriptionCell;

  @NonNull
  public final TextCell explanationCell;

  @NonNull
  public final RecyclerView photosList;

  @NonNull
  public final SectionTitle photosSectionTitle;

  /**
   * Private so that bind is the only way in; by the time this runs, every argument has already
   * passed a null check.
   */
  private ActivityRentalContractCarInteriorInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonCell addPhotoButtonCell, @NonNull Space bottomSpacing,
      @NonNull ButtonCell deleteButtonCell, @NonNull View deleteButtonSpacing,
      @NonNull TextAreaCell descriptionCell, @NonNull TextCell explanationCell,
      @NonNull RecyclerView photosList, @NonNull SectionTitle photosSectionTitle) {
    this.rootView = rootView;
    this.addPhotoButtonCell = addPhotoButtonCell;
    this.bottomSpacing = bottomSpacing;
    this.deleteButtonCell = deleteButtonCell;
    this.deleteButtonSpacing = deleteButtonSpacing;
    this.descriptionCell = descriptionCell;
    this.explanationCell = explanationCell;
    this.photosList = photosList;
    this.photosSectionTitle = photosSectionTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalContractCarInteriorInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalContractCarInteriorInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout parameters from the
    // parent without attaching, so root stays the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.activity_rental_contract_car_interior_inner_contents, parent, false);
    // When attachToParent is true, parent must be non-null; the one-argument inflate passes null
    // together with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalContractCarInteriorInnerContentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to the view being
    // searched for, so the code after the block always knows which id failed.
    missingId: {
      // id is assigned before each lookup; if addPhotoButtonCell is found but bottomSpacing is
      // not, id holds R.id.bottomSpacing at the break and the later lookups never run.
      id = R.id.addPhotoButtonCell;
      ButtonCell addPhotoButtonCell = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoButtonCell == null) {
        break missingId;
      }

      id = R.id.bottomSpacing;
      Space bottomSpacing = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacing == null) {
        break missingId;
      }

      id = R.id.deleteButtonCell;
      ButtonCell deleteButtonCell = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonCell == null) {
        break missingId;
      }

      id = R.id.deleteButtonSpacing;
      View deleteButtonSpacing = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonSpacing == null) {
        break missingId;
      }

      id = R.id.descriptionCell;
      TextAreaCell descriptionCell = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCell == null) {
        break missingId;
      }

      id = R.id.explanationCell;
      TextCell explanationCell = ViewBindings.findChildViewById(rootView, id);
      if (explanationCell == null) {
        break missingId;
      }

      id = R.id.photosList;
      RecyclerView photosList = ViewBindings.findChildViewById(rootView, id);
      if (photosList == null) {
        break missingId;
      }

      id = R.id.photosSectionTitle;
      SectionTitle photosSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (photosSectionTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast assumes the layout's top element
      // is a NestedScrollView and throws ClassCastException for any other root.
      return new ActivityRentalContractCarInteriorInnerContentsBinding((NestedScrollView) rootView,
          addPhotoButtonCell, bottomSpacing, deleteButtonCell, deleteButtonSpacing, descriptionCell,
          explanationCell, photosList, photosSectionTitle);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing view
    // instead of printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
