/*
 * Binds a merge layout with a title, an icon, a body text and a read-more text into the caller's
 * container. inflate adds the layout's views straight into that container and then binds the
 * container. bind resolves the four children in order and builds the holder only when all are
 * present. A missing child stops binding with a NullPointerException naming it.
 */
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
 * Holds typed references to the views of the form_field_text_and_icon_read_more layout, each looked up once in bind.
 */
public final class FormFieldTextAndIconReadMoreBinding implements ViewBinding {
  /**
   * A plain View, because with a merge layout the root is whatever container the views were added
   * to, not a view of this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView readMoreTextView;

  /**
   * bind is the only caller, so all four views are non-null here.
   */
  private FormFieldTextAndIconReadMoreBinding(@NonNull View rootView, @NonNull TextView titleView, @NonNull ImageView iconImage, @NonNull TextView textView, @NonNull TextView readMoreTextView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.iconImage = iconImage;
    this.textView = textView;
    this.readMoreTextView = readMoreTextView;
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
  public static FormFieldTextAndIconReadMoreBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merge layout needs a parent to receive its views, so a null parent is rejected with the
    // message "parent" before any inflation is tried.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so the title, icon, body and read-more views
    // become direct children of parent. Calling this again on the same parent adds a second set.
    inflater.inflate(R.layout.form_field_text_and_icon_read_more, parent);
    // Binding parent means getRoot returns the caller's container, which may hold other views
    // besides these four.
    return bind(parent);
  }

  @NonNull
  public static FormFieldTextAndIconReadMoreBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.readMoreTextView;
      TextView readMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (readMoreTextView == null) {
        break missingId;
      }

      // Only a cast to View is needed, so any container works as long as the four IDs are found
      // under it.
      return new FormFieldTextAndIconReadMoreBinding((View) rootView, titleView, iconImage, textView, readMoreTextView);
    }
    // If the title and icon are found but the body text is not, id is R.id.textView and the
    // message ends in <package>:id/textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
