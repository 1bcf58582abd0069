package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;

import java.util.Objects;

/**
 * Holds typed references to the views of the view_bottom_sheet_top_bar layout, each looked up once in bind.
 */
public final class ViewBottomSheetTopBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView closeIconImageView;

  private ViewBottomSheetTopBarBinding(@NonNull View rootView, @NonNull TextView titleTextView, @NonNull ImageView closeIconImageView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.closeIconImageView = closeIconImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a merge: its views are added to parent, which becomes the root.
   */
  @NonNull
  public static ViewBottomSheetTopBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_bottom_sheet_top_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBottomSheetTopBarBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.closeIconImageView;
      ImageView closeIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeIconImageView == null) {
        break missingId;
      }

      return new ViewBottomSheetTopBarBinding((View) rootView, titleTextView, closeIconImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
