/*
 * Turns the fragment_base_cells layout into one object whose thirteen BaseCell fields and
 * NestedScrollView root can be used without further lookups. Either inflate overload builds the
 * view tree and hands its top view to bind. bind finds every child by id in a fixed order and
 * calls the private constructor only once all thirteen are present. A built instance therefore
 * never holds a null field, and each field points at the view object found in the inflated tree.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.R;
import dk.talromex.view.widget.component.BaseCell;

/**
 * Holds typed references to the views of the fragment_base_cells layout, each looked up once in bind.
 */
public final class FragmentBaseCellsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed only through getRoot, so callers
   * attach or remove the whole tree through one reference.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Public, final and non-null: bind creates an instance only after this lookup and every other
   * cell lookup succeeded, so callers can use these fields without null checks.
   */
  @NonNull
  public final BaseCell baseCellSingleLine1;

  @NonNull
  public final BaseCell baseCellNoImageWithIcon;

  @NonNull
  public final BaseCell baseCellMultipleLinesTitleWithIcon;

  @NonNull
  public final BaseCell baseCellMultipleLinesTitleWithImage;

  @NonNull
  public final BaseCell baseCellMultipleLinesSubtitle1;

  @NonNull
  public final BaseCell baseCellMultipleLinesTitleSingleLine;

  @NonNull
  public final BaseCell baseCellMultipleLinesSubtitleSingleLine;

  @NonNull
  public final BaseCell baseCellRawImage2;

  @NonNull
  public final BaseCell baseCellSquaredImage;

  @NonNull
  public final BaseCell baseCellRoundedPic1;

  @NonNull
  public final BaseCell baseCellRoundedPic2;

  @NonNull
  public final BaseCell baseCellColoredTitle;

  @NonNull
  public final BaseCell baseCellColoredSubtitle;

  /**
   * Private so instances come only from bind, which has already checked that each argument is a
   * non-null view from the same tree as rootView; the constructor stores them without checks.
   */
  private FragmentBaseCellsBinding(@NonNull NestedScrollView rootView, @NonNull BaseCell baseCellSingleLine1, @NonNull BaseCell baseCellNoImageWithIcon, @NonNull BaseCell baseCellMultipleLinesTitleWithIcon, @NonNull BaseCell baseCellMultipleLinesTitleWithImage, @NonNull BaseCell baseCellMultipleLinesSubtitle1, @NonNull BaseCell baseCellMultipleLinesTitleSingleLine, @NonNull BaseCell baseCellMultipleLinesSubtitleSingleLine, @NonNull BaseCell baseCellRawImage2, @NonNull BaseCell baseCellSquaredImage, @NonNull BaseCell baseCellRoundedPic1, @NonNull BaseCell baseCellRoundedPic2, @NonNull BaseCell baseCellColoredTitle, @NonNull BaseCell baseCellColoredSubtitle) {
    this.rootView = rootView;
    this.baseCellSingleLine1 = baseCellSingleLine1;
    this.baseCellNoImageWithIcon = baseCellNoImageWithIcon;
    this.baseCellMultipleLinesTitleWithIcon = baseCellMultipleLinesTitleWithIcon;
    this.baseCellMultipleLinesTitleWithImage = baseCellMultipleLinesTitleWithImage;
    this.baseCellMultipleLinesSubtitle1 = baseCellMultipleLinesSubtitle1;
    this.baseCellMultipleLinesTitleSingleLine = baseCellMultipleLinesTitleSingleLine;
    this.baseCellMultipleLinesSubtitleSingleLine = baseCellMultipleLinesSubtitleSingleLine;
    this.baseCellRawImage2 = baseCellRawImage2;
    this.baseCellSquaredImage = baseCellSquaredImage;
    this.baseCellRoundedPic1 = baseCellRoundedPic1;
    this.baseCellRoundedPic2 = baseCellRoundedPic2;
    this.baseCellColoredTitle = baseCellColoredTitle;
    this.baseCellColoredSubtitle = baseCellColoredSubtitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the narrowed NestedScrollView type instead of plain View, so callers that need
    // scroll methods avoid a cast.
    return rootView;
  }

  @NonNull
  public static FragmentBaseCellsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the inflated root gets no layout params from a
    // container and is not added anywhere; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseCellsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. With attaching
    // on, LayoutInflater would return the parent instead of the layout's own top view, and bind
    // needs that top view. Passing parent still lets the inflater build layout params that fit it.
    View root = inflater.inflate(R.layout.fragment_base_cells, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any addView, so if bind throws here the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be the top view of this layout: it is cast to NestedScrollView at the end, so
   * any other root type throws ClassCastException after all lookups pass.
   */
  @NonNull
  public static FragmentBaseCellsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so the message names the first view that is missing.
    int id;
    // The labelled block lets each failed lookup jump straight past the constructor call to the
    // error code below; the block cannot end normally because its last statement returns.
    missingId: {
      id = R.id.baseCellSingleLine1;
      // findChildViewById searches the tree below rootView and returns null when no view has this
      // id; a view with this id but another class fails with ClassCastException at the assignment,
      // not with the missing-view message.
      BaseCell baseCellSingleLine1 = ViewBindings.findChildViewById(rootView, id);
      if (baseCellSingleLine1 == null) {
        // Stops at the first missing view, so later ids are never looked up; if this cell and a
        // later one are both absent, only this one is reported.
        break missingId;
      }

      id = R.id.baseCellNoImageWithIcon;
      BaseCell baseCellNoImageWithIcon = ViewBindings.findChildViewById(rootView, id);
      if (baseCellNoImageWithIcon == null) {
        break missingId;
      }

      id = R.id.baseCellMultipleLinesTitleWithIcon;
      BaseCell baseCellMultipleLinesTitleWithIcon = ViewBindings.findChildViewById(rootView, id);
      if (baseCellMultipleLinesTitleWithIcon == null) {
        break missingId;
      }

      id = R.id.baseCellMultipleLinesTitleWithImage;
      // Example: if the first four cells are found but this one is absent, id equals
      // R.id.baseCellMultipleLinesTitleWithImage when the block is left, and the thrown message
      // ends with id/baseCellMultipleLinesTitleWithImage.
      BaseCell baseCellMultipleLinesTitleWithImage = ViewBindings.findChildViewById(rootView, id);
      if (baseCellMultipleLinesTitleWithImage == null) {
        break missingId;
      }

      id = R.id.baseCellMultipleLinesSubtitle1;
      BaseCell baseCellMultipleLinesSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (baseCellMultipleLinesSubtitle1 == null) {
        break missingId;
      }

      id = R.id.baseCellMultipleLinesTitleSingleLine;
      BaseCell baseCellMultipleLinesTitleSingleLine = ViewBindings.findChildViewById(rootView, id);
      if (baseCellMultipleLinesTitleSingleLine == null) {
        break missingId;
      }

      id = R.id.baseCellMultipleLinesSubtitleSingleLine;
      BaseCell baseCellMultipleLinesSubtitleSingleLine = ViewBindings.findChildViewById(rootView, id);
      if (baseCellMultipleLinesSubtitleSingleLine == null) {
        break missingId;
      }

      id = R.id.baseCellRawImage2;
      BaseCell baseCellRawImage2 = ViewBindings.findChildViewById(rootView, id);
      if (baseCellRawImage2 == null) {
        break missingId;
      }

      id = R.id.baseCellSquaredImage;
      BaseCell baseCellSquaredImage = ViewBindings.findChildViewById(rootView, id);
      if (baseCellSquaredImage == null) {
        break missingId;
      }

      id = R.id.baseCellRoundedPic1;
      BaseCell baseCellRoundedPic1 = ViewBindings.findChildViewById(rootView, id);
      if (baseCellRoundedPic1 == null) {
        break missingId;
      }

      id = R.id.baseCellRoundedPic2;
      BaseCell baseCellRoundedPic2 = ViewBindings.findChildViewById(rootView, id);
      if (baseCellRoundedPic2 == null) {
        break missingId;
      }

      id = R.id.baseCellColoredTitle;
      BaseCell baseCellColoredTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseCellColoredTitle == null) {
        break missingId;
      }

      id = R.id.baseCellColoredSubtitle;
      BaseCell baseCellColoredSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (baseCellColoredSubtitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views. The argument order must match the
      // constructor's parameter order: all cells share the type BaseCell, so a swap would compile
      // but bind fields to the wrong views.
      return new FragmentBaseCellsBinding((NestedScrollView) rootView, baseCellSingleLine1, baseCellNoImageWithIcon, baseCellMultipleLinesTitleWithIcon, baseCellMultipleLinesTitleWithImage, baseCellMultipleLinesSubtitle1, baseCellMultipleLinesTitleSingleLine, baseCellMultipleLinesSubtitleSingleLine, baseCellRawImage2, baseCellSquaredImage, baseCellRoundedPic1, baseCellRoundedPic2, baseCellColoredTitle, baseCellColoredSubtitle);
    }
    // Turns the numeric id back into its resource name, of the form package:id/name, so the
    // message is readable; this runs only after a break, so id always holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers can never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
