/*
 * Binds the component_card_button_group layout into a parent view instead of creating a root of
 * its own: inflate adds the layout's views directly to parent, and parent then serves as the
 * binding's root. bind resolves the guideline, the horizontal divider, the two CardButtons and the
 * vertical divider in that order, stopping at the first missing ID. The horizontal divider is
 * itself bound with DividerConstraintTopBinding, so its field holds a nested binding rather than a
 * view.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import dk.talromex.R;
import dk.talromex.view.widget.component.CardButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComponentCardButtonGroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final DividerConstraintTopBinding horizontalDivider;

  @NonNull
  public final CardButton leftButton;

  @NonNull
  public final CardButton rightButton;

  @NonNull
  public final View verticalDivider;

  private ComponentCardButtonGroupBinding(@NonNull View rootView, @NonNull Guideline guideline,
      @NonNull DividerConstraintTopBinding horizontalDivider, @NonNull CardButton leftButton,
      @NonNull CardButton rightButton, @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.horizontalDivider = horizontalDivider;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCardButtonGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no standalone inflate overload: the layout can only be created inside an existing
    // parent, so a null parent is rejected up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and bind is then given
    // parent rather than the inflater's return value.
    inflater.inflate(R.layout.component_card_button_group, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentCardButtonGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.horizontalDivider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is built from the found divider
      // view before leftButton, rightButton and verticalDivider are checked.
      DividerConstraintTopBinding binding_horizontalDivider = DividerConstraintTopBinding.bind(horizontalDivider);

      id = R.id.leftButton;
      CardButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.rightButton;
      CardButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.verticalDivider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      return new ComponentCardButtonGroupBinding(rootView, guideline, binding_horizontalDivider,
          leftButton, rightButton, verticalDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
