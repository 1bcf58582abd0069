/*
 * Inflates or wraps activity_select_location_inner_contents under a FrameLayout root and exposes
 * five required views: a search input field, a RecyclerView of results, a plain View, an ImageView
 * and a FrameLayout for the map. inflate passes the new root to bind, which checks the five ids in
 * order. bind throws on the first absent id and otherwise returns a binding over those views. The
 * root and mapFragmentContainer are both FrameLayout, but they are distinct views: the root is the
 * view handed to bind, while the container is found by id beneath it.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.SearchInputField;

/**
 * Holds typed references to the views of the activity_select_location_inner_contents layout, each looked up once in bind.
 */
public final class ActivitySelectLocationInnerContentsBinding implements ViewBinding {
  /**
   * getRoot returns this view itself, not mapFragmentContainer, although both are FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SearchInputField locationSearchInputField;

  @NonNull
  public final RecyclerView locationSearchResultItemsListView;

  /**
   * Typed only as View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View locationsListGradientView;

  @NonNull
  public final ImageView pbGoogleImageView;

  /**
   * Only located here; nothing in this class puts a fragment into it, so callers must do that
   * through the fragment manager.
   */
  @NonNull
  public final FrameLayout mapFragmentContainer;

  private ActivitySelectLocationInnerContentsBinding(@NonNull FrameLayout rootView, @NonNull SearchInputField locationSearchInputField, @NonNull RecyclerView locationSearchResultItemsListView, @NonNull View locationsListGradientView, @NonNull ImageView pbGoogleImageView, @NonNull FrameLayout mapFragmentContainer) {
    this.rootView = rootView;
    this.locationSearchInputField = locationSearchInputField;
    this.locationSearchResultItemsListView = locationSearchResultItemsListView;
    this.locationsListGradientView = locationsListGradientView;
    this.pbGoogleImageView = pbGoogleImageView;
    this.mapFragmentContainer = mapFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLocationInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLocationInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the view joins parent only through the
    // addView call below, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_select_location_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLocationInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.locationSearchInputField;
      // First of five lookups; a null result from any of them breaks to the throw at the end of
      // bind.
      SearchInputField locationSearchInputField = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchInputField == null) {
        break missingId;
      }

      id = R.id.locationSearchResultItemsListView;
      RecyclerView locationSearchResultItemsListView = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchResultItemsListView == null) {
        break missingId;
      }

      id = R.id.locationsListGradientView;
      View locationsListGradientView = ViewBindings.findChildViewById(rootView, id);
      if (locationsListGradientView == null) {
        break missingId;
      }

      id = R.id.pbGoogleImageView;
      // pbGoogleImageView must be an ImageView or a subclass in the layout; a view of another
      // class with this id throws ClassCastException from the implicit cast.
      ImageView pbGoogleImageView = ViewBindings.findChildViewById(rootView, id);
      if (pbGoogleImageView == null) {
        break missingId;
      }

      id = R.id.mapFragmentContainer;
      FrameLayout mapFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapFragmentContainer == null) {
        break missingId;
      }

      // All five ids were found; the cast requires the root passed in to be a FrameLayout.
      return new ActivitySelectLocationInnerContentsBinding((FrameLayout) rootView, locationSearchInputField, locationSearchResultItemsListView, locationsListGradientView, pbGoogleImageView, mapFragmentContainer);
    }
    // Example: if mapFragmentContainer is absent, id holds R.id.mapFragmentContainer and the
    // message ends in id/mapFragmentContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
