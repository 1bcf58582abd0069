/*
 * Binds the form cell layout. inflate builds the tree and passes its root to bind, which requires
 * seven FormCell views under a FrameLayout root. bind throws at the first missing one, naming its
 * id. Otherwise the private constructor stores them as public final fields, so each field is
 * non-null once a binding exists.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import dk.talromex.AppResources;
import dk.talromex.view.widget.component.FormCell;

/**
 * Can be created only through bind, because the constructor is private.
 */
public final class FragmentFormCellBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout. A layout with any other root type makes bind
   * throw ClassCastException.
   */
  private final FrameLayout rootView;

  public final FormCell formCellWithCalendarImageAnd1Date;

  public final FormCell formCellWithCalendarImageAnd1DateWithError;

  public final FormCell formCellWithCalendarImageAnd2Dates;

  public final FormCell formCellWithCalendarImageAndNoDates;

  public final FormCell formCellWithLongCopies;

  public final FormCell formCellWithNoValue;

  public final FormCell formCellWithWrongValue;

  public static FragmentFormCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so bind receives the layout's own root and not parent.
   * parent must be non-null when attachToParent is true, and the view is attached before bind
   * checks it.
   */
  public static FragmentFormCellBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(AppResources.layout.fragment_form_cell, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private FragmentFormCellBinding(FrameLayout rootView,
      FormCell formCellWithCalendarImageAnd1Date,
      FormCell formCellWithCalendarImageAnd1DateWithError,
      FormCell formCellWithCalendarImageAnd2Dates,
      FormCell formCellWithCalendarImageAndNoDates, FormCell formCellWithLongCopies,
      FormCell formCellWithNoValue, FormCell formCellWithWrongValue) {
    this.rootView = rootView;
    this.formCellWithCalendarImageAnd1Date = formCellWithCalendarImageAnd1Date;
    this.formCellWithCalendarImageAnd1DateWithError = formCellWithCalendarImageAnd1DateWithError;
    this.formCellWithCalendarImageAnd2Dates = formCellWithCalendarImageAnd2Dates;
    this.formCellWithCalendarImageAndNoDates = formCellWithCalendarImageAndNoDates;
    this.formCellWithLongCopies = formCellWithLongCopies;
    this.formCellWithNoValue = formCellWithNoValue;
    this.formCellWithWrongValue = formCellWithWrongValue;
  }

  /**
   * Checks the seven FormCell ids in the order below. For example, if the first four are found and
   * formCellWithLongCopies is not, id holds that fifth id when the block is left, so the exception
   * names it and the last two are never looked up.
   */
  public static FragmentFormCellBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A break out of this labeled block skips the return and reaches the error path, with id still
    // holding the failed id.
    missingId: {
      id = AppResources.id.formCellWithCalendarImageAnd1Date;
      // The result is cast to FormCell, so a view with this id that is another type throws
      // ClassCastException instead of being reported as missing.
      FormCell formCellWithCalendarImageAnd1Date = ViewBindings.findChildViewById(rootView, id);
      if (formCellWithCalendarImageAnd1Date == null) {
        break missingId;
      }

      id = AppResources.id.formCellWithCalendarImageAnd1DateWithError;
      FormCell formCellWithCalendarImageAnd1DateWithError = ViewBindings.findChildViewById(rootView, id);
      if (formCellWithCalendarImageAnd1DateWithError == null) {
        break missingId;
      }

      id = AppResources.id.formCellWithCalendarImageAnd2Dates;
      FormCell formCellWithCalendarImageAnd2Dates = ViewBindings.findChildViewById(rootView, id);
      if (formCellWithCalendarImageAnd2Dates == null) {
        break missingId;
      }

      id = AppResources.id.formCellWithCalendarImageAndNoDates;
      FormCell formCellWithCalendarImageAndNoDates = ViewBindings.findChildViewById(rootView, id);
      if (formCellWithCalendarImageAndNoDates == null) {
        break missingId;
      }

      id = AppResources.id.formCellWithLongCopies;
      FormCell formCellWithLongCopies = ViewBindings.findChildViewById(rootView, id);
      if (formCellWithLongCopies == null) {
        break missingId;
      }

      id = AppResources.id.formCellWithNoValue;
      FormCell formCellWithNoValue = ViewBindings.findChildViewById(rootView, id);
      if (formCellWithNoValue == null) {
        break missingId;
      }

      id = AppResources.id.formCellWithWrongValue;
      FormCell formCellWithWrongValue = ViewBindings.findChildViewById(rootView, id);
      if (formCellWithWrongValue == null) {
        break missingId;
      }

      // Reached only when all seven lookups have succeeded.
      return new FragmentFormCellBinding((FrameLayout) rootView, formCellWithCalendarImageAnd1Date, formCellWithCalendarImageAnd1DateWithError, formCellWithCalendarImageAnd2Dates, formCellWithCalendarImageAndNoDates, formCellWithLongCopies, formCellWithNoValue, formCellWithWrongValue);
    }
    // getResourceName gives a name in the form package:type/entry. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
