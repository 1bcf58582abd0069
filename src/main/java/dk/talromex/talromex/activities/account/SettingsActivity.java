/*
 * Loads the current user's settings from the server, lets them be edited and saved, and can switch
 * the server endpoint. afterViews fetches the user in the background, builds a SettingsViewModel
 * with this activity as callback, binds it and reveals the check group. The view model reports
 * back through valuesChanged, withNewPasswordAndEmail and setProduction. onClickEdit posts the
 * properties and, when a new password was stored, logs in again with it before reporting success.
 */
package dk.talromex.talromex.activities.account;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Pair;
import android.view.Menu;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.activities.onboarding.OnboardingActivity;
import dk.talromex.talromex.entities.ride.HandlingStatus;
import dk.talromex.talromex.entities.user.LoginData;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.CurrentUserRequest;
import dk.talromex.talromex.networking.requests.EditProfileRequest;
import dk.talromex.talromex.networking.requests.LoginEmailRequest;
import dk.talromex.talromex.utils.DataStorage;
import dk.talromex.talromex.viewmodels.account.SettingsViewModel;
import dk.talromex.talromex.views.account.SettingsView;

import java.io.IOException;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_settings)
@OptionsMenu(R.menu.check)
public class SettingsActivity extends ModalActivity implements SettingsViewModel.ValuesChangedInterface {

    //
    // Constants
    //

    public static String EXTRA_USER = "extra_user";

    //
    // Fields
    //

    @ViewById(R.id.view_settings)
    SettingsView settingsView;
    /**
     * Built in the background once the user arrives; until then the check group is hidden, so
     * onClickEdit cannot reach it.
     */
    SettingsViewModel settingsViewModel;
    User user;
    Menu menu;
    /**
     * Set through withNewPasswordAndEmail; non-null makes a successful save continue into
     * fetchNewToken.
     */
    String newPassword;
    /**
     * Sent with newPassword to the login request in fetchNewToken.
     */
    String email;


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        // Group 0 holds the check action and stays hidden until the current user has loaded.
        menu.setGroupVisible(0, false);
        return true;
    }

    @AfterViews
    void afterViews() {
        prepareActionBar();

        // As this is the current user we request the whole self
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                Boolean successful;
                try {
                    user = CurrentUserRequest.getUser(Server.INSTANCE.getEndPoint(SettingsActivity.this), getToken());
                    if (user != null) {
                        settingsViewModel = new SettingsViewModel(user, SettingsActivity.this);
                        successful = true;
                    } else {
                        successful = false;
                    }
                } catch (IOException e) {
                    successful = false;
                }
                return successful;
            }

            @Override
            protected void onPostExecute(Boolean successful) {
                super.onPostExecute(successful);
                // Every path of doInBackground assigns true or false, so this unboxing never meets
                // null.
                if (successful) {
                    showSettings();
                    menu.setGroupVisible(0, true);
                }
            }
        }.execute();
    }

    public void showSettings() {
        settingsViewModel.bind(settingsView);
    }

    @Override
    public void valuesChanged(boolean isSubmitEnabled) {
        // Item 0 is treated as the check action; its icon and the enabled state of group 0 follow
        // isSubmitEnabled.
        menu.getItem(0).setIcon(isSubmitEnabled ? getResources().getDrawable(R.drawable.icon_action_check) : getResources().getDrawable(R.drawable.icon_action_check_disabled));
        menu.setGroupEnabled(0, isSubmitEnabled);
    }

    @Override
    public void withNewPasswordAndEmail(String newPassword, String email) {
        this.newPassword = newPassword;
        this.email = email;
    }

    @Override
    public void setProduction(boolean isProduction) {

        // True selects the production endpoint, false the other one; Server receives this activity
        // as context.
        if(isProduction){
            Server.INSTANCE.setEndPoint("https://api.carshare.example/v2", this);
        }
        else {
            Server.INSTANCE.setEndPoint("https://staging.carshare.example/api/v2", this);
        }

        SharedPreferences preferences = this.getSharedPreferences("talromex_shared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The token and user entries of talromex_shared are handed to DataStorage.clearData before
        // the app restarts at onboarding.
        DataStorage.clearData(editor, "token", "user");
        Intent intentOnboarding = new Intent(SettingsActivity.this, OnboardingActivity.class);
        // NEW_TASK with CLEAR_TASK removes the activities of the current task, so back navigation
        // cannot return to screens loaded from the old endpoint.
        intentOnboarding.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intentOnboarding);
        overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);
    }

    @OptionsItem(R.id.action_check)
    void onClickEdit() {
        // One of requestSucceeded or requestFailed is called later for every submission started
        // here.
        settingsViewModel.showEditDialog();
        new AsyncTask<Void, Void, HandlingStatus>() {
            @Override
            protected HandlingStatus doInBackground(Void... params) {
                HandlingStatus didSucceeded = null;
                try {
                    List<Pair<String, Object>> properties = settingsViewModel.getProperties();
                    didSucceeded = EditProfileRequest.startEditRequest(Server.INSTANCE.getEndPoint(SettingsActivity.this), getToken(), properties);
                } catch (IOException e) {
                }
                // An IOException leaves the status null, which onPostExecute reports as a failure.
                return didSucceeded;
            }

            @Override
            protected void onPostExecute(HandlingStatus handlingStatus) {
                super.onPostExecute(handlingStatus);
                if (handlingStatus != null) {
                    if (handlingStatus.getIsSuccess()) {
                        // Without a new password the save alone decides the outcome; with one, the
                        // result waits on fetchNewToken.
                        if (newPassword == null) {
                            settingsViewModel.requestSucceeded();
                        }
                        else {
                            fetchNewToken();

                        }
                    }
                    else {
                        settingsViewModel.requestFailed();
                    }
                }
                else {
                    settingsViewModel.requestFailed();
                }
            }
        }.execute();
    }

    /**
     * Logs in with the stored email and new password; on success it stores the returned token and
     * user and reports success, while any IOException gives null and so a failure.
     */
    private void fetchNewToken() {
        new AsyncTask<Void, Void, LoginData>() {

            @Override
            protected LoginData doInBackground(Void... params) {
                LoginData loginData = null;
                try {
                    loginData = LoginEmailRequest.login(Server.INSTANCE.getEndPoint(SettingsActivity.this), email, newPassword);
                } catch (IOException e) {
                }
                return loginData;
            }

            @Override
            protected void onPostExecute(LoginData loginData) {
                super.onPostExecute(loginData);
                if (loginData != null) {
                    // The new token and user are stored before success is reported.
                    setToken(loginData.getToken());
                    setCurrentUser(loginData.getUser());
                    settingsViewModel.requestSucceeded();
                }
                else {
                    settingsViewModel.requestFailed();
                }
            }
        }.execute();
    }
}
