/*
 * Presents an editable profile form with name, phone, address, study, job, birth date, licence and
 * profile text fields plus a profile image, and lets a caller fill, read and react to it. The
 * constructor inflates the layout and binds the views. Paired setters and getters copy strings
 * into and out of the fields, and further setters attach click and text listeners. The caller
 * opens the request dialog with showDialog and reports the result with dialogFailed or
 * dialogSucceeded; on success, dismissing the dialog reopens ProfileActivity_ with the given user.
 * The country and date pickers report back only through the listeners passed in.
 */
package dk.talromex.talromex.views.account;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.account.ProfileActivity_;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.fragments.dialogs.CountryCodeDialog;
import dk.talromex.talromex.fragments.dialogs.CountryCodeDialog_;
import dk.talromex.talromex.fragments.dialogs.RequestHandlerDialog;
import dk.talromex.talromex.fragments.dialogs.RequestHandlerDialog_;
import dk.talromex.talromex.views.generic.CircleImageBorderedView;
import dk.talromex.talromex.views.generic.TaskAnimatorView;

import java.util.Calendar;

import org.parceler.Parcels;

public class ProfileEditView extends FrameLayout {

    @InjectView(R.id.edit_first_name) EditText editFirstName;
    @InjectView(R.id.edit_last_name) EditText editLastName;
    @InjectView(R.id.edit_country_code) EditText editCountryCode;
    @InjectView(R.id.edit_mobile_number) EditText editMobileNumber;
    @InjectView(R.id.edit_street) EditText editStreet;
    @InjectView(R.id.edit_zip_code) EditText editZipCode;
    @InjectView(R.id.edit_city) EditText editCity;
    @InjectView(R.id.edit_study) EditText editStudy;
    @InjectView(R.id.edit_job) EditText editJob;
    @InjectView(R.id.edit_birth_date) EditText editBirthDate;
    @InjectView(R.id.edit_drivers_licence_number) EditText editDriversLicence;
    @InjectView(R.id.edit_profile_text) EditText editProfileText;
    @InjectView(R.id.image_profile) CircleImageBorderedView profileImageView;
    @InjectView(R.id.button_country_code) View buttonCountryCode;
    @InjectView(R.id.button_birth_date) View buttonBirthDate;

    /**
     * Holds the dialog from showDialog and stays null until then, which both result methods check.
     */
    RequestHandlerDialog withdrawDialog;

    public ProfileEditView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflation must come before ButterKnife.inject so that the bound ids exist among this
        // view's children.
        inflate(context, R.layout.fragment_edit_profile, this);

