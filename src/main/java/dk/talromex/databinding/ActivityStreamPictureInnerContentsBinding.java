/*
 * Turns the activity_stream_picture_inner_contents layout into one object holding its LinearLayout
 * root, its image view and its StreamInputBar. Both inflate overloads end in bind, and bind is the
 * only caller of the constructor, so an instance exists only once every view has been found.
 * Callers either inflate fresh views or pass an already inflated root to bind.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.stream.StreamInputBar;

/**
 * Holds typed references to the views of the activity_stream_picture_inner_contents layout, each looked up once in bind.
 */
public final class ActivityStreamPictureInnerContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView streamPictureImageView;

  @NonNull
  public final StreamInputBar streamPictureInputBar;

  /**
   * Private, so instances come only from bind.
   */
  private ActivityStreamPictureInnerContentsBinding(@NonNull LinearLayout rootView, @NonNull ImageView streamPictureImageView, @NonNull StreamInputBar streamPictureInputBar) {
    this.rootView = rootView;
    this.streamPictureImageView = streamPictureImageView;
    this.streamPictureInputBar = streamPictureInputBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreamPictureInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreamPictureInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, while a non-null parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_stream_picture_inner_contents, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreamPictureInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.streamPictureImageView;
      ImageView streamPictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (streamPictureImageView == null) {
        break missingId;
      }

      id = R.id.streamPictureInputBar;
      StreamInputBar streamPictureInputBar = ViewBindings.findChildViewById(rootView, id);
      if (streamPictureInputBar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new ActivityStreamPictureInnerContentsBinding((LinearLayout) rootView, streamPictureImageView, streamPictureInputBar);
    }
    // Example: the image view is found and the input bar is not, so id still holds
    // R.id.streamPictureInputBar and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
