/*
 * Binds the fragment_bottom_summary_examples layout to four BottomSummary fields under a
 * NestedScrollView root. Both inflate overloads end in bind, which looks up the four summaries in
 * declaration order. The private constructor runs only when none is missing, so no field of a
 * built instance is null.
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
import dk.talromex.view.widget.component.BottomSummary;

/**
 * Holds typed references to the views of the fragment_bottom_summary_examples layout, each looked up once in bind.
 */
public final class FragmentBottomSummaryExamplesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BottomSummary orderBottomSummary;

  @NonNull
  public final BottomSummary loadingOrderBottomSummary;

  @NonNull
  public final BottomSummary extraCostsClickableBottomSummary;

  @NonNull
  public final BottomSummary extraCostsClickableNoTextBottomSummary;

  /**
   * All four parameters share the type BottomSummary, so the order used in bind must match this
   * list exactly; a swap compiles but binds the wrong views.
   */
  private FragmentBottomSummaryExamplesBinding(@NonNull NestedScrollView rootView, @NonNull BottomSummary orderBottomSummary, @NonNull BottomSummary loadingOrderBottomSummary, @NonNull BottomSummary extraCostsClickableBottomSummary, @NonNull BottomSummary extraCostsClickableNoTextBottomSummary) {
    this.rootView = rootView;
    this.orderBottomSummary = orderBottomSummary;
    this.loadingOrderBottomSummary = loadingOrderBottomSummary;
    this.extraCostsClickableBottomSummary = extraCostsClickableBottomSummary;
    this.extraCostsClickableNoTextBottomSummary = extraCostsClickableNoTextBottomSummary;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSummaryExamplesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSummaryExamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own top view for bind.
    // parent only supplies layout params, and attaching happens by hand below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_bottom_summary_examples, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSummaryExamplesBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.orderBottomSummary;
      BottomSummary orderBottomSummary = ViewBindings.findChildViewById(rootView, id);
      if (orderBottomSummary == null) {
        // Example: if orderBottomSummary is absent, the block is left with id equal to
        // R.id.orderBottomSummary. The other three ids are never checked, so the message names
        // only that one.
        break missingId;
      }

      id = R.id.loadingOrderBottomSummary;
      BottomSummary loadingOrderBottomSummary = ViewBindings.findChildViewById(rootView, id);
      if (loadingOrderBottomSummary == null) {
        break missingId;
      }

      id = R.id.extraCostsClickableBottomSummary;
      BottomSummary extraCostsClickableBottomSummary = ViewBindings.findChildViewById(rootView, id);
      if (extraCostsClickableBottomSummary == null) {
        break missingId;
      }

      id = R.id.extraCostsClickableNoTextBottomSummary;
      BottomSummary extraCostsClickableNoTextBottomSummary = ViewBindings.findChildViewById(rootView, id);
      if (extraCostsClickableNoTextBottomSummary == null) {
        break missingId;
      }

      // The cast needs rootView to be this layout's NestedScrollView top view; any other root type
      // throws ClassCastException here, after every lookup has passed.
      return new FragmentBottomSummaryExamplesBinding((NestedScrollView) rootView, orderBottomSummary, loadingOrderBottomSummary, extraCostsClickableBottomSummary, extraCostsClickableNoTextBottomSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
