/*
 * Edits a user's profile. bind copies the user's fields into the form, sets up the country,
 * birth-date and name listeners, and keeps any picked birth date in chosenBirthDate. The edits
 * stay in the view's fields until getProperties reads them back as key/value pairs; the birth date
 * comes from chosenBirthDate instead of the view. After each first- or last-name change,
 * ValuesChangedInterface is told whether both names are non-empty. Most public methods forward to
 * profileEditView, which bind sets, so bind must run before them.
 */
package dk.talromex.talromex.viewmodels.profile;

import android.app.DatePickerDialog;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.widget.DatePicker;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.fragments.dialogs.CountryCodeDialog;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.views.account.ProfileEditView;
import dk.brarono.library.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ProfileEditViewModel extends ViewModel<ProfileEditView> implements CountryCodeDialog.OnCountryChangedListener {
    /**
     * Null until bind runs, so setOnProfileImageListener, showEditDialog, requestFailed,
     * requestSucceeded, onCountryChanged and setProfileImage fail if called before it.
     */
    ProfileEditView profileEditView;
    User user;
    /**
     * Starts as the user's stored birth date and is replaced when a date is picked; getProperties
     * sends this value, not the displayed text.
     */
    Calendar chosenBirthDate;
    ValuesChangedInterface valuesChangedInterface;

    public ProfileEditViewModel(User user, ValuesChangedInterface valuesChangedInterface) {
        this.user = user;
        this.valuesChangedInterface = valuesChangedInterface;
    }

    @Override
    public void bind(final ProfileEditView profileEditView) {
        this.profileEditView = profileEditView;
        chosenBirthDate = user.getBirthDate();

        profileEditView.setCountryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker on the code currently in the form, or on the user's stored
                // calling code while that field is empty; the choice comes back through
                // onCountryChanged.
                ProfileEditViewModel.this.profileEditView.showCountryPickerDialog(profileEditView.getCountryCode().isEmpty() ? user.getMobileCallingCode() : profileEditView.getCountryCode(),ProfileEditViewModel.this);
            }
        });

        profileEditView.setOnDateClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on the last chosen date, or on today when neither the user nor
                // a pick has supplied one.
                ProfileEditViewModel.this.profileEditView.showDatePicker(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // A new Calendar is created, so the pick does not write into the Calendar
                        // taken from the user in bind.
                        ProfileEditViewModel.this.chosenBirthDate = Calendar.getInstance();
                        // DatePicker's month is zero-based, as Calendar expects, so it passes
                        // through unchanged; hour and minute are zeroed.
                        ProfileEditViewModel.this.chosenBirthDate.set(year, monthOfYear, dayOfMonth, 0, 0);
                        profileEditView.setBirthDate(CalendarUtils.getDayOfYearString(ProfileEditViewModel.this.chosenBirthDate, "/"));

                    }

                }, ProfileEditViewModel.this.chosenBirthDate == null ? Calendar.getInstance() : ProfileEditViewModel.this.chosenBirthDate);
            }

        });

        profileEditView.setFirstName(user.getFirstName());
        profileEditView.setLastName(user.getLastName());
        profileEditView.setMobileNumber(user.getMobile());
        profileEditView.setCountryCode(user.getMobileCallingCode());
        profileEditView.setStreet(user.getStreet());
        profileEditView.setOccupation(user.getOccupation());
        profileEditView.setEducation(user.getEducation());
        profileEditView.setProfileText(user.getAbout());
        profileEditView.setDriversLicence(user.getDriversLicense());
        profileEditView.setZipCode(user.getPostalCode());
        profileEditView.setCity(user.getLocality());
        // Shown with "/" separators, while getProperties formats the same date with "-".
        profileEditView.setBirthDate(CalendarUtils.getDayOfYearString(user.getBirthDate(), "/"));
        // The camera placeholder is set first, so it stays when the user has no image URL.
        profileEditView.setDefaultImage(R.drawable.image_inner_camera);
        if (user.getImageUrl() != null)
            profileEditView.setImageUrl(user.getImageUrl());

        profileEditView.setOnFirstNameListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke in either name field, so the host always has the current
                // submit state.
                ProfileEditViewModel.this.valuesChangedInterface.valuesChanged(submitEnabled());
            }

            public void afterTextChanged(Editable s) {
            }
        });

        profileEditView.setOnLastNameListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ProfileEditViewModel.this.valuesChangedInterface.valuesChanged(submitEnabled());
            }

            public void afterTextChanged(Editable s) {
            }
        });

    }

    public void setOnProfileImageListener(View.OnClickListener onClickListener) {
        profileEditView.setOnProfileImageListener(onClickListener);
    }


    /**
     * True only when both name fields are non-null and non-empty. For example, first "Ana" with
     * last "" gives false. No other field is checked.
     */
    private boolean submitEnabled() {
        return (profileEditView.getFirstName() != null &&
                !profileEditView.getFirstName().isEmpty() &&
                profileEditView.getLastName() != null
                && !profileEditView.getLastName().isEmpty());
    }

    /**
     * Builds the update payload as twelve pairs in a fixed order, reading the view's field values
     * at call time. Any field left untouched still carries the value that bind copied in.
     */
    public List<Pair<String, Object>> getProperties() {
        List<Pair<String, Object>> returnList = new ArrayList<>();
        returnList.add(new Pair<String, Object>("first_name", profileEditView.getFirstName()));
        returnList.add(new Pair<String, Object>("last_name", profileEditView.getLastName()));
        returnList.add(new Pair<String, Object>("mobile", profileEditView.getMobileNumber()));
        returnList.add(new Pair<String, Object>("mobile_calling_code", profileEditView.getCountryCode()));
        returnList.add(new Pair<String, Object>("street", profileEditView.getStreet()));
        returnList.add(new Pair<String, Object>("postal_code", profileEditView.getZipCode()));
        returnList.add(new Pair<String, Object>("locality", profileEditView.getCity()));
        returnList.add(new Pair<String, Object>("occupation", profileEditView.getOccupation()));
        returnList.add(new Pair<String, Object>("education", profileEditView.getEducation()));
        returnList.add(new Pair<String, Object>("birth_date", CalendarUtils.getDayOfYearString(chosenBirthDate, "-")));
        returnList.add(new Pair<String, Object>("drivers_license", profileEditView.getDriversLicence()));
        returnList.add(new Pair<String, Object>("about", profileEditView.getProfileText()));

        return returnList;
    }

    /**
     * The host implements this to enable or disable submitting; it receives the result of
     * submitEnabled after each name edit.
     */
    public interface ValuesChangedInterface {
        void valuesChanged(boolean submitEnabled);
    }

    public void showEditDialog() {
        profileEditView.showDialog();
    }

    public void requestFailed() {
        profileEditView.dialogFailed();
    }

    public void requestSucceeded() {
        // Passes the view the user object given to the constructor; this method does not copy the
        // form's values into it.
        profileEditView.dialogSucceeded(user);
    }

    @Override
    public void onCountryChanged(String code) {
        // Only the view is updated; the new code reaches the payload when getProperties reads
        // getCountryCode.
        profileEditView.setCountryCode(code);
    }

    public void setProfileImage(Bitmap selectedImage) {
        profileEditView.setProfileBitMap(selectedImage);
    }
}
