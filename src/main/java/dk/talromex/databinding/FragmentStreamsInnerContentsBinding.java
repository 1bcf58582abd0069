/*
 * Gives typed access to a screen's content: the ConstraintLayout root, a ProgressBar and a
 * RecyclerView. bind uses the root itself as the content view and looks up only the other two by
 * id. It throws naming the first of those two that is missing.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentStreamsInnerContentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ProgressBar loadingMoreLoader;

  @NonNull
  public final RecyclerView streamHeadersList;

  private FragmentStreamsInnerContentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ProgressBar loadingMoreLoader,
      @NonNull RecyclerView streamHeadersList) {
    this.rootView = rootView;
    this.content = content;
    this.loadingMoreLoader = loadingMoreLoader;
    this.streamHeadersList = streamHeadersList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreamsInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreamsInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which bind expects;
    // attaching happens below.
    View root = inflater.inflate(R.layout.fragment_streams_inner_contents, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreamsInnerContentsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before id is assigned. A root that is not a ConstraintLayout throws
      // ClassCastException here, and id is never read.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.loadingMoreLoader;
      ProgressBar loadingMoreLoader = rootView.findViewById(id);
      if (loadingMoreLoader == null) {
        break missingId;
      }

      id = R.id.streamHeadersList;
      RecyclerView streamHeadersList = rootView.findViewById(id);
      if (streamHeadersList == null) {
        break missingId;
      }

      return new FragmentStreamsInnerContentsBinding((ConstraintLayout) rootView, content,
          loadingMoreLoader, streamHeadersList);
    }
    // Only two ids can show up here: loadingMoreLoader if the progress bar is absent, or
    // streamHeadersList if only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
