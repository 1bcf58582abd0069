/*
 * Wraps an inflated bottom_sheet_select_payment_card_inner_contents view tree, exposing its
 * LinearLayout root and a single RecyclerView. Both inflate overloads inflate the layout and then
 * hand the root to bind, and bind can also be called directly on a root that was inflated
 * elsewhere. bind looks the list up by id once and stores it, so the binding is a fixed snapshot
 * of that tree.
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
 * Holds typed references to the views of the bottom_sheet_select_payment_card_inner_contents layout, each looked up once in bind.
 */
public final class BottomSheetSelectPaymentCardInnerContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView paymentCardsListView;

  private BottomSheetSelectPaymentCardInnerContentsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView paymentCardsListView) {
    this.rootView = rootView;
    this.paymentCardsListView = paymentCardsListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectPaymentCardInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectPaymentCardInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false yields layout params suited to parent
    // while still returning the inflated root. addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.bottom_sheet_select_payment_card_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectPaymentCardInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // A null lookup breaks out of this block, which skips the constructor and falls through to the
    // exception.
    missingId: {
      id = R.id.paymentCardsListView;
      RecyclerView paymentCardsListView = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardsListView == null) {
        break missingId;
      }

      return new BottomSheetSelectPaymentCardInnerContentsBinding((LinearLayout) rootView, paymentCardsListView);
    }
    // getResourceName turns the integer id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
