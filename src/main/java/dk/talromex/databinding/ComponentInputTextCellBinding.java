/*
 * Wraps an inflated component_input_text_cell tree, exposing its LinearLayout root, a title
 * TextView and an EditText. Both inflate overloads inflate the layout and call bind, and bind may
 * also be applied to an existing root. bind finds the title first and then the input field, and
 * returns a binding only when both are present.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;

/**
 * Holds typed references to the views of the component_input_text_cell layout, each looked up once in bind.
 */
public final class ComponentInputTextCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The field is typed as EditText, so bind's lookup must find an EditText or a subclass of it
   * under this id.
   */
  @NonNull
  public final EditText inputEditText;

  private ComponentInputTextCellBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTextView, @NonNull EditText inputEditText) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.inputEditText = inputEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentInputTextCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentInputTextCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attach set to false keeps the inflated root as the
    // return value. addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.component_input_text_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentInputTextCellBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // titleTextView is resolved first. If neither child exists, the message names titleTextView,
    // and the inputEditText lookup is skipped.
    missingId: {
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      // Both children are present here. The root still has to be a LinearLayout, otherwise this
      // cast throws ClassCastException.
      return new ComponentInputTextCellBinding((LinearLayout) rootView, titleTextView, inputEditText);
    }
    // The id of the failed lookup is turned into its resource name, so the exception names the
    // view to add to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
