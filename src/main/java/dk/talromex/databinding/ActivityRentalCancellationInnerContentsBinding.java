/*
 * Binds a layout rooted in a NestedScrollView and exposes five views under it: an illustrated
 * description, a fee section title, a fee row, a read-more button and a text area for a message to
 * the owner. inflate loads the layout and passes its root to bind, which can also be called on an
 * existing tree. bind resolves each id in turn and throws NullPointerException naming the first
 * one it cannot find; otherwise it builds the binding with all five references.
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
import dk.talromex.view.widget.component.LabelRightCell;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.IllustrationTextCell;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.component.TextAreaCell;

/**
 * Holds typed references to the views of the activity_rental_cancellation_inner_contents layout, each looked up once in bind.
 */
public final class ActivityRentalCancellationInnerContentsBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind casts the given root to NestedScrollView to fill it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final IllustrationTextCell descriptionCell;

  @NonNull
  public final SectionTitle cancellationFeeSectionTitle;

  @NonNull
  public final LabelRightCell cancellationFeeCell;

  @NonNull
  public final ButtonCell readMoreCell;

  @NonNull
  public final TextAreaCell messageToOwnerTextAreaCell;

  /**
   * Only bind calls this, so every field is set once to a value that has already been checked.
   */
  private ActivityRentalCancellationInnerContentsBinding(@NonNull NestedScrollView rootView, @NonNull IllustrationTextCell descriptionCell, @NonNull SectionTitle cancellationFeeSectionTitle, @NonNull LabelRightCell cancellationFeeCell, @NonNull ButtonCell readMoreCell, @NonNull TextAreaCell messageToOwnerTextAreaCell) {
    this.rootView = rootView;
    this.descriptionCell = descriptionCell;
    this.cancellationFeeSectionTitle = cancellationFeeSectionTitle;
    this.cancellationFeeCell = cancellationFeeCell;
    this.readMoreCell = readMoreCell;
    this.messageToOwnerTextAreaCell = messageToOwnerTextAreaCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentalCancellationInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentalCancellationInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_rental_cancellation_inner_contents, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentalCancellationInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // The first null lookup breaks out to the throw with id still holding that view's id. For
    // example, a missing readMoreCell stops the scan before messageToOwnerTextAreaCell is
    // searched.
    missingId: {
      id = R.id.descriptionCell;
      IllustrationTextCell descriptionCell = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCell == null) {
        break missingId;
      }

      id = R.id.cancellationFeeSectionTitle;
      SectionTitle cancellationFeeSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancellationFeeSectionTitle == null) {
        break missingId;
      }

      id = R.id.cancellationFeeCell;
      LabelRightCell cancellationFeeCell = ViewBindings.findChildViewById(rootView, id);
      if (cancellationFeeCell == null) {
        break missingId;
      }

      id = R.id.readMoreCell;
      ButtonCell readMoreCell = ViewBindings.findChildViewById(rootView, id);
      if (readMoreCell == null) {
        break missingId;
      }

      id = R.id.messageToOwnerTextAreaCell;
      TextAreaCell messageToOwnerTextAreaCell = ViewBindings.findChildViewById(rootView, id);
      if (messageToOwnerTextAreaCell == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The root cast therefore fails only when every
      // child was present.
      return new ActivityRentalCancellationInnerContentsBinding((NestedScrollView) rootView, descriptionCell, cancellationFeeSectionTitle, cancellationFeeCell, readMoreCell, messageToOwnerTextAreaCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind has no null return. A mismatched layout always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
