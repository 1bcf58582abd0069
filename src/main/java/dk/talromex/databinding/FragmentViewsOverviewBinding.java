/*
 * Wraps one inflated fragment_views_overview tree and exposes its NestedScrollView root and five
 * BaseCell views as non-null fields. Each inflate overload produces the tree and hands it to bind,
 * which looks up the five ids in declaration order and stops at the first one not found. The
 * private constructor runs only after all five lookups succeed, so every field of a returned
 * binding is set.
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
 * Holds typed references to the views of the fragment_views_overview layout, each looked up once in bind.
 */
public final class FragmentViewsOverviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BaseCell openBottomSheetExamplesCell;

  @NonNull
  public final BaseCell openBottomSummaryExamplesCell;

  @NonNull
  public final BaseCell openCardViewExamplesCell;

  @NonNull
  public final BaseCell openSectionFooterExamplesCell;

  @NonNull
  public final BaseCell openSectionTitleExamplesCell;

  /**
   * Stores the five cells as given. Their non-null guarantee comes from the checks in bind, not
   * from this constructor.
   */
  private FragmentViewsOverviewBinding(@NonNull NestedScrollView rootView, @NonNull BaseCell openBottomSheetExamplesCell, @NonNull BaseCell openBottomSummaryExamplesCell, @NonNull BaseCell openCardViewExamplesCell, @NonNull BaseCell openSectionFooterExamplesCell, @NonNull BaseCell openSectionTitleExamplesCell) {
    this.rootView = rootView;
    this.openBottomSheetExamplesCell = openBottomSheetExamplesCell;
    this.openBottomSummaryExamplesCell = openBottomSummaryExamplesCell;
    this.openCardViewExamplesCell = openCardViewExamplesCell;
    this.openSectionFooterExamplesCell = openSectionFooterExamplesCell;
    this.openSectionTitleExamplesCell = openSectionTitleExamplesCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root comes back detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and a non-null parent only provides layout params.
    // The addView below does the attaching and dereferences parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_views_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewsOverviewBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // The labelled block lets each of the five null checks exit with one break to a shared throw
    // instead of building the message five times.
    missingId: {
      id = R.id.openBottomSheetExamplesCell;
      BaseCell openBottomSheetExamplesCell = ViewBindings.findChildViewById(rootView, id);
      if (openBottomSheetExamplesCell == null) {
        break missingId;
      }

      id = R.id.openBottomSummaryExamplesCell;
      BaseCell openBottomSummaryExamplesCell = ViewBindings.findChildViewById(rootView, id);
      if (openBottomSummaryExamplesCell == null) {
        break missingId;
      }

      id = R.id.openCardViewExamplesCell;
      BaseCell openCardViewExamplesCell = ViewBindings.findChildViewById(rootView, id);
      if (openCardViewExamplesCell == null) {
        break missingId;
      }

      id = R.id.openSectionFooterExamplesCell;
      BaseCell openSectionFooterExamplesCell = ViewBindings.findChildViewById(rootView, id);
      if (openSectionFooterExamplesCell == null) {
        break missingId;
      }

      id = R.id.openSectionTitleExamplesCell;
      BaseCell openSectionTitleExamplesCell = ViewBindings.findChildViewById(rootView, id);
      if (openSectionTitleExamplesCell == null) {
        break missingId;
      }

      // All five cells are non-null here. Casting the root throws ClassCastException unless it is
      // a NestedScrollView.
      return new FragmentViewsOverviewBinding((NestedScrollView) rootView, openBottomSheetExamplesCell, openBottomSummaryExamplesCell, openCardViewExamplesCell, openSectionFooterExamplesCell, openSectionTitleExamplesCell);
    }
    // For example, with the first three cells present and the last two absent, id holds
    // R.id.openSectionFooterExamplesCell, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
