/*
 * Binds the fragment_card_view_examples layout, a FrameLayout root with one CardView child from
 * the app's component package. Every path to an instance passes through bind, which requires that
 * child to be present and the root to be a FrameLayout.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.talromex.R;
import dk.talromex.view.widget.component.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCardViewExamplesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardViewWithButtons;

  private FragmentCardViewExamplesBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardViewWithButtons) {
    this.rootView = rootView;
    this.cardViewWithButtons = cardViewWithButtons;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardViewExamplesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardViewExamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_view_examples, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardViewExamplesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardViewWithButtons;
      CardView cardViewWithButtons = ViewBindings.findChildViewById(rootView, id);
      if (cardViewWithButtons == null) {
        break missingId;
      }

      return new FragmentCardViewExamplesBinding((FrameLayout) rootView, cardViewWithButtons);
    }
    // Reached only after a break, when id still holds R.id.cardViewWithButtons. getResourceName
    // turns that ID into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
