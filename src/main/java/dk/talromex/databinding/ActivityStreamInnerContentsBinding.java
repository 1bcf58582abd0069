/*
 * Binds the stream screen layout, a ConstraintLayout root with five required children: a Barrier,
 * a TextView, a BaseCell, a RecyclerView and a StreamInputBar. inflate builds the tree from the
 * layout resource, and bind looks each child up in order. bind returns the holder or throws with
 * the first missing id.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.BaseCell;
import dk.talromex.view.widget.component.stream.StreamInputBar;

public final class ActivityStreamInnerContentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a helper view, but it is still looked up by id, so bind fails
   * without it like any other view.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final TextView disableNewMessagesTextView;

  @NonNull
  public final BaseCell statusCell;

  @NonNull
  public final RecyclerView streamElementItemsListView;

  @NonNull
  public final StreamInputBar streamInputBar;

  private ActivityStreamInnerContentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull TextView disableNewMessagesTextView,
      @NonNull BaseCell statusCell, @NonNull RecyclerView streamElementItemsListView,
      @NonNull StreamInputBar streamInputBar) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.disableNewMessagesTextView = disableNewMessagesTextView;
    this.statusCell = statusCell;
    this.streamElementItemsListView = streamElementItemsListView;
    this.streamInputBar = streamInputBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreamInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreamInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. Attaching happens through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_stream_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreamInnerContentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomBarrier;
      // Searches the views below rootView. A null result skips the later lookups and goes straight
      // to the throw.
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = R.id.disableNewMessagesTextView;
      TextView disableNewMessagesTextView = ViewBindings.findChildViewById(rootView, id);
      if (disableNewMessagesTextView == null) {
        break missingId;
      }

      id = R.id.statusCell;
      BaseCell statusCell = ViewBindings.findChildViewById(rootView, id);
      if (statusCell == null) {
        break missingId;
      }

      id = R.id.streamElementItemsListView;
      RecyclerView streamElementItemsListView = ViewBindings.findChildViewById(rootView, id);
      if (streamElementItemsListView == null) {
        break missingId;
      }

      id = R.id.streamInputBar;
      StreamInputBar streamInputBar = ViewBindings.findChildViewById(rootView, id);
      if (streamInputBar == null) {
        break missingId;
      }

      // The root cast runs after all five lookups, so a wrong root type shows as
      // ClassCastException only when every child exists.
      return new ActivityStreamInnerContentsBinding((ConstraintLayout) rootView, bottomBarrier,
          disableNewMessagesTextView, statusCell, streamElementItemsListView, streamInputBar);
    }
    // Example: with statusCell and streamInputBar both missing, the third check breaks with id at
    // statusCell, so only statusCell is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
