/*
 * Holds typed references to the four TextView children of the dialog_select_picture layout, whose
 * root is a LinearLayout. Callers either inflate the layout through one of the inflate overloads,
 * which all end in bind, or pass a view inflated elsewhere straight to bind. bind looks up each
 * child by ID in a fixed order and throws on the first one missing, so a constructed instance has
 * all four references set.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSelectPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cameraButton;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView galleryButton;

  @NonNull
  public final TextView previewButton;

  private DialogSelectPictureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cameraButton, @NonNull TextView deleteButton,
      @NonNull TextView galleryButton, @NonNull TextView previewButton) {
    this.rootView = rootView;
    this.cameraButton = cameraButton;
    this.deleteButton = deleteButton;
    this.galleryButton = galleryButton;
    this.previewButton = previewButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent, when given, only supplies layout parameters
    // for the root. Attaching happens separately, through addView, and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_select_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPictureBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still names the missing view. For
    // example, if galleryButton is absent, the message ends with the resource name of
    // R.id.galleryButton and the previewButton lookup never runs.
    missingId: {
      id = R.id.cameraButton;
      TextView cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.galleryButton;
      TextView galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.previewButton;
      TextView previewButton = ViewBindings.findChildViewById(rootView, id);
      if (previewButton == null) {
        break missingId;
      }

      return new DialogSelectPictureBinding((LinearLayout) rootView, cameraButton, deleteButton,
          galleryButton, previewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
