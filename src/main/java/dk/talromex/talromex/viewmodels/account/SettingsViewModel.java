/*
 * Backs the account settings form. bind fills the email, the notification switches and the
 * production switch from the User and the server setting, then watches the email and both password
 * fields. Each of these edits calls valuesChanged with submitEnabled, which needs a matching email
 * pattern and passwordsVerified. The password watcher and the repeat field's validators keep that
 * flag in step with "both fields equal and longer than five characters". getProperties turns the
 * form into key-value pairs for the owner, and the dialog methods show progress and outcome.
 */
package dk.talromex.talromex.viewmodels.account;

import androidx.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.util.Patterns;
import android.view.View;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.rengwuxian.materialedittext.validation.METValidator;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.views.account.SettingsView;
import dk.brarono.library.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.List;

public class SettingsViewModel extends ViewModel<SettingsView> {
    ValuesChangedInterface valuesChangedInterface;
    SettingsView settingsView;

    User user;
    /**
     * True only while both password fields match and hold at least six characters; it starts
     * false, so submit stays off until a new password has been entered twice.
     */
    private boolean passwordsVerified = false;

    public SettingsViewModel(User user, ValuesChangedInterface valuesChangedInterface) {
        this.valuesChangedInterface = valuesChangedInterface;
        this.user = user;

    }

    @Override
    public void bind(@NonNull final SettingsView settingsView) {
        this.settingsView = settingsView;
        settingsView.setEmail(user.getEmail());
        settingsView.setOtherUsersChecked(user.isMessageEmail());
        settingsView.setRecommendationsChecked(user.isBookingEmail());
        settingsView.setLiftAgentChecked(user.isRideAgentMatchEmail());
        settingsView.setSearchHistoryChecked(user.isSearchBasedRouteMatchEmail());
        settingsView.setSmsChecked(user.isSmsNotification());

        settingsView.setProductionChecked(Server.INSTANCE.isProduction(settingsView.getContext()));

        // The search-history switch is only shown when the user has that feature.
        settingsView.showReceiveSearchHistory(user.hasEmailRouteMatchFeature());

        settingsView.setOnProductionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the opposite of the switch's current checked state to the owner.
                valuesChangedInterface.setProduction(!settingsView.getProductionChecked());
            }
        });

        settingsView.setEmailListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Email and password edits report a change. Submit also depends on passwordsVerified,
                // which the password fields set.
                valuesChangedInterface.valuesChanged(submitEnabled());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        final MaterialEditText editPassword = settingsView.getEditPassword();
        final MaterialEditText editPasswordRepeat = settingsView.getEditPasswordRepeat();

        editPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Example: "secret1" in both fields clears the error and gives true; "abc" in both
                // clears the error but gives false; differing text shows the no-match error on the
                // repeat field.
                if (charSequence.length() > 0 && editPassword.getText().toString().equals(editPasswordRepeat.getText().toString())) {
                    editPasswordRepeat.setError(null);
                    passwordsVerified = charSequence.length() > 5;
                } else {
                    editPasswordRepeat.setError(settingsView.getContext().getString(R.string.password_status_view_status_no_match));
                    passwordsVerified = false;
                }
                valuesChangedInterface.valuesChanged(submitEnabled());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        editPasswordRepeat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //If there's no text remove any errors sooner
                if (editPasswordRepeat.getText().length() == 0) {
                    editPasswordRepeat.setAutoValidate(false);
                } else {
                    editPasswordRepeat.setAutoValidate(true);
                }
                // Reports on each keystroke in the repeat field as well, since matching depends on
                // both fields.
                valuesChangedInterface.valuesChanged(submitEnabled());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Always returns true, so it never shows an error; it only recomputes passwordsVerified
        // from the repeat field using the same rule as the password watcher.
        editPasswordRepeat.addValidator(new METValidator("") {
            @Override
            public boolean isValid(@NonNull CharSequence text, boolean isEmpty) {
                if (text.length() > 0 && editPassword.getText().toString().equals(editPasswordRepeat.getText().toString())) {
                    passwordsVerified = text.length() > 5;
                } else {
                    passwordsVerified = false;
                }
                //So error isn't shown all the time
                return true;
            }
        });
        // This validator and the next produce the visible errors on the repeat field: mismatch,
        // and too short at five characters or fewer.
        editPasswordRepeat.addValidator(new METValidator(settingsView.getContext().getString(R.string.password_status_view_status_no_match)) {
            @Override
            public boolean isValid(@NonNull CharSequence text, boolean isEmpty) {
                return editPassword.getText().toString().equals(editPasswordRepeat.getText().toString());
            }
        });
        editPasswordRepeat.addValidator(new METValidator(settingsView.getContext().getString(R.string.error_password_too_short)) {
            @Override
            public boolean isValid(@NonNull CharSequence text, boolean isEmpty) {
                return text.length() > 5;
            }
        });

        settingsView.showData();

    }

    public interface ValuesChangedInterface {
        void valuesChanged(boolean enabled);

        void withNewPasswordAndEmail(String newPassword, String email);

        void setProduction(boolean checked);
    }

    public List<Pair<String, Object>> getProperties() {
        List<Pair<String, Object>> returnList = new ArrayList<>();
        // The password pair and the withNewPasswordAndEmail callback appear only when a new
        // password was typed; otherwise only the email and the five switches are returned.
        if (settingsView.getEditPassword().getText().length() > 0) {
            returnList.add(new Pair<String, Object>("password", settingsView.getEditPassword().getText().toString()));
            valuesChangedInterface.withNewPasswordAndEmail(
                    (settingsView.getEditPassword().getText().toString().isEmpty()) ? null : settingsView.getEditPassword().getText().toString(),
                    settingsView.getEmailText());
        }
        returnList.add(new Pair<String, Object>("email", settingsView.getEmailText()));
        returnList.add(new Pair<String, Object>("message_email", settingsView.getOtherUsersChecked()));
        returnList.add(new Pair<String, Object>("booking_email", settingsView.getEmailRecommendationsChecked()));
        returnList.add(new Pair<String, Object>("ride_agent_match_email", settingsView.getLiftAgentsChecked()));
        returnList.add(new Pair<String, Object>("search_based_route_match_email", settingsView.getSearchHistoryChecked()));
        returnList.add(new Pair<String, Object>("sms_notifications", settingsView.getSmsChecked()));
        return returnList;
    }

    public boolean submitEnabled() {
        return (Patterns.EMAIL_ADDRESS.matcher(settingsView.getEmailText()).matches() && passwordsVerified);
    }

    /**
     * This method and the two below use the view set in bind, so they must not be called before
     * bind.
     */
    public void showEditDialog() {
        settingsView.showDialog();
    }

    public void requestFailed() {
        settingsView.dialogFailed();
    }

    public void requestSucceeded() {
        settingsView.dialogSucceeded();
    }

}
