/*
 * Binds the seven views that CreateDetailsView's annotated fields name, looking each one up by id
 * in the given source and casting it to the field's type; reset sets the same fields back to null.
 * Every lookup goes through findRequiredView, so an id missing from the inflated layout raises an
 * error naming the field instead of leaving that field null.
 */
package dk.talromex.talromex.views.ride.create;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class CreateDetailsView$$ViewInjector {
  /**
   * CreateDetailsView calls ButterKnife.inject(this), so the source is the view itself, searched
   * among the children it has just inflated.
   */
  public static void inject(ButterKnife.Finder finder, final dk.talromex.talromex.views.ride.create.CreateDetailsView target, Object source) {
    View view;
    // The quoted text only names the field in the error raised when R.id.number_picker is not
    // found.
    view = finder.findRequiredView(source, R.id.number_picker, "field 'pickerSeatCount'");
    target.pickerSeatCount = (dk.talromex.talromex.widgets.NumberPicker) view;
    view = finder.findRequiredView(source, R.id.view_storage, "field 'viewStorage'");
    target.viewStorage = (dk.talromex.talromex.views.generic.KeyValueView) view;
    view = finder.findRequiredView(source, R.id.view_car, "field 'viewCar'");
    target.viewCar = (dk.talromex.talromex.views.generic.KeyValueView) view;
    view = finder.findRequiredView(source, R.id.view_preferences, "field 'preferencesView'");
    target.preferencesView = (dk.talromex.talromex.views.ride.items.PreferencesView) view;
    view = finder.findRequiredView(source, R.id.text_notes, "field 'textNotes'");
    target.textNotes = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.view_notes, "field 'viewNotes'");
    // viewNotes and buttonProceed are declared as plain View, so no cast is needed for them.
    target.viewNotes = view;
    view = finder.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed'");
    target.buttonProceed = view;
  }

  /**
   * After this, every bound field is null, and inject must run again before any setter in
   * CreateDetailsView is called.
   */
  public static void reset(dk.talromex.talromex.views.ride.create.CreateDetailsView target) {
    target.pickerSeatCount = null;
    target.viewStorage = null;
    target.viewCar = null;
    target.preferencesView = null;
    target.textNotes = null;
    target.viewNotes = null;
    target.buttonProceed = null;
  }
}
