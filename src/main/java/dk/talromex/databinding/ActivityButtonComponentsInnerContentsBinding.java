/*
 * Connects the activity_button_components_inner_contents layout to code: six button views of the
 * app's own classes below a NestedScrollView root. inflate builds the tree and calls bind, which
 * checks the six ids in field order and wraps the found views in a binding. A missing view stops
 * the lookups and makes bind throw a NullPointerException naming it; a root other than
 * NestedScrollView fails the cast with ClassCastException.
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
import dk.talromex.view.widget.component.Button;
import dk.talromex.view.widget.component.ButtonGroup;
import dk.talromex.view.widget.component.FixedButton;
import dk.talromex.view.widget.component.SmallButton;

/**
 * Holds typed references to the views of the activity_button_components_inner_contents layout, each looked up once in bind.
 */
public final class ActivityButtonComponentsInnerContentsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * button and buttonRed share the Button class and differ only by id, so each lookup must use its
   * own id to get the right instance.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final Button buttonRed;

  @NonNull
  public final SmallButton smallButton;

  /**
   * Likewise, the two ButtonGroup fields are two views of one class told apart only by their ids.
   */
  @NonNull
  public final ButtonGroup defaultPaddingButtonGroup;

  @NonNull
  public final ButtonGroup noPaddingButtonGroup;

  @NonNull
  public final FixedButton fixedButton;

  private ActivityButtonComponentsInnerContentsBinding(@NonNull NestedScrollView rootView, @NonNull Button button, @NonNull Button buttonRed, @NonNull SmallButton smallButton, @NonNull ButtonGroup defaultPaddingButtonGroup, @NonNull ButtonGroup noPaddingButtonGroup, @NonNull FixedButton fixedButton) {
    this.rootView = rootView;
    this.button = button;
    this.buttonRed = buttonRed;
    this.smallButton = smallButton;
    this.defaultPaddingButtonGroup = defaultPaddingButtonGroup;
    this.noPaddingButtonGroup = noPaddingButtonGroup;
    this.fixedButton = fixedButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityButtonComponentsInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityButtonComponentsInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout parameters; the root is added
    // below only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_button_components_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityButtonComponentsInnerContentsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonRed;
      Button buttonRed = ViewBindings.findChildViewById(rootView, id);
      if (buttonRed == null) {
        break missingId;
      }

      id = R.id.smallButton;
      SmallButton smallButton = ViewBindings.findChildViewById(rootView, id);
      if (smallButton == null) {
        break missingId;
      }

      id = R.id.defaultPaddingButtonGroup;
      ButtonGroup defaultPaddingButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (defaultPaddingButtonGroup == null) {
        break missingId;
      }

      id = R.id.noPaddingButtonGroup;
      ButtonGroup noPaddingButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (noPaddingButtonGroup == null) {
        break missingId;
      }

      // Last of six lookups; a binding is built only after it succeeds. If, say, only fixedButton
      // is missing, the five earlier views are found and dropped and the message names
      // id/fixedButton.
      id = R.id.fixedButton;
      FixedButton fixedButton = ViewBindings.findChildViewById(rootView, id);
      if (fixedButton == null) {
        break missingId;
      }

      return new ActivityButtonComponentsInnerContentsBinding((NestedScrollView) rootView, button, buttonRed, smallButton, defaultPaddingButtonGroup, noPaddingButtonGroup, fixedButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
