/*
 * Wraps component_stream_header_cell, a merge layout inflated straight into a caller-supplied
 * parent, which then serves as the binding's root. inflate attaches the layout's views to parent
 * and calls bind. bind resolves ten views in a fixed order: an avatar, two ImageViews named as
 * dots, and seven TextViews. Any missing id stops the lookup and throws before a binding exists,
 * so a returned binding has all ten fields non-null. The class sets no text, images or visibility.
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
import dk.talromex.view.widget.image.RoundedCornersImageView;

import java.util.Objects;

/**
 * Holds typed references to the views of the component_stream_header_cell layout, each looked up once in bind.
 */
public final class ComponentStreamHeaderCellBinding implements ViewBinding {
  /**
   * Holds the view given to bind, which after inflate is the parent. getRoot returns it, so
   * detaching getRoot from its container also takes every other child the parent holds.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedCornersImageView avatarImageView;

  @NonNull
  public final ImageView unreadDotImageView;

  @NonNull
  public final TextView peerNameTextView;

  @NonNull
  public final TextView carTextView;

  @NonNull
  public final TextView timestampTextView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final TextView detailsTextView;

  @NonNull
  public final ImageView statusDotImageView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView substatusTextView;

  private ComponentStreamHeaderCellBinding(@NonNull View rootView, @NonNull RoundedCornersImageView avatarImageView, @NonNull ImageView unreadDotImageView, @NonNull TextView peerNameTextView, @NonNull TextView carTextView, @NonNull TextView timestampTextView, @NonNull TextView bodyTextView, @NonNull TextView detailsTextView, @NonNull ImageView statusDotImageView, @NonNull TextView statusTextView, @NonNull TextView substatusTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.unreadDotImageView = unreadDotImageView;
    this.peerNameTextView = peerNameTextView;
    this.carTextView = carTextView;
    this.timestampTextView = timestampTextView;
    this.bodyTextView = bodyTextView;
    this.detailsTextView = detailsTextView;
    this.statusDotImageView = statusDotImageView;
    this.statusTextView = statusTextView;
    this.substatusTextView = substatusTextView;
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
  public static ComponentStreamHeaderCellBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before any inflation; the merge layout has
    // nowhere to go without it.
    Objects.requireNonNull(parent, "parent");
    // A non-null parent makes this call attach the views. Its return value, which is parent
    // itself, is ignored because parent is already at hand.
    inflater.inflate(R.layout.component_stream_header_cell, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentStreamHeaderCellBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // Trace: with a layout lacking only statusTextView, the first eight lookups (avatar through
    // statusDotImageView) succeed and the ninth returns null. The break leaves id at
    // R.id.statusTextView. substatusTextView is never searched, and the message names
    // statusTextView's id.
    missingId: {
      id = R.id.avatarImageView;
      RoundedCornersImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.unreadDotImageView;
      ImageView unreadDotImageView = ViewBindings.findChildViewById(rootView, id);
      if (unreadDotImageView == null) {
        break missingId;
      }

      id = R.id.peerNameTextView;
      TextView peerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (peerNameTextView == null) {
        break missingId;
      }

      id = R.id.carTextView;
      TextView carTextView = ViewBindings.findChildViewById(rootView, id);
      if (carTextView == null) {
        break missingId;
      }

      id = R.id.timestampTextView;
      TextView timestampTextView = ViewBindings.findChildViewById(rootView, id);
      if (timestampTextView == null) {
        break missingId;
      }

      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.detailsTextView;
      TextView detailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailsTextView == null) {
        break missingId;
      }

      id = R.id.statusDotImageView;
      ImageView statusDotImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusDotImageView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.substatusTextView;
      TextView substatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (substatusTextView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The View cast cannot fail.
      return new ComponentStreamHeaderCellBinding((View) rootView, avatarImageView, unreadDotImageView, peerNameTextView, carTextView, timestampTextView, bodyTextView, detailsTextView, statusDotImageView, statusTextView, substatusTextView);
    }
    // getResourceName yields a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
