/*
 * Binds the fifteen views of a ProfileEditView to its fields and clears them again. inject looks
 * up each view by id in source, casts it to the type of its field and assigns it on target. reset
 * sets each of those fields back to null. No click handlers are attached here.
 */
package dk.talromex.talromex.views.account;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.CircleImageBorderedView;

public class ProfileEditView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final dk.talromex.talromex.views.account.ProfileEditView target, Object source) {
    View view;
    // Every lookup is required. A missing id stops injection with an error naming the quoted
    // field, and the views looked up before it stay assigned.
    view = finder.findRequiredView(source, R.id.edit_first_name, "field 'editFirstName'");
    target.editFirstName = (EditText) view;
    view = finder.findRequiredView(source, R.id.edit_last_name, "field 'editLastName'");
    target.editLastName = (EditText) view;
    view = finder.findRequiredView(source, R.id.edit_country_code, "field 'editCountryCode'");
    target.editCountryCode = (EditText) view;
    view = finder.findRequiredView(source, R.id.edit_mobile_number, "field 'editMobileNumber'");
    target.editMobileNumber = (EditText) view;
    view = finder.findRequiredView(source, R.id.edit_street, "field 'editStreet'");
    target.editStreet = (EditText) view;
    view = finder.findRequiredView(source, R.id.edit_zip_code, "field 'editZipCode'");
    target.editZipCode = (EditText) view;
    view = finder.findRequiredView(source, R.id.edit_city, "field 'editCity'");
    target.editCity = (EditText) view;
    view = finder.findRequiredView(source, R.id.edit_study, "field 'editStudy'");
    target.editStudy = (EditText) view;
    view = finder.findRequiredView(source, R.id.edit_job, "field 'editJob'");
    target.editJob = (EditText) view;
    view = finder.findRequiredView(source, R.id.edit_birth_date, "field 'editBirthDate'");
    target.editBirthDate = (EditText) view;
    view = finder.findRequiredView(source, R.id.edit_drivers_licence_number, "field 'editDriversLicence'");
    target.editDriversLicence = (EditText) view;
    view = finder.findRequiredView(source, R.id.edit_profile_text, "field 'editProfileText'");
    target.editProfileText = (EditText) view;
    view = finder.findRequiredView(source, R.id.image_profile, "field 'profileImageView'");
    target.profileImageView = (CircleImageBorderedView) view;
    // The two button views are stored as plain View, so no cast is needed and any view type with
    // these ids is accepted.
    view = finder.findRequiredView(source, R.id.button_country_code, "field 'buttonCountryCode'");
    target.buttonCountryCode = view;
    view = finder.findRequiredView(source, R.id.button_birth_date, "field 'buttonBirthDate'");
    target.buttonBirthDate = view;
  }

  /**
   * Only the references on target are dropped. The views themselves, and any listeners already set
   * on them, are left as they are.
   */
  public static void reset(dk.talromex.talromex.views.account.ProfileEditView target) {
    target.editFirstName = null;
    target.editLastName = null;
    target.editCountryCode = null;
    target.editMobileNumber = null;
    target.editStreet = null;
    target.editZipCode = null;
    target.editCity = null;
    target.editStudy = null;
    target.editJob = null;
    target.editBirthDate = null;
    target.editDriversLicence = null;
    target.editProfileText = null;
    target.profileImageView = null;
    target.buttonCountryCode = null;
    target.buttonBirthDate = null;
  }
}
