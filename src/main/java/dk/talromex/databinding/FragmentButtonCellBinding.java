/*
 * Binds the button cell layout. inflate builds the tree and passes its root to bind, which
 * requires two ButtonCell views and casts the root to FrameLayout. bind returns the binding only
 * when both are found; otherwise it throws with the name of the first missing id.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import dk.talromex.AppResources;
import dk.talromex.view.widget.component.ButtonCell;

public final class FragmentButtonCellBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ButtonCell buttonCell;

  public final ButtonCell buttonCellRed;

  public static FragmentButtonCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the layout's own root reaches bind. When attachToParent
   * is true, parent must be non-null, and the view is added before bind checks its children.
   */
  public static FragmentButtonCellBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(AppResources.layout.fragment_button_cell, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private FragmentButtonCellBinding(FrameLayout rootView, ButtonCell buttonCell,
      ButtonCell buttonCellRed) {
    this.rootView = rootView;
    this.buttonCell = buttonCell;
    this.buttonCellRed = buttonCellRed;
  }

  /**
   * Looks up buttonCell first and then buttonCellRed. For example, if only buttonCellRed is
   * missing, id holds its id when the block is left, so the message names buttonCellRed.
   */
  public static FragmentButtonCellBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = AppResources.id.buttonCell;
      ButtonCell buttonCell = ViewBindings.findChildViewById(rootView, id);
      if (buttonCell == null) {
        break missingId;
      }

      id = AppResources.id.buttonCellRed;
      ButtonCell buttonCellRed = ViewBindings.findChildViewById(rootView, id);
      if (buttonCellRed == null) {
        break missingId;
      }

      return new FragmentButtonCellBinding((FrameLayout) rootView, buttonCell, buttonCellRed);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
