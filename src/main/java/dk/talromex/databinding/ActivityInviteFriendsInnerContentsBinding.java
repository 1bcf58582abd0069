/*
 * Gives typed access to the invite-friends layout, whose root is a NestedScrollView. inflate
 * creates the tree and calls bind. bind finds an illustration cell, a text cell and a button cell
 * by id, in that order, and passes them with the root to the private constructor. A missing cell
 * ends bind with a NullPointerException that names it.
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
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.IllustrationTextCell;
import dk.talromex.view.widget.component.TextCell;

/**
 * Holds typed references to the views of the activity_invite_friends_inner_contents layout, each looked up once in bind.
 */
public final class ActivityInviteFriendsInnerContentsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Always the same object as rootView: bind passes the root, cast once for each of the two
   * fields.
   */
  @NonNull
  public final NestedScrollView rootLayout;

  @NonNull
  public final IllustrationTextCell illustrationTextCell;

  @NonNull
  public final TextCell howTextCell;

  @NonNull
  public final ButtonCell copyLinkButtonCell;

  private ActivityInviteFriendsInnerContentsBinding(@NonNull NestedScrollView rootView, @NonNull NestedScrollView rootLayout, @NonNull IllustrationTextCell illustrationTextCell, @NonNull TextCell howTextCell, @NonNull ButtonCell copyLinkButtonCell) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.illustrationTextCell = illustrationTextCell;
    this.howTextCell = howTextCell;
    this.copyLinkButtonCell = copyLinkButtonCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendsInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendsInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching; addView below does it instead, which
    // throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_invite_friends_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendsInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.illustrationTextCell;
      IllustrationTextCell illustrationTextCell = ViewBindings.findChildViewById(rootView, id);
      if (illustrationTextCell == null) {
        break missingId;
      }

      id = R.id.howTextCell;
      TextCell howTextCell = ViewBindings.findChildViewById(rootView, id);
      if (howTextCell == null) {
        break missingId;
      }

      // Checked last; if only this cell is absent, the first two lookups have already succeeded
      // and id names R.id.copyLinkButtonCell in the exception.
      id = R.id.copyLinkButtonCell;
      ButtonCell copyLinkButtonCell = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkButtonCell == null) {
        break missingId;
      }

      // rootLayout is not looked up by id; the root fills it, and both casts throw
      // ClassCastException if the root is not a NestedScrollView.
      return new ActivityInviteFriendsInnerContentsBinding((NestedScrollView) rootView, (NestedScrollView) rootView, illustrationTextCell, howTextCell, copyLinkButtonCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
