/*
 * Binds the bottom-sheet examples layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind looks up seven ButtonCell views by AppResources ids and throws at the
 * first one that is absent. The private constructor then stores those seven and also looks up
 * twelve BaseCell views by R.id, which may be absent. Every field is set once in the constructor,
 * so a binding reflects the view tree only as it was when built.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import dk.talromex.AppResources;
import dk.talromex.R;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.BaseCell;

/**
 * Holds the root FrameLayout and direct references to cells inside it. Instances come only from
 * bind, because the constructor is private.
 */
public final class FragmentBottomSheetExamplesBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to FrameLayout. bind throws ClassCastException if
   * the layout's root is another type.
   */
  private final FrameLayout rootView;

  /**
   * None of the seven ButtonCell fields can be null, because bind refuses to build a binding when
   * any of them is missing.
   */
  public final ButtonCell openTextBottomSheetWithActionsAndEmptyContentCell;

  public final ButtonCell openTextBottomSheetWithTitleAndBodyAndBulletListAndAction;

  public final ButtonCell openTextBottomSheetWithTitleAndLongBodyCell;

  public final ButtonCell openTextBottomSheetWithTitleAndMixedParagraphsCell;

  public final ButtonCell openTextBottomSheetWithTitleAndSubtitleAndActionsAndEmptyContentCell;

  public final ButtonCell openTextBottomSheetWithTitleAndTitledParagraphsCell;

  public final ButtonCell openTextBottomSheetWithTitleAndUntitledParagraphsCell;

  /**
   * Inflates with no parent, so nothing is attached and no parent is available to create the
   * root's layout parameters.
   */
  public static FragmentBottomSheetExamplesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBottomSheetExamplesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than parent, which means
    // bind always receives that root. Attaching is done by hand below. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View view = inflater.inflate(AppResources.layout.fragment_bottom_sheet_examples, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // When attaching was requested, the view is already in parent here, so if a required view is
    // missing the exception is thrown after the view has been added.
    return bind(view);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  // Views read by the screen code that this binding had no field for; looked up in the
  // constructor, so a layout without them leaves the field null.
  public final BaseCell openActionSelectionBottomSheetCell;

  public final BaseCell openDatePickerSpinnerBottomSheetCell;

  public final BaseCell openEditTextBottomSheetCell;

  public final BaseCell openShowcaseScreenBottomSheetWithTypeAlwaysLoadingCell;

  public final BaseCell openShowcaseScreenBottomSheetWithTypeContentCell;

  public final BaseCell openShowcaseScreenBottomSheetWithTypeContentDelayedCell;

  public final BaseCell openShowcaseScreenBottomSheetWithTypeContentPlaceholderCell;

  public final BaseCell openShowcaseScreenBottomSheetWithTypeErrorPlaceholderCell;

  public final BaseCell openShowcaseScreenBottomSheetWithTypeMultipleTransitionsCell;

  public final BaseCell openTextBottomSheetwithTitleAndBodyAndBulletListAndAction;

  public final BaseCell openTimeIntervalPickerBottomSheetCell;

  public final BaseCell openTimePickerBottomSheetCell;

  /**
   * Receives only the seven required cells from bind. The twelve BaseCell fields are filled here
   * by searching under rootView, and each one is left null when its id is absent instead of
   * failing.
   */
  private FragmentBottomSheetExamplesBinding(FrameLayout rootView,
      ButtonCell openTextBottomSheetWithActionsAndEmptyContentCell,
      ButtonCell openTextBottomSheetWithTitleAndBodyAndBulletListAndAction,
      ButtonCell openTextBottomSheetWithTitleAndLongBodyCell,
      ButtonCell openTextBottomSheetWithTitleAndMixedParagraphsCell,
      ButtonCell openTextBottomSheetWithTitleAndSubtitleAndActionsAndEmptyContentCell,
      ButtonCell openTextBottomSheetWithTitleAndTitledParagraphsCell,
      ButtonCell openTextBottomSheetWithTitleAndUntitledParagraphsCell) {
    this.rootView = rootView;
    // Each result is cast to BaseCell on assignment, so a view that has one of these ids but is
    // not a BaseCell throws ClassCastException here rather than leaving the field null.
    this.openActionSelectionBottomSheetCell = ViewBindings.findChildViewById(rootView, R.id.openActionSelectionBottomSheetCell);
    this.openDatePickerSpinnerBottomSheetCell = ViewBindings.findChildViewById(rootView, R.id.openDatePickerSpinnerBottomSheetCell);
    this.openEditTextBottomSheetCell = ViewBindings.findChildViewById(rootView, R.id.openEditTextBottomSheetCell);
    this.openShowcaseScreenBottomSheetWithTypeAlwaysLoadingCell = ViewBindings.findChildViewById(rootView, R.id.openShowcaseScreenBottomSheetWithTypeAlwaysLoadingCell);
    this.openShowcaseScreenBottomSheetWithTypeContentCell = ViewBindings.findChildViewById(rootView, R.id.openShowcaseScreenBottomSheetWithTypeContentCell);
    this.openShowcaseScreenBottomSheetWithTypeContentDelayedCell = ViewBindings.findChildViewById(rootView, R.id.openShowcaseScreenBottomSheetWithTypeContentDelayedCell);
    this.openShowcaseScreenBottomSheetWithTypeContentPlaceholderCell = ViewBindings.findChildViewById(rootView, R.id.openShowcaseScreenBottomSheetWithTypeContentPlaceholderCell);
    this.openShowcaseScreenBottomSheetWithTypeErrorPlaceholderCell = ViewBindings.findChildViewById(rootView, R.id.openShowcaseScreenBottomSheetWithTypeErrorPlaceholderCell);
    this.openShowcaseScreenBottomSheetWithTypeMultipleTransitionsCell = ViewBindings.findChildViewById(rootView, R.id.openShowcaseScreenBottomSheetWithTypeMultipleTransitionsCell);
    // This BaseCell field is distinct from the ButtonCell field whose name differs only in the
    // case of one letter. Each is filled from its own id, so setting one does not set the other.
    this.openTextBottomSheetwithTitleAndBodyAndBulletListAndAction = ViewBindings.findChildViewById(rootView, R.id.openTextBottomSheetwithTitleAndBodyAndBulletListAndAction);
    this.openTimeIntervalPickerBottomSheetCell = ViewBindings.findChildViewById(rootView, R.id.openTimeIntervalPickerBottomSheetCell);
    this.openTimePickerBottomSheetCell = ViewBindings.findChildViewById(rootView, R.id.openTimePickerBottomSheetCell);
    this.openTextBottomSheetWithActionsAndEmptyContentCell = openTextBottomSheetWithActionsAndEmptyContentCell;
    this.openTextBottomSheetWithTitleAndBodyAndBulletListAndAction = openTextBottomSheetWithTitleAndBodyAndBulletListAndAction;
    this.openTextBottomSheetWithTitleAndLongBodyCell = openTextBottomSheetWithTitleAndLongBodyCell;
    this.openTextBottomSheetWithTitleAndMixedParagraphsCell = openTextBottomSheetWithTitleAndMixedParagraphsCell;
    this.openTextBottomSheetWithTitleAndSubtitleAndActionsAndEmptyContentCell = openTextBottomSheetWithTitleAndSubtitleAndActionsAndEmptyContentCell;
    this.openTextBottomSheetWithTitleAndTitledParagraphsCell = openTextBottomSheetWithTitleAndTitledParagraphsCell;
    this.openTextBottomSheetWithTitleAndUntitledParagraphsCell = openTextBottomSheetWithTitleAndUntitledParagraphsCell;
  }

  /**
   * Checks the seven ButtonCell ids in the order below and returns a binding only when all are
   * found. For example, if the first two are found and openTextBottomSheetWithTitleAndLongBodyCell
   * is not, id holds that third id when the block is left, so the exception names it and the last
   * four are never looked up.
   */
  public static FragmentBottomSheetExamplesBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path, with
    // id still holding the id whose lookup failed.
    missingId: {
      id = AppResources.id.openTextBottomSheetWithActionsAndEmptyContentCell;
      // The lookup result is cast to the declared type, so a view with this id that is not a
      // ButtonCell throws ClassCastException rather than being reported as missing.
      ButtonCell openTextBottomSheetWithActionsAndEmptyContentCell = ViewBindings.findChildViewById(rootView, id);
      if (openTextBottomSheetWithActionsAndEmptyContentCell == null) {
        break missingId;
      }

      id = AppResources.id.openTextBottomSheetWithTitleAndBodyAndBulletListAndAction;
      ButtonCell openTextBottomSheetWithTitleAndBodyAndBulletListAndAction = ViewBindings.findChildViewById(rootView, id);
      if (openTextBottomSheetWithTitleAndBodyAndBulletListAndAction == null) {
        break missingId;
      }

      id = AppResources.id.openTextBottomSheetWithTitleAndLongBodyCell;
      ButtonCell openTextBottomSheetWithTitleAndLongBodyCell = ViewBindings.findChildViewById(rootView, id);
      if (openTextBottomSheetWithTitleAndLongBodyCell == null) {
        break missingId;
      }

      id = AppResources.id.openTextBottomSheetWithTitleAndMixedParagraphsCell;
      ButtonCell openTextBottomSheetWithTitleAndMixedParagraphsCell = ViewBindings.findChildViewById(rootView, id);
      if (openTextBottomSheetWithTitleAndMixedParagraphsCell == null) {
        break missingId;
      }

      id = AppResources.id.openTextBottomSheetWithTitleAndSubtitleAndActionsAndEmptyContentCell;
      ButtonCell openTextBottomSheetWithTitleAndSubtitleAndActionsAndEmptyContentCell = ViewBindings.findChildViewById(rootView, id);
      if (openTextBottomSheetWithTitleAndSubtitleAndActionsAndEmptyContentCell == null) {
        break missingId;
      }

      id = AppResources.id.openTextBottomSheetWithTitleAndTitledParagraphsCell;
      ButtonCell openTextBottomSheetWithTitleAndTitledParagraphsCell = ViewBindings.findChildViewById(rootView, id);
      if (openTextBottomSheetWithTitleAndTitledParagraphsCell == null) {
        break missingId;
      }

      id = AppResources.id.openTextBottomSheetWithTitleAndUntitledParagraphsCell;
      ButtonCell openTextBottomSheetWithTitleAndUntitledParagraphsCell = ViewBindings.findChildViewById(rootView, id);
      if (openTextBottomSheetWithTitleAndUntitledParagraphsCell == null) {
        break missingId;
      }

      // Reached only when all seven lookups have succeeded. The optional BaseCell lookups happen
      // inside the constructor.
      return new FragmentBottomSheetExamplesBinding((FrameLayout) rootView, openTextBottomSheetWithActionsAndEmptyContentCell, openTextBottomSheetWithTitleAndBodyAndBulletListAndAction, openTextBottomSheetWithTitleAndLongBodyCell, openTextBottomSheetWithTitleAndMixedParagraphsCell, openTextBottomSheetWithTitleAndSubtitleAndActionsAndEmptyContentCell, openTextBottomSheetWithTitleAndTitledParagraphsCell, openTextBottomSheetWithTitleAndUntitledParagraphsCell);
    }
    // Turns the failing id into its resource name, in the form package:type/entry, for the
    // message. If the id is unknown to the view's resources, this throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with the resource
    // name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
