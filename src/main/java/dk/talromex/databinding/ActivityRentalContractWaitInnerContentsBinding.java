/*
 * Holds an AnimatedView, a description text and a Material linear progress indicator found under a
 * LinearLayout root, so callers can drive them through fields. inflate creates the view hierarchy
 * and hands it to bind. bind alone looks the views up and refuses to return a binding with any of
 * them absent.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import dk.talromex.R;
import dk.talromex.view.animation.AnimatedView;

/**
 * Holds typed references to the views of the activity_rental_contract_wait_inner_contents layout, each looked up once in bind.
 */
public final class ActivityRentalContractWaitInnerContentsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the root to LinearLayout, so another root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnimatedView animatedView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  private ActivityRentalContractWaitInnerContentsBinding(@NonNull LinearLayout rootView, @NonNull AnimatedView animatedView, @NonNull TextView descriptionTextView, @NonNull LinearProgressIndicator linearProgressIndicator) {
    this.rootView = rootView;
    this.animatedView = animatedView;
    this.descriptionTextView = descriptionTextView;
    this.linearProgressIndicator = linearProgressIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalContractWaitInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the root gets no layout parameters from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalContractWaitInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root passed to bind. Attaching
    // happens separately below, and only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_rental_contract_wait_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalContractWaitInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // The three lookups run in the order the fields are declared, and a break skips the
    // constructor entirely.
    missingId: {
      id = R.id.animatedView;
      AnimatedView animatedView = ViewBindings.findChildViewById(rootView, id);
      if (animatedView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.linearProgressIndicator;
      LinearProgressIndicator linearProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressIndicator == null) {
        break missingId;
      }

      return new ActivityRentalContractWaitInnerContentsBinding((LinearLayout) rootView, animatedView, descriptionTextView, linearProgressIndicator);
    }
    // If only linearProgressIndicator is missing, the first two lookups succeed, id holds its ID
    // at the break, and the exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
