/*
 * Email login screen: the login button stays disabled until the email field is non-empty and the
 * password has at least six characters, and a tap or the keyboard's login action runs login().
 * login() swaps the form for a loader and sends the credentials on a background thread. Back on
 * the main thread it either opens MainActivity as a fresh task or restores the form and shows the
 * error. Both text watchers share the two fill flags and recompute the button state after every
 * edit.
 */
package dk.talromex.talromex.activities.onboarding;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.MainActivity;
import dk.talromex.talromex.activities.MainApplication;
import dk.talromex.talromex.activities.ModalVerticalActivity;
import dk.talromex.talromex.entities.user.LoginData;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.LoginEmailRequest;
import dk.talromex.talromex.utils.NetworkErrorUtils;
import dk.talromex.talromex.utils.TagManagerEvent;
import dk.brarono.library.network.BusProvider;

import java.io.IOException;

public class LoginActivity extends ModalVerticalActivity {
    @InjectView(R.id.edit_email)
    EditText editEmail;
    @InjectView(R.id.edit_password)
    EditText editPassword;
    @InjectView(R.id.button_login)
    View buttonLogin;
    @InjectView(R.id.layout_login)
    View layoutLogin;
    @InjectView(R.id.loader)
    View loader;
    @InjectView(R.id.button_forgot_password)
    TextView buttonForgotPassword;

    /**
     * Set by the text watchers; both must be true for the login button to be enabled.
     */
    boolean emailFilled = false;
    boolean passwordFilled = false;

    /* GLOBAL */
    @Override
    public void onResume() {
        super.onResume();
        // Registered in onResume and unregistered in onPause, so registration stays balanced
        // across every pause and resume cycle.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    /* Override */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);
        ButterKnife.inject(this);

        // Both flags start false, so the button begins disabled until the watchers see valid
        // input.
        buttonLogin.setEnabled(emailFilled && passwordFilled);
        buttonForgotPassword.setText(getString(R.string.login_forgot_password, getString(R.string.login_forgot_password_recover)));

        prepareActionBar();
        getSupportActionBar().setTitle(R.string.onboarding_login);

        editEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Ignore
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Any non-empty text counts; the email format is not checked here.
                if(s.length() > 0) {
                    emailFilled = true;
                } else {
                    emailFilled = false;
                }

                // Equivalent to emailFilled && passwordFilled.
                buttonLogin.setEnabled(!(!emailFilled || !passwordFilled));

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Ignore
            }
        });

        editPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Ignore
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Needs at least six characters: "abcde" (5) keeps the button disabled, and
                // "abcdef" (6) enables it.
                if(s.length() > 5) {
                    passwordFilled = true;
                } else {
                    passwordFilled = false;
                }

                buttonLogin.setEnabled(!(!emailFilled || !passwordFilled));

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Ignore
            }
        });

        editPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the action id from R.integer.action_id_login triggers login. Other actions
                // return false so the default editor handling still runs. This path calls login()
                // without consulting the two fill flags.
                if (actionId == getResources().getInteger(R.integer.action_id_login)) {
                    login();
                    return true;
                }
                return false;
            }
        });

    }

    /* Listener */

    @OnClick(R.id.button_forgot_password)
    void onClickForgotPassword() {

        // Opens the password-reset page in whatever app handles web URLs.
        Uri uri = Uri.parse("https://carshare.example/users/password/new");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivityWithoutExtras(intent);

    }

    @OnClick(R.id.button_login)
    void onClickLogin() {

        login();

    }

    /* Helpers */
    private void login() {

        // Fades the form out and the loader in. The form becomes INVISIBLE only when its fade
        // ends, so it keeps its layout space while hidden.
        Animation fadeOutAnim = AnimationUtils.loadAnimation(LoginActivity.this, R.anim.fade_out);
        Animation fadeInAnim = AnimationUtils.loadAnimation(LoginActivity.this, R.anim.fade_in);

        fadeOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}
            @Override
            public void onAnimationRepeat(Animation animation) {}
            @Override
            public void onAnimationEnd(Animation animation) {
                layoutLogin.setVisibility(View.INVISIBLE);
            }
        });
        layoutLogin.startAnimation(fadeOutAnim);
        loader.startAnimation(fadeInAnim);
        loader.setVisibility(View.VISIBLE);

        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {

                // User performs login
                try {

                    // Runs off the main thread, and the credentials are read from the fields at
                    // this moment.
                    final LoginData loginData = LoginEmailRequest.login(Server.INSTANCE.getEndPoint(LoginActivity.this), editEmail.getText().toString(), editPassword.getText().toString());

                    // On success the token and user are handed to the inherited setToken and
                    // setCurrentUser, and null is returned to signal success to onPostExecute.
                    setToken(loginData.getToken());
                    setCurrentUser(loginData.getUser());

                    return null;
                } catch (IOException e) {

                    // An IOException becomes a readable message for the LOGIN request type; a
                    // non-null return is what onPostExecute treats as failure.
                    String error = NetworkErrorUtils.getReadableError(LoginActivity.this, e, NetworkErrorUtils.NetworkRequestType.LOGIN);
                    return error;
                }
            }

            @Override
            protected void onPostExecute(String error) {
                super.onPostExecute(error);

                // Only a null result counts as success; any returned string is an error message.
                if (error == null) {

                    // Event log
                    ((MainApplication) getApplication()).pushEventToTagManager(TagManagerEvent.LOGIN);

                    final Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    // NEW_TASK combined with CLEAR_TASK removes the existing task's activities, so
                    // pressing back from MainActivity does not return to this login screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);

                } else {

                    // Failure reverses the entering animations: the loader fades out and is hidden
                    // when its fade ends, the form fades back in, and the error text shows as a
                    // long toast.
                    Animation fadeOutAnim = AnimationUtils.loadAnimation(LoginActivity.this, R.anim.fade_out);
                    Animation fadeInAnim = AnimationUtils.loadAnimation(LoginActivity.this, R.anim.fade_in);

                    fadeOutAnim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {}

                        @Override
                        public void onAnimationRepeat(Animation animation) {}

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            loader.setVisibility(View.INVISIBLE);
                        }
                    });
                    loader.startAnimation(fadeOutAnim);
                    layoutLogin.startAnimation(fadeInAnim);
                    layoutLogin.setVisibility(View.VISIBLE);

                    Toast.makeText(LoginActivity.this, error, Toast.LENGTH_LONG).show();

                }
            }
        }.execute();

    }
}
