/*
 * Binds the component_card_view layout, whose root is a CardView containing a LinearLayout and a
 * CardButtonGroup. inflate builds the tree, and bind looks up cardButtonGroup, takes the root
 * itself as cardView, then looks up linearLayout. If a child is missing, bind throws with that
 * child's resource name instead of returning.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import dk.talromex.R;
import dk.talromex.view.widget.component.CardButtonGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComponentCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardButtonGroup cardButtonGroup;

  /**
   * The same CardView instance as the root view; it is taken from the root by a cast, not found by
   * ID.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout linearLayout;

  private ComponentCardViewBinding(@NonNull CardView rootView,
      @NonNull CardButtonGroup cardButtonGroup, @NonNull CardView cardView,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.cardButtonGroup = cardButtonGroup;
    this.cardView = cardView;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params because attach is false. Attaching happens below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.component_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardButtonGroup;
      CardButtonGroup cardButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardButtonGroup == null) {
        break missingId;
      }

      // No lookup happens here, so id stays at R.id.cardButtonGroup. If the root is not a
      // CardView, the cast throws ClassCastException rather than the missing-ID exception.
      CardView cardView = (CardView) rootView;

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      return new ComponentCardViewBinding((CardView) rootView, cardButtonGroup, cardView,
          linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
