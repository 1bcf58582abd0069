/*
 * Binds a layout whose root view is a StreamBookingDetailsCell and references no other views. Both
 * inflate overloads route through bind, which throws NullPointerException on a null view and casts
 * the root, so a binding always holds one non-null cell.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;
import dk.talromex.view.widget.component.stream.StreamBookingDetailsCell;

/**
 * Holds typed references to the views of the item_stream_element_booking_details layout, each looked up once in bind.
 */
public final class ItemStreamElementBookingDetailsBinding implements ViewBinding {
  @NonNull
  private final StreamBookingDetailsCell rootView;

  private ItemStreamElementBookingDetailsBinding(@NonNull StreamBookingDetailsCell rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public StreamBookingDetailsCell getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreamElementBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamElementBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stream_element_booking_details, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamElementBookingDetailsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for any other root type.
    return new ItemStreamElementBookingDetailsBinding((StreamBookingDetailsCell) rootView);
  }
}
