/*
 * Binds a layout whose root is itself the payment cards RecyclerView, so bind performs no child
 * lookups. It casts the root and stores it twice, once as the root and once as paymentCardsList.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;

public final class ActivityPaymentCardsInnerContentsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView paymentCardsList;

  private ActivityPaymentCardsInnerContentsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView paymentCardsList) {
    this.rootView = rootView;
    this.paymentCardsList = paymentCardsList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentCardsInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentCardsInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_cards_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentCardsInnerContentsBinding bind(@NonNull View rootView) {
    // This explicit null check gives a null root a NullPointerException naming rootView, since no
    // findViewById call exists here to fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RecyclerView. After it succeeds,
    // getRoot and paymentCardsList return the same object.
    RecyclerView paymentCardsList = (RecyclerView) rootView;

    return new ActivityPaymentCardsInnerContentsBinding((RecyclerView) rootView,
        paymentCardsList);
  }
}
