/*
 * Binds the six views of CreateProfileActivity and its proceed click. inject finds each view by
 * id, casts it into the matching field, and wires the proceed button to call onClickProceed. reset
 * sets the fields back to null.
 */
package dk.talromex.talromex.activities.onboarding;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rengwuxian.materialedittext.MaterialEditText;

import dk.talromex.talromex.R;

public class CreateProfileActivity$$ViewInjector {
  /**
   * Lookups are required, so a layout that lacks any of these ids makes inject fail rather than
   * leave a field null. It must run after setContentView.
   */
  public static void inject(ButterKnife.Finder finder, final dk.talromex.talromex.activities.onboarding.CreateProfileActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_email, "field 'editEmail'");
    target.editEmail = (MaterialEditText) view;
    view = finder.findRequiredView(source, R.id.edit_password, "field 'editPassword'");
    target.editPassword = (MaterialEditText) view;
    view = finder.findRequiredView(source, R.id.edit_password_repeat, "field 'editPasswordRepeat'");
    target.editPasswordRepeat = (MaterialEditText) view;
    view = finder.findRequiredView(source, R.id.edit_first_name, "field 'editFirstName'");
    target.editFirstName = (EditText) view;
    view = finder.findRequiredView(source, R.id.edit_last_name, "field 'editLastName'");
    target.editLastName = (EditText) view;
    // The description names both the field and the method, because this one view fills
    // buttonProceed and also receives the click handler.
    view = finder.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed' and method 'onClickProceed'");
    target.buttonProceed = view;
    // A DebouncingOnClickListener drops a second tap that arrives before the first has been
    // handled, so one quick double tap does not start two SelectCountryActivity screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onClickProceed();
      }
    });
  }

  /**
   * Clears the fields only. The click listener set in inject stays attached to the button.
   */
  public static void reset(dk.talromex.talromex.activities.onboarding.CreateProfileActivity target) {
    target.editEmail = null;
    target.editPassword = null;
    target.editPasswordRepeat = null;
    target.editFirstName = null;
    target.editLastName = null;
    target.buttonProceed = null;
  }
}
