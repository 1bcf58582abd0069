/*
 * Binds the cells overview layout, whose root is a LinearLayout. inflate builds the tree and
 * passes its root to bind. bind requires seventeen BaseCell views and throws at the first one it
 * cannot find, naming that view's id. The private constructor stores those seventeen and
 * separately looks up openSliderComponentsCell by R.id, leaving that field null when the layout
 * lacks it. All fields are set once, when the binding is built.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import dk.talromex.AppResources;
import dk.talromex.R;
import dk.talromex.view.widget.component.BaseCell;

/**
 * Can be created only through bind, because the constructor is private. Each of the seventeen
 * cells bind passes to the constructor is non-null.
 */
public final class FragmentCellsOverviewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. A layout with any other root type makes bind
   * throw ClassCastException.
   */
  private final LinearLayout rootView;

  public final BaseCell openBaseComponentsCell;

  public final BaseCell openButtonComponentsCell;

  public final BaseCell openCheckboxComponentsCell;

  public final BaseCell openFormComponentsCell;

  public final BaseCell openFormInfoComponentsCell;

  public final BaseCell openIconTopComponentsCell;

  public final BaseCell openInputTextComponentsCell;

  public final BaseCell openLabelRightComponentsCell;

  public final BaseCell openNoticeComponentsCell;

  public final BaseCell openPriceRightComponentsCell;

  public final BaseCell openRadioComponentsCell;

  public final BaseCell openStepperComponentsCell;

  public final BaseCell openSubtitleUserComponentsCell;

  public final BaseCell openSwitchComponentsCell;

  public final BaseCell openTextAreaComponentsCell;

  public final BaseCell openTextComponentsCell;

  public final BaseCell openUserComponentsCell;

  /**
   * Inflates with no parent, so no parent is available to create the root's layout parameters and
   * nothing is attached.
   */
  public static FragmentCellsOverviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCellsOverviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes the inflater return the layout's root instead of parent, so bind always
    // receives that root. When parent is given, it still supplies the layout parameters.
    View view = inflater.inflate(AppResources.layout.fragment_cells_overview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException. The view is attached before bind runs, so a missing required view is
      // reported after it has joined parent.
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  // Views read by the screen code that this binding had no field for; looked up in the
  // constructor, so a layout without them leaves the field null.
  public final BaseCell openSliderComponentsCell;

  /**
   * Takes the seventeen required cells from bind. The slider cell is the only field looked up
   * here, and it is searched for under rootView.
   */
  private FragmentCellsOverviewBinding(LinearLayout rootView, BaseCell openBaseComponentsCell,
      BaseCell openButtonComponentsCell, BaseCell openCheckboxComponentsCell,
      BaseCell openFormComponentsCell, BaseCell openFormInfoComponentsCell,
      BaseCell openIconTopComponentsCell, BaseCell openInputTextComponentsCell,
      BaseCell openLabelRightComponentsCell, BaseCell openNoticeComponentsCell,
      BaseCell openPriceRightComponentsCell, BaseCell openRadioComponentsCell,
      BaseCell openStepperComponentsCell, BaseCell openSubtitleUserComponentsCell,
      BaseCell openSwitchComponentsCell, BaseCell openTextAreaComponentsCell,
      BaseCell openTextComponentsCell, BaseCell openUserComponentsCell) {
    this.rootView = rootView;
    // The result is cast to BaseCell on assignment, so a view that has this id but is another type
    // throws ClassCastException. An absent id just leaves the field null.
    this.openSliderComponentsCell = ViewBindings.findChildViewById(rootView, R.id.openSliderComponentsCell);
    this.openBaseComponentsCell = openBaseComponentsCell;
    this.openButtonComponentsCell = openButtonComponentsCell;
    this.openCheckboxComponentsCell = openCheckboxComponentsCell;
    this.openFormComponentsCell = openFormComponentsCell;
    this.openFormInfoComponentsCell = openFormInfoComponentsCell;
    this.openIconTopComponentsCell = openIconTopComponentsCell;
    this.openInputTextComponentsCell = openInputTextComponentsCell;
    this.openLabelRightComponentsCell = openLabelRightComponentsCell;
    this.openNoticeComponentsCell = openNoticeComponentsCell;
    this.openPriceRightComponentsCell = openPriceRightComponentsCell;
    this.openRadioComponentsCell = openRadioComponentsCell;
    this.openStepperComponentsCell = openStepperComponentsCell;
    this.openSubtitleUserComponentsCell = openSubtitleUserComponentsCell;
    this.openSwitchComponentsCell = openSwitchComponentsCell;
    this.openTextAreaComponentsCell = openTextAreaComponentsCell;
    this.openTextComponentsCell = openTextComponentsCell;
    this.openUserComponentsCell = openUserComponentsCell;
  }

  /**
   * Checks the seventeen ids in the order below and stops at the first miss. For example, if
   * openBaseComponentsCell through openNoticeComponentsCell are found and
   * openPriceRightComponentsCell is not, id holds that tenth id when the block is left, and the
   * last seven are never looked up.
   */
  public static FragmentCellsOverviewBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A break out of this labeled block skips the return, leaving id set to the id that failed for
    // the error path below.
    missingId: {
      id = AppResources.id.openBaseComponentsCell;
      // The lookup result is cast to BaseCell, so a view with this id that is a different type
      // throws ClassCastException rather than being reported as missing.
      BaseCell openBaseComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openBaseComponentsCell == null) {
        break missingId;
      }

      id = AppResources.id.openButtonComponentsCell;
      BaseCell openButtonComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openButtonComponentsCell == null) {
        break missingId;
      }

      id = AppResources.id.openCheckboxComponentsCell;
      BaseCell openCheckboxComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openCheckboxComponentsCell == null) {
        break missingId;
      }

      id = AppResources.id.openFormComponentsCell;
      BaseCell openFormComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openFormComponentsCell == null) {
        break missingId;
      }

      id = AppResources.id.openFormInfoComponentsCell;
      BaseCell openFormInfoComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openFormInfoComponentsCell == null) {
        break missingId;
      }

      id = AppResources.id.openIconTopComponentsCell;
      BaseCell openIconTopComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openIconTopComponentsCell == null) {
        break missingId;
      }

      id = AppResources.id.openInputTextComponentsCell;
      BaseCell openInputTextComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openInputTextComponentsCell == null) {
        break missingId;
      }

      id = AppResources.id.openLabelRightComponentsCell;
      BaseCell openLabelRightComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openLabelRightComponentsCell == null) {
        break missingId;
      }

      id = AppResources.id.openNoticeComponentsCell;
      BaseCell openNoticeComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openNoticeComponentsCell == null) {
        break missingId;
      }

      id = AppResources.id.openPriceRightComponentsCell;
      BaseCell openPriceRightComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openPriceRightComponentsCell == null) {
        break missingId;
      }

      id = AppResources.id.openRadioComponentsCell;
      BaseCell openRadioComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openRadioComponentsCell == null) {
        break missingId;
      }

      id = AppResources.id.openStepperComponentsCell;
      BaseCell openStepperComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openStepperComponentsCell == null) {
        break missingId;
      }

      id = AppResources.id.openSubtitleUserComponentsCell;
      BaseCell openSubtitleUserComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openSubtitleUserComponentsCell == null) {
        break missingId;
      }

      id = AppResources.id.openSwitchComponentsCell;
      BaseCell openSwitchComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openSwitchComponentsCell == null) {
        break missingId;
      }

      id = AppResources.id.openTextAreaComponentsCell;
      BaseCell openTextAreaComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openTextAreaComponentsCell == null) {
        break missingId;
      }

      id = AppResources.id.openTextComponentsCell;
      BaseCell openTextComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openTextComponentsCell == null) {
        break missingId;
      }

      id = AppResources.id.openUserComponentsCell;
      BaseCell openUserComponentsCell = ViewBindings.findChildViewById(rootView, id);
      if (openUserComponentsCell == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have succeeded. The cast to LinearLayout relies on
      // the layout's root type.
      return new FragmentCellsOverviewBinding((LinearLayout) rootView, openBaseComponentsCell, openButtonComponentsCell, openCheckboxComponentsCell, openFormComponentsCell, openFormInfoComponentsCell, openIconTopComponentsCell, openInputTextComponentsCell, openLabelRightComponentsCell, openNoticeComponentsCell, openPriceRightComponentsCell, openRadioComponentsCell, openStepperComponentsCell, openSubtitleUserComponentsCell, openSwitchComponentsCell, openTextAreaComponentsCell, openTextComponentsCell, openUserComponentsCell);
    }
    // Gives the failing id's name, in the form package:type/entry. If the id is unknown to the
    // view's resources, this throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
