/*
 * Binds the talromex_toolbar_rental_search_query layout: a Toolbar root holding a
 * RentalSearchQueryToolbarSummaryView and a ProgressBar loader. bind resolves the summary view by
 * ID, reuses the root as the toolbar, then resolves the loader, throwing on the first missing
 * child. The inflate overloads only produce the root and optionally attach it before calling bind.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import dk.talromex.R;
import dk.talromex.screens.rental.results.RentalSearchQueryToolbarSummaryView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for talromex_toolbar_rental_search_query. The root is the toolbar, so rootView and toolbar
 * are one Toolbar instance.
 */
public final class TalromexToolbarRentalSearchQueryBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final RentalSearchQueryToolbarSummaryView rentalSearchQueryToolbarSummaryView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar toolbarLoader;

  private TalromexToolbarRentalSearchQueryBinding(@NonNull Toolbar rootView,
      @NonNull RentalSearchQueryToolbarSummaryView rentalSearchQueryToolbarSummaryView,
      @NonNull Toolbar toolbar, @NonNull ProgressBar toolbarLoader) {
    this.rootView = rootView;
    this.rentalSearchQueryToolbarSummaryView = rentalSearchQueryToolbarSummaryView;
    this.toolbar = toolbar;
    this.toolbarLoader = toolbarLoader;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TalromexToolbarRentalSearchQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root Toolbar receives no layout parameters derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalromexToolbarRentalSearchQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.talromex_toolbar_rental_search_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalromexToolbarRentalSearchQueryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both children are missing the exception names
      // R.id.rentalSearchQueryToolbarSummaryView.
      id = R.id.rentalSearchQueryToolbarSummaryView;
      RentalSearchQueryToolbarSummaryView rentalSearchQueryToolbarSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (rentalSearchQueryToolbarSummaryView == null) {
        break missingId;
      }

      // Taken from the root by cast instead of an ID lookup, since the lookups search only
      // children. A root of another type throws ClassCastException before the loader is checked.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbarLoader;
      ProgressBar toolbarLoader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLoader == null) {
        break missingId;
      }

      return new TalromexToolbarRentalSearchQueryBinding((Toolbar) rootView,
          rentalSearchQueryToolbarSummaryView, toolbar, toolbarLoader);
    }
    // id holds the ID whose lookup failed, and getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
