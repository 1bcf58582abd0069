/*
 * Binds an EditText and a TextView that are inflated directly into a caller-supplied parent, so
 * the parent itself serves as the binding's root. inflate fills the parent and then binds it. bind
 * also works on any view that already contains both children, and throws a NullPointerException
 * naming the first one it cannot find.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;

import java.util.Objects;

public final class ViewMileageEditBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whichever parent received the contents, so bind needs
   * no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView kilometerUnitTextView;

  private ViewMileageEditBinding(@NonNull View rootView, @NonNull EditText editText,
      @NonNull TextView kilometerUnitTextView) {
    this.rootView = rootView;
    this.editText = editText;
    this.kilometerUnitTextView = kilometerUnitTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload because the contents must always go into a parent.
   */
  @NonNull
  public static ViewMileageEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails before inflating, with the message parent, because the contents are added to this view
    // and it becomes the root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the contents to parent; its return value is unused because
    // binding starts from parent.
    inflater.inflate(R.layout.view_mileage_edit, parent);
    // Binds the parent rather than the inflated view, so getRoot later returns the caller's own
    // container.
    return bind(parent);
  }

  @NonNull
  public static ViewMileageEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.kilometerUnitTextView;
      TextView kilometerUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (kilometerUnitTextView == null) {
        break missingId;
      }

      // No null checks remain at this point, since both lookups succeeded.
      return new ViewMileageEditBinding(rootView, editText, kilometerUnitTextView);
    }
    // If editText is missing, kilometerUnitTextView is never searched and only editText's resource
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
