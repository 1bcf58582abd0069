/*
 * Entry screen that decides at startup, from what is stored in the "talromex_shared" preferences,
 * whether to go straight to MainActivity, refresh the cached user from the server, or show the
 * onboarding UI. The onboarding UI has sliding images and offers email login, registration and
 * Facebook login. onCreate calls loadData, which sets the token field that startOldUserFlow later
 * sends; if that refresh fails, the flow falls back to startOnboardingFlow. Facebook sessions are
 * tracked by a UiLifecycleHelper that gets the lifecycle callbacks forwarded to it. Session
 * changes reach onSessionStateChange, which acts only while the activity is resumed and onboarding
 * is showing.
 */
package dk.talromex.talromex.activities.onboarding;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import android.util.Pair;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.facebook.Session;
import com.facebook.SessionLoginBehavior;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.facebook.widget.LoginButton;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.MainActivity;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.entities.user.LoginData;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.CheckFacebookRequest;
import dk.talromex.talromex.networking.requests.LoginFacebookRequest;
import dk.talromex.talromex.networking.requests.UserRequest;
import dk.talromex.talromex.utils.DataStorage;
import dk.talromex.talromex.widgets.ImageSlider;
import dk.talromex.talromex.widgets.TextSlider;
import dk.brarono.library.network.BusProvider;

import java.io.IOException;
import java.util.Arrays;

import org.parceler.Parcels;

public class OnboardingActivity extends ModalActivity {
    /**
     * The outcome of loadData, which picks the onCreate branch.
     */
    private enum DataType {
        LOADED, NO_TOKEN, OLD_USER_VERSION
    }

    @InjectView(R.id.button_facebook_hidden)
    LoginButton buttonFacebookHidden;
    @InjectView(R.id.image_slider)
    ImageSlider imageSlider;
    @InjectView(R.id.text_slider)
    TextSlider textSlider;
    @InjectView(R.id.content)
    View content;
    @InjectView(R.id.loader)
    View loader;

    /*
     * Facebook
     */
    private boolean isResumed = false;
    /**
     * Together with isResumed, gates onSessionStateChange: isResumed follows onResume and onPause,
     * and this flag becomes true once startOnboardingFlow shows the onboarding content.
     */
    private boolean isOnboarding = false;

    /**
     * Created only in the NO_TOKEN and OLD_USER_VERSION branches of onCreate; it stays null when
     * loadData has already launched MainActivity.
     */
    private UiLifecycleHelper uiHelper;

    /**
     * Receives Facebook session state changes through uiHelper and hands them to
     * onSessionStateChange.
     */
    private Session.StatusCallback callback = new Session.StatusCallback() {
        @Override
        public void call(Session session, SessionState state, Exception exception) {
            onSessionStateChange(session, state, exception);
        }
    };

    /**
     * The stored login token read by loadData, or null when none is saved. startOldUserFlow sends
     * it and passes it on to MainActivity.
     */
    private String token;

    /* GLOBAL */

