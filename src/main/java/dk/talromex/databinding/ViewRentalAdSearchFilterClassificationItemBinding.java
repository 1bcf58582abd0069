/*
 * Binds a filter-list item whose LinearLayout root holds a classification image and its text
 * label. Either inflate overload builds the item unattached and attaches it to parent only when
 * asked. It then hands the root to bind, which requires both child ids to be present before it
 * constructs the binding. Callers reach the two children through final fields and the item itself
 * through getRoot.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;

/**
 * Holds typed references to the views of the view_rental_ad_search_filter_classification_item layout, each looked up once in bind.
 */
public final class ViewRentalAdSearchFilterClassificationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView classificationImageView;

  @NonNull
  public final TextView classificationTextView;

  private ViewRentalAdSearchFilterClassificationItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView classificationImageView, @NonNull TextView classificationTextView) {
    this.rootView = rootView;
    this.classificationImageView = classificationImageView;
    this.classificationTextView = classificationTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRentalAdSearchFilterClassificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRentalAdSearchFilterClassificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching even when parent is given, so parent only informs
    // layout params; the attaching happens just below.
    View root = inflater.inflate(R.layout.view_rental_ad_search_filter_classification_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRentalAdSearchFilterClassificationItemBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // The image is looked up before the text, so when both are missing the message names
    // classificationImageView.
    missingId: {
      id = R.id.classificationImageView;
      ImageView classificationImageView = ViewBindings.findChildViewById(rootView, id);
      if (classificationImageView == null) {
        break missingId;
      }

      id = R.id.classificationTextView;
      TextView classificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (classificationTextView == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new ViewRentalAdSearchFilterClassificationItemBinding((LinearLayout) rootView, classificationImageView, classificationTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
