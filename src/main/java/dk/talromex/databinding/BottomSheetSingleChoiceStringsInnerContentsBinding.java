/*
 * Wraps an inflated bottom_sheet_single_choice_strings_inner_contents view tree and exposes its
 * LinearLayout root and one RecyclerView. Inflation happens in either inflate overload, and both
 * pass the result on to bind. bind resolves the list by id once and keeps it. A root lacking that
 * child, or a root that is not a LinearLayout, makes bind throw instead of returning a partial
 * binding.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;

/**
 * Holds typed references to the views of the bottom_sheet_single_choice_strings_inner_contents layout, each looked up once in bind.
 */
public final class BottomSheetSingleChoiceStringsInnerContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView positionsListView;

  private BottomSheetSingleChoiceStringsInnerContentsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView positionsListView) {
    this.rootView = rootView;
    this.positionsListView = positionsListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSingleChoiceStringsInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and attachToParent false. That is the only combination in
    // which a null parent is not later dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSingleChoiceStringsInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the return value as the inflated root.
    // Attaching is left to the check below.
    View root = inflater.inflate(R.layout.bottom_sheet_single_choice_strings_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSingleChoiceStringsInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // The labeled block gives one exit point for every failed lookup, here the single list lookup.
    missingId: {
      id = R.id.positionsListView;
      RecyclerView positionsListView = ViewBindings.findChildViewById(rootView, id);
      if (positionsListView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with ClassCastException.
      return new BottomSheetSingleChoiceStringsInnerContentsBinding((LinearLayout) rootView, positionsListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
