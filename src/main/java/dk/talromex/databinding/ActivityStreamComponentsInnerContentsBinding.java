/*
 * Inflates or wraps activity_stream_components_inner_contents and exposes 26 required stream
 * widgets, from header, status and message cells to rating cells and an input bar, under a
 * NestedScrollView root. Several widget types appear more than once, told apart only by their ids:
 * user and peer variants, and extra numbered or talroMex message and image cells. The inflate
 * overloads create the tree and pass its root to bind. bind checks the 26 ids in field order and
 * builds the binding only if all of them are present; otherwise it reports the first one it did
 * not find.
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
import dk.talromex.view.widget.component.stream.StreamBookingDetailsCell;
import dk.talromex.view.widget.component.stream.StreamButtonCell;
import dk.talromex.view.widget.component.stream.StreamButtonPairCell;
import dk.talromex.view.widget.component.stream.StreamDetailsCell;
import dk.talromex.view.widget.component.stream.StreamHeaderCell;
import dk.talromex.view.widget.component.stream.StreamImageCell;
import dk.talromex.view.widget.component.stream.StreamInputBar;
import dk.talromex.view.widget.component.stream.StreamMessageCell;
import dk.talromex.view.widget.component.stream.StreamRatingCell;
import dk.talromex.view.widget.component.stream.StreamRatingRequestCell;
import dk.talromex.view.widget.component.stream.StreamReactionCell;
import dk.talromex.view.widget.component.stream.StreamSectionHeaderCell;
import dk.talromex.view.widget.component.stream.StreamStatusCell;
import dk.talromex.view.widget.component.stream.StreamTimestampCell;

/**
 * Holds typed references to the views of the activity_stream_components_inner_contents layout, each looked up once in bind.
 */
public final class ActivityStreamComponentsInnerContentsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout's root to be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final StreamHeaderCell streamHeaderCell;

  /**
   * Typed StreamSectionHeaderCell, unlike streamHeaderCell above, which is a StreamHeaderCell; the
   * two are separate widget classes with separate ids.
   */
  @NonNull
  public final StreamSectionHeaderCell headerCell;

  /**
   * userStatusCell and peerStatusCell share the StreamStatusCell type; the same user and peer
   * pairing repeats below for booking details, reactions, timestamps and ratings.
   */
  @NonNull
  public final StreamStatusCell userStatusCell;

  @NonNull
  public final StreamStatusCell peerStatusCell;

  @NonNull
  public final StreamBookingDetailsCell peerBookingDetailsCell;

  @NonNull
  public final StreamBookingDetailsCell userBookingDetailsCell;

  /**
   * rentalDetailsCell and rideDetailsCell are both StreamDetailsCell, so their ids are all that
   * separates a rental entry from a ride entry.
   */
  @NonNull
  public final StreamDetailsCell rentalDetailsCell;

  @NonNull
  public final StreamDetailsCell rideDetailsCell;

  @NonNull
  public final StreamButtonCell buttonCell;

  @NonNull
  public final StreamButtonPairCell buttonPairCell;

  /**
   * Five StreamMessageCell fields in a row: three user cells, one talroMex cell and one peer cell;
   * bind searches them in exactly this order.
   */
  @NonNull
  public final StreamMessageCell userMessageCell;

  @NonNull
  public final StreamMessageCell secondUserMessageCell;

  @NonNull
  public final StreamMessageCell thirdUserMessageCell;

  @NonNull
  public final StreamMessageCell talroMexMessageCell;

  @NonNull
  public final StreamMessageCell peerMessageCell;

  @NonNull
  public final StreamReactionCell peerReactionCell;

  @NonNull
  public final StreamReactionCell userReactionCell;

  @NonNull
  public final StreamTimestampCell peerTimestampCell;

  @NonNull
  public final StreamTimestampCell userTimestampCell;

  /**
   * Three StreamImageCell fields in the order user, talroMex, peer, mirroring the message cells
   * but with no second or third user variant.
   */
  @NonNull
  public final StreamImageCell userImageCell;

  @NonNull
  public final StreamImageCell talroMexImageCell;

  @NonNull
  public final StreamImageCell peerImageCell;

  @NonNull
  public final StreamRatingCell peerRatingCell;

  @NonNull
  public final StreamRatingCell userRatingCell;

  /**
   * The only StreamRatingRequestCell, separate from the two StreamRatingCell fields above it.
   */
  @NonNull
  public final StreamRatingRequestCell ratingRequestCell;

  /**
   * Last field and last lookup in bind, so a layout missing only this view still runs all 25
   * earlier searches before failing.
   */
  @NonNull
  public final StreamInputBar streamInputBar;

  /**
   * Takes the root plus 26 views in field order; private so that only bind, after its null checks,
   * can create a binding.
   */
  private ActivityStreamComponentsInnerContentsBinding(@NonNull NestedScrollView rootView, @NonNull StreamHeaderCell streamHeaderCell, @NonNull StreamSectionHeaderCell headerCell, @NonNull StreamStatusCell userStatusCell, @NonNull StreamStatusCell peerStatusCell, @NonNull StreamBookingDetailsCell peerBookingDetailsCell, @NonNull StreamBookingDetailsCell userBookingDetailsCell, @NonNull StreamDetailsCell rentalDetailsCell, @NonNull StreamDetailsCell rideDetailsCell, @NonNull StreamButtonCell buttonCell, @NonNull StreamButtonPairCell buttonPairCell, @NonNull StreamMessageCell userMessageCell, @NonNull StreamMessageCell secondUserMessageCell, @NonNull StreamMessageCell thirdUserMessageCell, @NonNull StreamMessageCell talroMexMessageCell, @NonNull StreamMessageCell peerMessageCell, @NonNull StreamReactionCell peerReactionCell, @NonNull StreamReactionCell userReactionCell, @NonNull StreamTimestampCell peerTimestampCell, @NonNull StreamTimestampCell userTimestampCell, @NonNull StreamImageCell userImageCell, @NonNull StreamImageCell talroMexImageCell, @NonNull StreamImageCell peerImageCell, @NonNull StreamRatingCell peerRatingCell, @NonNull StreamRatingCell userRatingCell, @NonNull StreamRatingRequestCell ratingRequestCell, @NonNull StreamInputBar streamInputBar) {
    this.rootView = rootView;
    this.streamHeaderCell = streamHeaderCell;
    this.headerCell = headerCell;
    this.userStatusCell = userStatusCell;
    this.peerStatusCell = peerStatusCell;
    this.peerBookingDetailsCell = peerBookingDetailsCell;
    this.userBookingDetailsCell = userBookingDetailsCell;
    this.rentalDetailsCell = rentalDetailsCell;
    this.rideDetailsCell = rideDetailsCell;
    this.buttonCell = buttonCell;
    this.buttonPairCell = buttonPairCell;
    this.userMessageCell = userMessageCell;
    this.secondUserMessageCell = secondUserMessageCell;
    this.thirdUserMessageCell = thirdUserMessageCell;
    this.talroMexMessageCell = talroMexMessageCell;
    this.peerMessageCell = peerMessageCell;
    this.peerReactionCell = peerReactionCell;
    this.userReactionCell = userReactionCell;
    this.peerTimestampCell = peerTimestampCell;
    this.userTimestampCell = userTimestampCell;
    this.userImageCell = userImageCell;
    this.talroMexImageCell = talroMexImageCell;
    this.peerImageCell = peerImageCell;
    this.peerRatingCell = peerRatingCell;
    this.userRatingCell = userRatingCell;
    this.ratingRequestCell = ratingRequestCell;
    this.streamInputBar = streamInputBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Narrows ViewBinding's View return type to NestedScrollView, so callers can use scroll
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityStreamComponentsInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent to build its layout params from; the caller must
    // attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreamComponentsInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, then added by hand when attachToParent is true, in which
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_stream_components_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreamComponentsInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.streamHeaderCell;
      // Each lookup searches the descendants of rootView; the inferred generic type adds a cast,
      // so a view with the right id but a different class throws ClassCastException rather than
      // reaching the missing-id message.
      StreamHeaderCell streamHeaderCell = ViewBindings.findChildViewById(rootView, id);
      if (streamHeaderCell == null) {
        break missingId;
      }

      id = R.id.headerCell;
      StreamSectionHeaderCell headerCell = ViewBindings.findChildViewById(rootView, id);
      if (headerCell == null) {
        break missingId;
      }

      id = R.id.userStatusCell;
      StreamStatusCell userStatusCell = ViewBindings.findChildViewById(rootView, id);
      if (userStatusCell == null) {
        break missingId;
      }

      id = R.id.peerStatusCell;
      StreamStatusCell peerStatusCell = ViewBindings.findChildViewById(rootView, id);
      if (peerStatusCell == null) {
        break missingId;
      }

      id = R.id.peerBookingDetailsCell;
      StreamBookingDetailsCell peerBookingDetailsCell = ViewBindings.findChildViewById(rootView, id);
      if (peerBookingDetailsCell == null) {
        break missingId;
      }

      id = R.id.userBookingDetailsCell;
      StreamBookingDetailsCell userBookingDetailsCell = ViewBindings.findChildViewById(rootView, id);
      if (userBookingDetailsCell == null) {
        break missingId;
      }

      id = R.id.rentalDetailsCell;
      StreamDetailsCell rentalDetailsCell = ViewBindings.findChildViewById(rootView, id);
      if (rentalDetailsCell == null) {
        break missingId;
      }

      id = R.id.rideDetailsCell;
      StreamDetailsCell rideDetailsCell = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsCell == null) {
        break missingId;
      }

      id = R.id.buttonCell;
      StreamButtonCell buttonCell = ViewBindings.findChildViewById(rootView, id);
      if (buttonCell == null) {
        break missingId;
      }

      id = R.id.buttonPairCell;
      StreamButtonPairCell buttonPairCell = ViewBindings.findChildViewById(rootView, id);
      if (buttonPairCell == null) {
        break missingId;
      }

      id = R.id.userMessageCell;
      // The first of the five message-cell lookups; a layout with fewer message cells fails at
      // whichever id comes first in this order.
      StreamMessageCell userMessageCell = ViewBindings.findChildViewById(rootView, id);
      if (userMessageCell == null) {
        break missingId;
      }

      id = R.id.secondUserMessageCell;
      StreamMessageCell secondUserMessageCell = ViewBindings.findChildViewById(rootView, id);
      if (secondUserMessageCell == null) {
        break missingId;
      }

      id = R.id.thirdUserMessageCell;
      StreamMessageCell thirdUserMessageCell = ViewBindings.findChildViewById(rootView, id);
      if (thirdUserMessageCell == null) {
        break missingId;
      }

      id = R.id.talroMexMessageCell;
      // talroMexMessageCell is searched only after all three user message cells have been found.
      StreamMessageCell talroMexMessageCell = ViewBindings.findChildViewById(rootView, id);
      if (talroMexMessageCell == null) {
        break missingId;
      }

      id = R.id.peerMessageCell;
      StreamMessageCell peerMessageCell = ViewBindings.findChildViewById(rootView, id);
      if (peerMessageCell == null) {
        break missingId;
      }

      id = R.id.peerReactionCell;
      StreamReactionCell peerReactionCell = ViewBindings.findChildViewById(rootView, id);
      if (peerReactionCell == null) {
        break missingId;
      }

      id = R.id.userReactionCell;
      StreamReactionCell userReactionCell = ViewBindings.findChildViewById(rootView, id);
      if (userReactionCell == null) {
        break missingId;
      }

      id = R.id.peerTimestampCell;
      StreamTimestampCell peerTimestampCell = ViewBindings.findChildViewById(rootView, id);
      if (peerTimestampCell == null) {
        break missingId;
      }

      id = R.id.userTimestampCell;
      StreamTimestampCell userTimestampCell = ViewBindings.findChildViewById(rootView, id);
      if (userTimestampCell == null) {
        break missingId;
      }

      id = R.id.userImageCell;
      // The three image-cell lookups run in the order user, talroMex, peer, matching the field
      // order.
      StreamImageCell userImageCell = ViewBindings.findChildViewById(rootView, id);
      if (userImageCell == null) {
        break missingId;
      }

      id = R.id.talroMexImageCell;
      StreamImageCell talroMexImageCell = ViewBindings.findChildViewById(rootView, id);
      if (talroMexImageCell == null) {
        break missingId;
      }

      id = R.id.peerImageCell;
      StreamImageCell peerImageCell = ViewBindings.findChildViewById(rootView, id);
      if (peerImageCell == null) {
        break missingId;
      }

      id = R.id.peerRatingCell;
      StreamRatingCell peerRatingCell = ViewBindings.findChildViewById(rootView, id);
      if (peerRatingCell == null) {
        break missingId;
      }

      id = R.id.userRatingCell;
      StreamRatingCell userRatingCell = ViewBindings.findChildViewById(rootView, id);
      if (userRatingCell == null) {
        break missingId;
      }

      id = R.id.ratingRequestCell;
      StreamRatingRequestCell ratingRequestCell = ViewBindings.findChildViewById(rootView, id);
      if (ratingRequestCell == null) {
        break missingId;
      }

      id = R.id.streamInputBar;
      // Passing this check means all 26 lookups succeeded.
      StreamInputBar streamInputBar = ViewBindings.findChildViewById(rootView, id);
      if (streamInputBar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the cast to NestedScrollView is
      // checked only after every lookup has passed.
      return new ActivityStreamComponentsInnerContentsBinding((NestedScrollView) rootView, streamHeaderCell, headerCell, userStatusCell, peerStatusCell, peerBookingDetailsCell, userBookingDetailsCell, rentalDetailsCell, rideDetailsCell, buttonCell, buttonPairCell, userMessageCell, secondUserMessageCell, thirdUserMessageCell, talroMexMessageCell, peerMessageCell, peerReactionCell, userReactionCell, peerTimestampCell, userTimestampCell, userImageCell, talroMexImageCell, peerImageCell, peerRatingCell, userRatingCell, ratingRequestCell, streamInputBar);
    }
    // Example: if peerReactionCell is absent, id holds R.id.peerReactionCell when the block is
    // left, so the message ends in id/peerReactionCell and userReactionCell and the lookups after
    // it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
