/*
 * Inflates or wraps the item_calendar_item_day layout, a FrameLayout root with a TextView and an
 * ImageView found by id. Both inflate paths end in bind, which returns a binding holding all three
 * views or throws naming the first id it could not find.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;

/**
 * Holds typed references to the views of the item_calendar_item_day layout, each looked up once in bind.
 */
public final class ItemCalendarItemDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dayNumberTextView;

  @NonNull
  public final ImageView dayRestrictedImageView;

  private ItemCalendarItemDayBinding(@NonNull FrameLayout rootView, @NonNull TextView dayNumberTextView, @NonNull ImageView dayRestrictedImageView) {
    this.rootView = rootView;
    this.dayNumberTextView = dayNumberTextView;
    this.dayRestrictedImageView = dayRestrictedImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; the manual add below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_calendar_item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarItemDayBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // Each null lookup breaks out of this block, and breaking out is the only way to reach the
    // throw after it.
    missingId: {
      id = R.id.dayNumberTextView;
      TextView dayNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayNumberTextView == null) {
        break missingId;
      }

      // Checked second, so a layout missing both views reports dayNumberTextView.
      id = R.id.dayRestrictedImageView;
      ImageView dayRestrictedImageView = ViewBindings.findChildViewById(rootView, id);
      if (dayRestrictedImageView == null) {
        break missingId;
      }

      // The cast to FrameLayout happens last, so a different root type throws ClassCastException
      // rather than the missing-view error.
      return new ItemCalendarItemDayBinding((FrameLayout) rootView, dayNumberTextView, dayRestrictedImageView);
    }
    // Resolves the failing id to its resource name so the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
