/*
 * Binds a layout made of one TextView root and nothing else. Whichever way the view arrives,
 * through inflate or passed straight to bind, it is checked for null and cast to TextView before
 * the binding wraps it.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.talromex.R;

/**
 * Holds typed references to the views of the item_stream_element_booking_details_text_line layout, each looked up once in bind.
 */
public final class ItemStreamElementBookingDetailsTextLineBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemStreamElementBookingDetailsTextLineBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreamElementBookingDetailsTextLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamElementBookingDetailsTextLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this method controls attaching; parent is still passed so the root
    // gets fitting layout params.
    View root = inflater.inflate(R.layout.item_stream_element_booking_details_text_line, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamElementBookingDetailsTextLineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Another root type throws ClassCastException.
    return new ItemStreamElementBookingDetailsTextLineBinding((TextView) rootView);
  }
}
