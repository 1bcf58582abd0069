/*
 * Binds the activity_add_ridesharing_car_inner_contents layout to typed fields. Its root is a
 * NestedScrollView holding a brand-and-model input, a car picture cell and a registration number
 * input. inflate builds the view tree and passes the root to bind. bind finds the three children
 * by ID in a fixed order and returns the binding only when all three exist; otherwise it throws
 * naming the missing view.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import dk.talromex.R;
import dk.talromex.view.widget.component.BaseCell;
import dk.talromex.view.widget.component.InputTextCell;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAddRidesharingCarInnerContentsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final InputTextCell brandAndModelCell;

  @NonNull
  public final BaseCell carPictureCell;

  @NonNull
  public final InputTextCell registrationNumberCell;

  private ActivityAddRidesharingCarInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull InputTextCell brandAndModelCell, @NonNull BaseCell carPictureCell,
      @NonNull InputTextCell registrationNumberCell) {
    this.rootView = rootView;
    this.brandAndModelCell = brandAndModelCell;
    this.carPictureCell = carPictureCell;
    this.registrationNumberCell = registrationNumberCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRidesharingCarInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRidesharingCarInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left off during inflation so the root is added to parent only when
    // attachToParent is set. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_ridesharing_car_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRidesharingCarInnerContentsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all three lookups one exit. id is updated before each lookup, so
    // after a break it names the view that failed. Because the lookups run in order, only the
    // first missing view is reported: with carPictureCell and registrationNumberCell both absent,
    // the message names carPictureCell.
    missingId: {
      id = R.id.brandAndModelCell;
      InputTextCell brandAndModelCell = ViewBindings.findChildViewById(rootView, id);
      if (brandAndModelCell == null) {
        break missingId;
      }

      id = R.id.carPictureCell;
      BaseCell carPictureCell = ViewBindings.findChildViewById(rootView, id);
      if (carPictureCell == null) {
        break missingId;
      }

      id = R.id.registrationNumberCell;
      InputTextCell registrationNumberCell = ViewBindings.findChildViewById(rootView, id);
      if (registrationNumberCell == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView, or it throws
      // ClassCastException.
      return new ActivityAddRidesharingCarInnerContentsBinding((NestedScrollView) rootView,
          brandAndModelCell, carPictureCell, registrationNumberCell);
    }
    // This point is reached only through a break, so id is the resource that was not found. Its
    // full resource name is put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