    @Override
    public void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
        isResumed = true;
        uiHelper.onResume();
        // The image slider's auto scroll is resumed and paused together with the activity.
        imageSlider.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
        isResumed = false;
        uiHelper.onPause();
        imageSlider.pause();
    }

    /* Override */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DataType dataType = loadData();

        switch(dataType) {

            // loadData has already started MainActivity and finished this activity, so no layout
            // is set.
            case LOADED:

                break;

            case NO_TOKEN:

                setContentView(R.layout.activity_onboarding);
                ButterKnife.inject(this);

                // The helper is built with the status callback and given the saved state, so a
                // Facebook session can be restored.
                uiHelper = new UiLifecycleHelper(this, callback);
                uiHelper.onCreate(savedInstanceState);

                startOnboardingFlow();

                break;

            case OLD_USER_VERSION:

                setContentView(R.layout.activity_onboarding);
                ButterKnife.inject(this);

                uiHelper = new UiLifecycleHelper(this, callback);
                uiHelper.onCreate(savedInstanceState);

                startOldUserFlow();

                break;
        }

    }

    private void startOldUserFlow() {

        new AsyncTask<Void, Void, User>() {
            @Override
            protected User doInBackground(Void... params) {
                try {

                    // Asks the server for the current user with the stored token. A null user and
                    // an IOException both leave the method returning null.
                    final User newUser = UserRequest.getCurrentUser(Server.INSTANCE.getEndPoint(OnboardingActivity.this), token);

                    if (newUser != null) {
                        // The fresh user goes to the inherited setCurrentUser before being
                        // returned.
                        setCurrentUser(newUser);
                        return newUser;
                    }

                } catch (IOException e) {
                    // Do nothing
                }

                return null;

            }

            @Override
            protected void onPostExecute(User loadedUser) {
                super.onPostExecute(loadedUser);

                // On success, MainActivity gets the token and the parcel-wrapped user and this
                // screen finishes; otherwise the onboarding UI is shown instead.
                if (loadedUser != null) {

                    final Intent intent = new Intent(OnboardingActivity.this, MainActivity.class);
                    intent.putExtra("extra_token", token);
                    intent.putExtra("extra_local_user", Parcels.wrap(loadedUser));

                    startActivity(intent);
                    finish();
                } else {
                    startOnboardingFlow();
                }

            }
        }.execute();

    }

    /**
     * Run-once guard for the layout listener on SDK levels below 16.
     */
    private boolean _alreadyRun = false;
    private void startOnboardingFlow() {

        // Marks the onboarding UI as active, so Facebook session changes are handled from now on.
        isOnboarding = true;
        Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        content.startAnimation(fadeInAnimation);
        content.setVisibility(View.VISIBLE);

        // Set buttonFacebookHidden
        buttonFacebookHidden.setLoginBehavior(SessionLoginBehavior.SSO_WITH_FALLBACK);
        // The hidden button's login behavior lets it use single sign-on with a dialog fallback.
        // These read permissions are requested when onClickFacebookLogin clicks it.
        buttonFacebookHidden.setReadPermissions(Arrays.asList("public_profile", "email", "user_location"));

        // Initialize the slider with defaults
        imageSlider.setImages(new int[]{
                R.drawable.background_onboarding_strip_1,
                R.drawable.background_onboarding_strip_2,
                R.drawable.background_onboarding_strip_3,
                R.drawable.background_onboarding_strip_4,
                R.drawable.background_onboarding_strip_5});
        // Setup waits for a global layout pass and runs only once textSlider has a non-zero width;
        // earlier passes leave the listener attached.
        textSlider.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressLint("NewApi")
			@Override        
            public void onGlobalLayout() {
                if (textSlider.getWidth() > 0) {
                    // removeOnGlobalLayoutListener exists only from SDK 16, so older devices keep
                    // the listener and rely on _alreadyRun to skip later passes.
                    if (Build.VERSION.SDK_INT < 16) {
                        if (_alreadyRun) return;
                        _alreadyRun = true;
                    } else {
                        textSlider.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }

                    // The text slider copies the image slider's fast and normal intervals and its
                    // ratio. Each image scroll is forwarded with its dx and position, so the two
                    // sliders move together.
                    textSlider.setScrollIntervals(imageSlider.getFastScrollIntervals(), imageSlider.getScrollIntervals(), imageSlider.getRatio());

                    // Initialize the slider
                    imageSlider.initScroll();

                    imageSlider.setOnScrollListener(new ImageSlider.OnScrollListener() {
                        @Override
                        public void onScroll(int dx, int position) {
                            textSlider.scroll(dx, position);
                        }
                    });

                    // Start the slider
                    imageSlider.startAutoScroll();
                }
            }
        });

    }

    /**
     * Reads the token and cached user from the "talromex_shared" preferences. Only user_version 9
     * lets the cached user go straight to MainActivity. A token with any other or missing version
     * needs a refresh, and no token means onboarding.
     */
    private DataType loadData() {


        try {

            // Each readData call may throw IOException; the catch below checks whether token was
            // read before the failure.
            SharedPreferences sharedPreferences = getSharedPreferences("talromex_shared", MODE_PRIVATE);
            token = DataStorage.readData("token", String.class, sharedPreferences);

            if (token != null) {

                Integer _userVersion = DataStorage.readData("user_version", Integer.class, sharedPreferences);
                if (_userVersion != null && _userVersion == 9) {

                    User _user = DataStorage.readData("user", User.class, sharedPreferences);

                    final Intent intent = new Intent(OnboardingActivity.this, MainActivity.class);
                    intent.putExtra("extra_token", token);
                    intent.putExtra("extra_local_user", Parcels.wrap(_user));

                    startActivity(intent);
                    finish();

                    return DataType.LOADED;


                } else {
                    return DataType.OLD_USER_VERSION;
                }

            } else {
                return DataType.NO_TOKEN;
            }

        } catch (IOException e) {

            // There are issue with reading token
            // Alternative: login

            if (token != null) {
                // Example: the token was read but reading user_version threw, so the stored token
                // is still tried through the refresh flow.
                return DataType.OLD_USER_VERSION;
            } else {
                return DataType.NO_TOKEN;
            }

        }

    }

    /* Facebook */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the Facebook session finish a login that returns from the Facebook app
        // or dialog.
        uiHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // uiHelper is null when loadData took the LOADED path.
        if (uiHelper != null) {
            uiHelper.onDestroy();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the helper save the pending session state.
        uiHelper.onSaveInstanceState(outState);
    }

    /* Listener */

    @OnClick(R.id.button_facebook)
    void onClickFacebookLogin() {
        // Clicking the hidden LoginButton starts its Facebook login; the result arrives later
        // through callback.
        buttonFacebookHidden.performClick();
    }

    @OnClick(R.id.button_login)
    void onClickLogin() {

        final Intent intent = new Intent(OnboardingActivity.this, LoginActivity.class);
        startActivity(intent);
        // Login and register open over this screen with a vertical transition, leaving it on the
        // back stack.
        overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);
    }

    @OnClick(R.id.button_registor)
    void onClickRegister() {
        final Intent intent = new Intent(OnboardingActivity.this, CreateProfileActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);
    }

    // Facebook login
    private void onSessionStateChange(final Session session, SessionState state, Exception exception) {

        // Session changes are ignored while the activity is paused or before the onboarding UI is
        // shown, such as during startOldUserFlow.
        if (isResumed && isOnboarding) {

            FragmentManager fragmentManager = getSupportFragmentManager();
            int backStackSize = fragmentManager.getBackStackEntryCount();
            // Pops once per counted entry, emptying the fragment back stack.
            for (int i = 0; i < backStackSize; i++) {
                fragmentManager.popBackStack();
            }

            if (state.isOpened()) {

                new AsyncTask<Void, Void, Pair<User, Boolean>>() {

                    @Override
                    protected Pair<User, Boolean> doInBackground(Void... params) {

                        try {
                            // Asks the server about the Facebook access token. A null user leads
                            // to a Facebook login whose user and token are stored, and the method
                            // returns (null, true).
                            final User facebookUser = CheckFacebookRequest.checkFacebook(Server.INSTANCE.getEndPoint(OnboardingActivity.this), session.getAccessToken());

                            if (facebookUser == null) {

                                final LoginData loginData = LoginFacebookRequest.login(Server.INSTANCE.getEndPoint(OnboardingActivity.this), session.getAccessToken());

                                setCurrentUser(loginData.getUser());
                                setToken(loginData.getToken());

                                return new Pair<>(null, true);

                            } else {

                                // A non-null user is returned as the pair's first value. Any
                                // exception from either request yields (null, false).
                                return new Pair<>(facebookUser, true);

                            }
                        } catch (Exception ioException) {
                            return new Pair<>(null, false);
                        }


                    }

                    @Override
                    protected void onPostExecute(Pair<User, Boolean> newUser) {
                        super.onPostExecute(newUser);

                        // Result mapping: a user goes to SelectCountryActivity with its email,
                        // names and the Facebook token; (null, true) opens MainActivity; (null,
                        // false) shows a failure toast.
                        if (newUser.first != null) {

                            // Successful new user
                            final Intent intent = new Intent(OnboardingActivity.this, SelectCountryActivity.class);

                            intent.putExtra("email", newUser.first.getEmail());
                            intent.putExtra("first_name", newUser.first.getFirstName());
                            intent.putExtra("last_name", newUser.first.getLastName());
                            intent.putExtra("facebook_token", session.getAccessToken());

                            OnboardingActivity.this.startActivity(intent);
                            OnboardingActivity.this.overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);

                        } else {

                            if(newUser.second) {

                                OnboardingActivity.this.startActivity(new Intent(OnboardingActivity.this, MainActivity.class));
                                OnboardingActivity.this.overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);

                            } else {



                                Toast.makeText(OnboardingActivity.this, "Facebook login failed", Toast.LENGTH_LONG).show();
                            }

                        }
                    }
                }.execute();

            } else if (state.isClosed()) {

                // A closed session shows the same failure toast without any request.
                Toast.makeText(this, "Facebook login failed", Toast.LENGTH_LONG).show();
            }

        }

    }

}
