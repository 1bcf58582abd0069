package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.image.RoundedCornersImageView;

import java.util.Objects;

/**
 * Holds typed references to the views of the component_stream_message_cell layout, each looked up once in bind.
 */
public final class ComponentStreamMessageCellBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedCornersImageView avatarImageView;

  @NonNull
  public final TextView textView;

  private ComponentStreamMessageCellBinding(@NonNull View rootView, @NonNull RoundedCornersImageView avatarImageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.textView = textView;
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
  public static ComponentStreamMessageCellBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.component_stream_message_cell, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentStreamMessageCellBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.avatarImageView;
      RoundedCornersImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ComponentStreamMessageCellBinding((View) rootView, avatarImageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
