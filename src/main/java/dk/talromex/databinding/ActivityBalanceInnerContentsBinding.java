/*
 * Connects the activity_balance_inner_contents layout to code. inflate builds the tree and calls
 * bind, which looks up balanceSummary and then balanceItemsList, in that order, and returns a
 * binding holding them with the LinearLayout root. If either is absent, bind throws a
 * NullPointerException naming the first absent id, so a returned binding always has both fields
 * set.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;

/**
 * Holds typed references to the views of the activity_balance_inner_contents layout, each looked up once in bind.
 */
public final class ActivityBalanceInnerContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceSummary;

  @NonNull
  public final RecyclerView balanceItemsList;

  private ActivityBalanceInnerContentsBinding(@NonNull LinearLayout rootView, @NonNull TextView balanceSummary, @NonNull RecyclerView balanceItemsList) {
    this.rootView = rootView;
    this.balanceSummary = balanceSummary;
    this.balanceItemsList = balanceItemsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, the class bind casts the root to, so callers need no cast of their
    // own.
    return rootView;
  }

  @NonNull
  public static ActivityBalanceInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only lends layout parameters; the root is added afterwards
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_balance_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.balanceSummary;
      TextView balanceSummary = ViewBindings.findChildViewById(rootView, id);
      if (balanceSummary == null) {
        break missingId;
      }

      id = R.id.balanceItemsList;
      RecyclerView balanceItemsList = ViewBindings.findChildViewById(rootView, id);
      if (balanceItemsList == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound view is not a LinearLayout, for example
      // a root from a different layout passed to bind.
      return new ActivityBalanceInnerContentsBinding((LinearLayout) rootView, balanceSummary, balanceItemsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
