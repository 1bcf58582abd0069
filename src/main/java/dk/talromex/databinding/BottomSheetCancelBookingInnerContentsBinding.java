/*
 * Builds one object from the bottom_sheet_cancel_booking_inner_contents layout with its
 * LinearLayout root, two nested bindings, an EditText and a FixedButton. bind looks up four views
 * in order; the first two are roots of included layouts and are wrapped by the bind methods of
 * ViewRideCancellationFeeTableBinding and DividerBinding. Only bind calls the constructor, and it
 * throws at the first missing view, so an instance has every reference set.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.FixedButton;

/**
 * Holds typed references to the views of the bottom_sheet_cancel_booking_inner_contents layout, each looked up once in bind.
 */
public final class BottomSheetCancelBookingInnerContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included fee table layout; its inner views are reached through this nested binding's
   * own fields.
   */
  @NonNull
  public final ViewRideCancellationFeeTableBinding cancellationFeeTableBinding;

  @NonNull
  public final DividerBinding dividerBinding;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FixedButton fixedButton;

  private BottomSheetCancelBookingInnerContentsBinding(@NonNull LinearLayout rootView, @NonNull ViewRideCancellationFeeTableBinding cancellationFeeTableBinding, @NonNull DividerBinding dividerBinding, @NonNull EditText editText, @NonNull FixedButton fixedButton) {
    this.rootView = rootView;
    this.cancellationFeeTableBinding = cancellationFeeTableBinding;
    this.dividerBinding = dividerBinding;
    this.editText = editText;
    this.fixedButton = fixedButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCancelBookingInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCancelBookingInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root rather than parent.
    View root = inflater.inflate(R.layout.bottom_sheet_cancel_booking_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCancelBookingInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.cancellationFeeTableBinding;
      // Typed as a plain View because only the included layout's root is needed here; the nested
      // bind gives the typed object.
      View cancellationFeeTableBindingView = ViewBindings.findChildViewById(rootView, id);
      if (cancellationFeeTableBindingView == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method before the lookups below run.
      ViewRideCancellationFeeTableBinding cancellationFeeTableBinding = ViewRideCancellationFeeTableBinding.bind(cancellationFeeTableBindingView);

      id = R.id.dividerBinding;
      View dividerBindingView = ViewBindings.findChildViewById(rootView, id);
      if (dividerBindingView == null) {
        break missingId;
      }
      DividerBinding dividerBinding = DividerBinding.bind(dividerBindingView);

      // From here on plain views are looked up; if the divider is found but editText is missing,
      // id holds R.id.editText and that name is reported.
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.fixedButton;
      FixedButton fixedButton = ViewBindings.findChildViewById(rootView, id);
      if (fixedButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new BottomSheetCancelBookingInnerContentsBinding((LinearLayout) rootView, cancellationFeeTableBinding, dividerBinding, editText, fixedButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
