/*
 * Wraps component_stream_booking_details_cell, a merge layout whose views are added straight into
 * a caller-given parent, so the binding's root is that parent rather than a view of its own.
 * inflate requires the parent, inflates into it and hands it to bind. bind resolves an avatar
 * image, a MaterialCardView, a title text, an AnimatedView and two RecyclerViews, in that order.
 * The RecyclerViews are exposed as found; no adapter or layout manager is set here.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

import dk.talromex.R;
import dk.talromex.view.animation.AnimatedView;
import dk.talromex.view.widget.image.RoundedCornersImageView;

import java.util.Objects;

/**
 * Holds typed references to the views of the component_stream_booking_details_cell layout, each looked up once in bind.
 */
public final class ComponentStreamBookingDetailsCellBinding implements ViewBinding {
  /**
   * Typed as View because a merge layout has no root element of its own. It holds whatever view
   * was passed to bind, which after inflate is the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedCornersImageView avatarImageView;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final AnimatedView animatedView;

  @NonNull
  public final RecyclerView detailLinesListView;

  @NonNull
  public final RecyclerView textLinesListView;

  private ComponentStreamBookingDetailsCellBinding(@NonNull View rootView, @NonNull RoundedCornersImageView avatarImageView, @NonNull MaterialCardView materialCardView, @NonNull TextView titleTextView, @NonNull AnimatedView animatedView, @NonNull RecyclerView detailLinesListView, @NonNull RecyclerView textLinesListView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.materialCardView = materialCardView;
    this.titleTextView = titleTextView;
    this.animatedView = animatedView;
    this.detailLinesListView = detailLinesListView;
    this.textLinesListView = textLinesListView;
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
  public static ComponentStreamBookingDetailsCellBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before inflation, since a merge layout cannot be
    // inflated without a parent to receive its views.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to a non-null parent, so the merged views become parent's
    // children. Each call adds another set.
    inflater.inflate(R.layout.component_stream_booking_details_cell, parent);
    // bind searches all of parent. If parent already held views with these ids, for instance from
    // an earlier inflate, the lookups may return those instead of the ones just added.
    return bind(parent);
  }

  @NonNull
  public static ComponentStreamBookingDetailsCellBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.avatarImageView;
      RoundedCornersImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.animatedView;
      AnimatedView animatedView = ViewBindings.findChildViewById(rootView, id);
      if (animatedView == null) {
        break missingId;
      }

      id = R.id.detailLinesListView;
      RecyclerView detailLinesListView = ViewBindings.findChildViewById(rootView, id);
      if (detailLinesListView == null) {
        break missingId;
      }

      id = R.id.textLinesListView;
      RecyclerView textLinesListView = ViewBindings.findChildViewById(rootView, id);
      if (textLinesListView == null) {
        break missingId;
      }

      // The View cast cannot fail, so bind accepts any ViewGroup that contains all six ids, not
      // one fixed root type.
      return new ComponentStreamBookingDetailsCellBinding((View) rootView, avatarImageView, materialCardView, titleTextView, animatedView, detailLinesListView, textLinesListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
