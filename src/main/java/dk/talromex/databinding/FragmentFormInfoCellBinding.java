/*
 * Binds the form info cell layout. inflate builds the tree and passes its root to bind, which
 * requires two FormInfoCell views under a FrameLayout root. bind returns a binding holding both,
 * or throws naming the first one it could not find.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import dk.talromex.AppResources;
import dk.talromex.view.widget.component.FormInfoCell;

public final class FragmentFormInfoCellBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FormInfoCell formInfoCellWithLongCopies;

  public final FormInfoCell goodToKnowAboutKeyFormInfoCell;

  public static FragmentFormInfoCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches to parent by hand after inflating, so parent must be non-null when attachToParent is
   * true, and bind runs after attaching.
   */
  public static FragmentFormInfoCellBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(AppResources.layout.fragment_form_info_cell, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private FragmentFormInfoCellBinding(FrameLayout rootView,
      FormInfoCell formInfoCellWithLongCopies, FormInfoCell goodToKnowAboutKeyFormInfoCell) {
    this.rootView = rootView;
    this.formInfoCellWithLongCopies = formInfoCellWithLongCopies;
    this.goodToKnowAboutKeyFormInfoCell = goodToKnowAboutKeyFormInfoCell;
  }

  /**
   * Looks up formInfoCellWithLongCopies and then goodToKnowAboutKeyFormInfoCell. For example, if
   * only the second is missing, id holds its id at the break, so the message names
   * goodToKnowAboutKeyFormInfoCell.
   */
  public static FragmentFormInfoCellBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = AppResources.id.formInfoCellWithLongCopies;
      FormInfoCell formInfoCellWithLongCopies = ViewBindings.findChildViewById(rootView, id);
      if (formInfoCellWithLongCopies == null) {
        break missingId;
      }

      id = AppResources.id.goodToKnowAboutKeyFormInfoCell;
      FormInfoCell goodToKnowAboutKeyFormInfoCell = ViewBindings.findChildViewById(rootView, id);
      if (goodToKnowAboutKeyFormInfoCell == null) {
        break missingId;
      }

      return new FragmentFormInfoCellBinding((FrameLayout) rootView, formInfoCellWithLongCopies, goodToKnowAboutKeyFormInfoCell);
    }
    // Throws Resources.NotFoundException instead if the id is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
