/*
 * Collects an email, first and last name and a repeated password for a new profile, then hands
 * them to SelectCountryActivity. Three flags track whether the passwords match and have at least
 * six characters and whether each name is non-empty. Text watchers on the name and password fields
 * and validators on the repeat field update these flags, and after each update the proceed button
 * is enabled only when all three are true. Both the button tap and the keyboard's login action on
 * the repeat field end in proceed. The activity is registered on the event bus only between
 * onResume and onPause.
 */
package dk.talromex.talromex.activities.onboarding;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.rengwuxian.materialedittext.validation.METValidator;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalVerticalActivity;
import dk.brarono.library.network.BusProvider;

public class CreateProfileActivity extends ModalVerticalActivity {

	@InjectView(R.id.edit_email) MaterialEditText editEmail;
	@InjectView(R.id.edit_password) MaterialEditText editPassword;
	@InjectView(R.id.edit_password_repeat) MaterialEditText editPasswordRepeat;
	@InjectView(R.id.edit_first_name) EditText editFirstName;
	@InjectView(R.id.edit_last_name) EditText editLastName;
	@InjectView(R.id.button_proceed) View buttonProceed;

	/**
	 * All three start false, so the button is disabled until every field is satisfied.
	 */
	boolean passwordsVerified = false;
	boolean firstNameFilled = false;
	boolean lastNameFilled = false;

	@Override
    public void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_create_profile);
		ButterKnife.inject(this);
		prepareActionBar();
		getSupportActionBar().setTitle(R.string.onboarding_create_profile);
		// With the initial flags this disables the button.
		buttonProceed.setEnabled(passwordsVerified && firstNameFilled && lastNameFilled);
		editFirstName.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Any non-empty text counts as filled, including a single space.
				if (s.length()>0){
					firstNameFilled = true;
				}else{
					firstNameFilled = false;
				}
				buttonProceed.setEnabled(passwordsVerified && firstNameFilled && lastNameFilled);
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		editLastName.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s.length()>0){
					lastNameFilled = true;
				}else{
					lastNameFilled = false;
				}
				buttonProceed.setEnabled(passwordsVerified && firstNameFilled && lastNameFilled);
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		editPassword.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
	            // onTextChanged runs after the edit, so both getText calls see current text. For
	            // example, "secret1" in both fields gives a length of 7, which is over 5, so the
	            // flag is true. "abc12" in both gives a length of 5, so it is false. A mismatch
	            // also shows the no-match error on the repeat field.
	            if (s.length() > 0 &&
	                    editPassword.getText().toString().equals(editPasswordRepeat.getText().toString())) {
	                editPasswordRepeat.setError(null);
	                passwordsVerified = s.length() > 5;
	            } else {
	                editPasswordRepeat.setError(getString(R.string.password_status_view_status_no_match));
	                passwordsVerified = false;
	            }
	            buttonProceed.setEnabled(passwordsVerified && firstNameFilled && lastNameFilled);
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
        // Applies the same check as the password watcher, but from the repeat field's side. It
        // always returns true, so its empty message is never shown; it exists only to refresh
        // passwordsVerified and the button.
        editPasswordRepeat.addValidator(new METValidator("") {
            @Override
            public boolean isValid(@NonNull CharSequence charSequence, boolean isEmpty) {
	            if (charSequence.length() > 0 &&
	                    editPassword.getText().toString().equals(editPasswordRepeat.getText().toString())) {
	                passwordsVerified = charSequence.length() > 5;
	            } else {
	                passwordsVerified = false;
	            }
	            buttonProceed.setEnabled(passwordsVerified && firstNameFilled && lastNameFilled);
                return true;
            }
        });
		// Shows the no-match message while the two fields differ.
		editPasswordRepeat.addValidator(new METValidator(getString(R.string.password_status_view_status_no_match)) {
			@Override
			public boolean isValid(@NonNull CharSequence charSequence, boolean isEmpty) {
				return editPassword.getText().toString().equals(editPasswordRepeat.getText().toString());
			}
		});
		// Shows the too-short message for fewer than six characters.
		editPasswordRepeat.addValidator(new METValidator(getString(R.string.error_password_too_short)) {
			@Override
			public boolean isValid(@NonNull CharSequence charSequence, boolean isEmpty) {
				return charSequence.length() > 5;
			}
		});
        // Makes the validators above run as the repeat text changes, which keeps passwordsVerified
        // current when only that field is edited.
        editPasswordRepeat.setAutoValidate(true);
        editPasswordRepeat.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The login action is consumed even when the flags block proceeding. Other actions
                // return false and keep their default handling.
                if (actionId == getResources().getInteger(R.integer.action_id_login)){
                    if (passwordsVerified && firstNameFilled && lastNameFilled) {
                        proceed();
                    }
                    return true;
                }
                return false;
            }
        });
	}

	@OnClick(R.id.button_proceed)
	void onClickProceed(){
		proceed();
	}

	/**
	 * Passes the four values as plain string extras under the literal keys "email", "first_name",
	 * "last_name" and "password".
	 */
	private void proceed(){
		final Intent intent = new Intent(CreateProfileActivity.this, SelectCountryActivity.class);
		intent.putExtra("email", editEmail.getText().toString());
		intent.putExtra("first_name", editFirstName.getText().toString());
		intent.putExtra("last_name", editLastName.getText().toString());
		intent.putExtra("password", editPassword.getText().toString());
		startActivity(intent);
		overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
	}
}