        ButterKnife.inject(this);
    }

    public void setFirstName(String firstName) {
        editFirstName.setText(firstName);
    }

    public void setLastName(String lastName) {
        editLastName.setText(lastName);
    }

    public void setCountryCode(String countryCode) {
        editCountryCode.setText(countryCode);
    }

    public void setMobileNumber(String mobileNumber) {
        editMobileNumber.setText(mobileNumber);
    }

    public void setStreet(String street) {
        editStreet.setText(street);
    }

    public void setZipCode(String zipCode) {
        editZipCode.setText(zipCode);
    }

    public void setCity(String city) {
        editCity.setText(city);
    }

    public void setEducation(String education) {
        editStudy.setText(education);
    }

    public void setOccupation(String occupation) {
        editJob.setText(occupation);
    }

    public void setBirthDate(String birthDate) {
        editBirthDate.setText(birthDate);
    }

    public void setDriversLicence(String driversLicence) {
        editDriversLicence.setText(driversLicence);
    }

    public void setProfileText(String profileText) {
        editProfileText.setText(profileText);
    }

    public void setDefaultImage(int id) {
        profileImageView.setImageResource(id);
    }

    public void setProfileBitMap(Bitmap bitMap){
        profileImageView.setImageBitmap(bitMap);
    }

    public void setImageUrl(String url) {
        profileImageView.setImageUrl(url);
    }

    public void setOnProfileImageListener(OnClickListener onClickListener) {
        profileImageView.setOnClickListener(onClickListener);
    }

    /**
     * Each getter returns the field's current text as a String; an empty field gives an empty
     * string.
     */
    public String getFirstName() {
        return editFirstName.getText().toString();
    }

    public String getLastName() {
        return editLastName.getText().toString();
    }

    public String getCountryCode() {
        return editCountryCode.getText().toString();
    }

    public String getMobileNumber() {
        return editMobileNumber.getText().toString();
    }

    public String getStreet() {
        return editStreet.getText().toString();
    }

    public String getZipCode() {
        return editZipCode.getText().toString();
    }

    public String getCity() {
        return editCity.getText().toString();
    }

    public String getEducation() {
        return editStudy.getText().toString();
    }

    public String getOccupation() {
        return editJob.getText().toString();
    }

    public String getBirthDate() {
        return editBirthDate.getText().toString();
    }

    public String getDriversLicence() {
        return editDriversLicence.getText().toString();
    }

    public String getProfileText() {
        return editProfileText.getText().toString();
    }

    public void showDialog() {
        // Needs an Activity context for the fragment manager. Each call builds a fresh dialog and
        // replaces the reference, so results always go to the latest one.
        FragmentTransaction ft = ((Activity) getContext()).getFragmentManager().beginTransaction();
        withdrawDialog = RequestHandlerDialog_.builder().build();
        withdrawDialog.setTitleVisible(false);
        withdrawDialog.show(ft, "dialog");
    }

    public void dialogFailed() {
        // Before showDialog there is no dialog, so the call does nothing.
        if (withdrawDialog != null) {
            withdrawDialog.setState(TaskAnimatorView.State.FAILED, getResources().getString(R.string.error_unknown), "");
            withdrawDialog.setCancelable(true);
        }
    }

    public void dialogSucceeded(final User user) {
        if (withdrawDialog != null) {
            withdrawDialog.setState(TaskAnimatorView.State.SUCCEEDED, getResources().getString(R.string.statistics_deposit_completion_title),
                    getResources().getString(R.string.profile_now_updated_description));
            // Only success attaches a dismiss action, so a failed request leaves the user on this
            // form when the dialog closes.
            withdrawDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    Intent intent = new Intent(getContext(), ProfileActivity_.class);
                    // CLEAR_TOP reuses a ProfileActivity_ already in the task and finishes the
                    // activities above it, instead of stacking a new copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The user is wrapped with Parceler so it can travel as a Parcelable extra
                    // under the key extra_user.
                    intent.putExtra("extra_user", Parcels.wrap(user));
                    // overridePendingTransition comes right after startActivity so that its
                    // animations apply to this launch.
                    getContext().startActivity(intent);
                    ((Activity) getContext()).overridePendingTransition(R.anim.activity_open_behind_y, R.anim.activity_close_front_y);
                }
            });
            withdrawDialog.setCancelable(true);
        }
    }

    /**
     * addTextChangedListener appends rather than replaces, so calling this twice leaves both
     * watchers active. The same holds for the last-name setter.
     */
    public void setOnFirstNameListener(TextWatcher onTextChangedListener) {
        editFirstName.addTextChangedListener(onTextChangedListener);
    }

    public void setOnLastNameListener(TextWatcher onTextChangedListener) {
        editLastName.addTextChangedListener(onTextChangedListener);
    }

    /**
     * The same listener goes on the button and on the code field, so tapping either one runs it.
     */
    public void setCountryClickListener(OnClickListener onClickListener) {
        buttonCountryCode.setOnClickListener(onClickListener);
        editCountryCode.setOnClickListener(onClickListener);
    }

    /**
     * As with the country code, the button and the date field share one listener.
     */
    public void setOnDateClickListener(OnClickListener onClickListener) {
        buttonBirthDate.setOnClickListener(onClickListener);
        editBirthDate.setOnClickListener(onClickListener);
    }

    public void showCountryPickerDialog(String mobileCallingCode, CountryCodeDialog.OnCountryChangedListener onCountryChangedListener) {
        // The listener and initial calling code are set before show, so the dialog has them when
        // it first appears. It uses the same "dialog" tag as showDialog.
        FragmentTransaction ft = ((Activity) getContext()).getFragmentManager().beginTransaction();
        CountryCodeDialog countryCodeDialog = CountryCodeDialog_.builder().build();
        countryCodeDialog.setOnCountryCodeChangedListener(onCountryChangedListener);
        countryCodeDialog.setInitialValue(mobileCallingCode);
        countryCodeDialog.show(ft, "dialog");
    }

    public void showDatePicker(DatePickerDialog.OnDateSetListener listener, Calendar calendar) {
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so it is passed unchanged. A
        // calendar set in March gives MONTH 2, which the dialog shows as March.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

}
