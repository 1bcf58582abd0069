/*
 * Wraps an inflated ConstraintLayout that holds a button, a progress bar, a RecyclerView and an
 * included sub-layout. The included part gets its own nested binding. Both inflate overloads build
 * the tree and hand it to bind. bind casts the root, looks up three plain views and the include's
 * root in order, then wraps the include in ViewRentalFiltersBarBinding. If a lookup fails, it
 * throws with the resource name of that id.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import dk.talromex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind through the private constructor.
 */
public final class ActivityRentalResultsListInnerContentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind fills both from one cast.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ExtendedFloatingActionButton goToMapButton;

  @NonNull
  public final ProgressBar loadingMoreLoader;

  @NonNull
  public final RecyclerView rentalAdHitsListView;

  /**
   * A nested binding rather than a plain view, so the included layout's children are reached
   * through this object.
   */
  @NonNull
  public final ViewRentalFiltersBarBinding rentalFiltersBarViewBinding;

  private ActivityRentalResultsListInnerContentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ExtendedFloatingActionButton goToMapButton, @NonNull ProgressBar loadingMoreLoader,
      @NonNull RecyclerView rentalAdHitsListView,
      @NonNull ViewRentalFiltersBarBinding rentalFiltersBarViewBinding) {
    // rootView and constraintLayout receive the same reference.
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.goToMapButton = goToMapButton;
    this.loadingMoreLoader = loadingMoreLoader;
    this.rentalAdHitsListView = rentalAdHitsListView;
    this.rentalFiltersBarViewBinding = rentalFiltersBarViewBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalResultsListInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalResultsListInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true, addView
    // attaches the root, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_rental_results_list_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalResultsListInnerContentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing id can be reported.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.goToMapButton;
      ExtendedFloatingActionButton goToMapButton = ViewBindings.findChildViewById(rootView, id);
      if (goToMapButton == null) {
        break missingId;
      }

      id = R.id.loadingMoreLoader;
      ProgressBar loadingMoreLoader = ViewBindings.findChildViewById(rootView, id);
      if (loadingMoreLoader == null) {
        break missingId;
      }

      id = R.id.rentalAdHitsListView;
      RecyclerView rentalAdHitsListView = ViewBindings.findChildViewById(rootView, id);
      if (rentalAdHitsListView == null) {
        break missingId;
      }

      // The include's root is looked up as a plain View, so its own children are resolved by the
      // nested bind below.
      id = R.id.rentalFiltersBarViewBinding;
      View rentalFiltersBarViewBinding = ViewBindings.findChildViewById(rootView, id);
      if (rentalFiltersBarViewBinding == null) {
        break missingId;
      }
      // Runs only after the include's root was found, so its own checks cover only the views under
      // that included root.
      ViewRentalFiltersBarBinding binding_rentalFiltersBarViewBinding = ViewRentalFiltersBarBinding.bind(rentalFiltersBarViewBinding);

      // The second cast repeats the first one, which already succeeded, so no new failure can
      // arise here.
      return new ActivityRentalResultsListInnerContentsBinding((ConstraintLayout) rootView,
          constraintLayout, goToMapButton, loadingMoreLoader, rentalAdHitsListView,
          binding_rentalFiltersBarViewBinding);
    }
    // Reached only by a break, so id names the first of the four checked ids that had no matching
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
