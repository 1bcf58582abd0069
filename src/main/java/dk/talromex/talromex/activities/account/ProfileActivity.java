/*
 * Shows a user's profile, either the current user's own or another user's, offering editing in the
 * first case and messaging in the second. afterViews unwraps the User from the intent and fetches
 * fresh data in the background, by the current-user request when the IDs match and by ID
 * otherwise; the result becomes a ProfileViewModel bound to the view. Both menu groups start
 * hidden and one is revealed only after a successful load. Editing also needs setupEditActivity to
 * have built the intent first.
 */
package dk.talromex.talromex.activities.account;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import android.view.Menu;
import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.fragments.dialogs.SendMessageDialog;
import dk.talromex.talromex.fragments.dialogs.SendMessageDialog_;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.CreateMessageRequest;
import dk.talromex.talromex.networking.requests.CurrentUserRequest;
import dk.talromex.talromex.networking.requests.UserRequest;
import dk.talromex.talromex.viewmodels.profile.ProfileViewModel;
import dk.talromex.talromex.views.account.ProfileView;
import dk.talromex.talromex.views.generic.ProfileImageView;
import dk.talromex.talromex.views.generic.TaskAnimatorView;

import java.io.IOException;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.ViewById;
import org.parceler.Parcels;

@EActivity(R.layout.activity_profile)
@OptionsMenu(R.menu.profile)
public class ProfileActivity extends ModalActivity {

    //
    // Constants
    //

    public static final String EXTRA_USER = "extra_user";

    //
    // Fields
    //

    @ViewById(R.id.view_account_edit_profile)
    ProfileView profileView;
    /**
     * Shared element handed to the edit screen's scene transition under the name image_profile.
     */
    @ViewById(R.id.image_profile)
    ProfileImageView imageProfile;
    /**
     * Kept so the background loads can reveal a menu group once data arrives.
     */
    Menu menu;
    /**
     * Starts as the intent's user and is replaced by the fetched copy only on the own profile; the
     * message dialog reads its first name and ID.
     */
    User user;
    /**
     * Built by setupEditActivity; null until the own profile has loaded, which keeps
     * startEditActivity from doing anything.
     */
    Intent intent;
    /**
     * Assigned in doInBackground and bound on the main thread through showUser in onPostExecute.
     */
    private ProfileViewModel profileViewModel;
    private SendMessageDialog sendMessageDialog;

    //
    // UI actions
    //

    @OptionsItem(R.id.action_edit)
    void onClickEdit() {
        // Does nothing until the own-profile load has set up the intent.
        startEditActivity();

    }

    @OptionsItem(R.id.action_message)
    void onClickMessage() {
        // A new dialog is built on each tap; the field keeps the latest one for onPostExecute to
        // update.
        sendMessageDialog = SendMessageDialog_.builder().build();
        sendMessageDialog.setTitle(getString(R.string.send_message_title, user.getFirstName()));
        sendMessageDialog.setHint(getString(R.string.send_message_write_message_title));
        sendMessageDialog.setMessageVisible(true);
        sendMessageDialog.setButtonTextAndColor(getString(R.string.send_message_send_title), getResources().getColor(R.color.blue_light));
        sendMessageDialog.setOnSendRequest(new SendMessageDialog.OnSendRequest() {
            @Override
            public void onSend(final String message) {
                new AsyncTask<Void, Void, Boolean>() {
                    @Override
                    protected Boolean doInBackground(Void... params) {
                        Boolean didSucceed;
                        try {
                            // Sends the text to the shown user's ID, with the last two arguments
                            // passed as null.
                            didSucceed = CreateMessageRequest.createMessage(getToken(), Server.INSTANCE.getEndPoint(ProfileActivity.this), message, user.getId(), null, null);
                        } catch (IOException e) {
                            // A network error yields false rather than leaving the result unset.
                            didSucceed = false;
                        }
                        return didSucceed;
                    }

                    @Override
                    protected void onPostExecute(Boolean didSucceed) {
                        super.onPostExecute(didSucceed);
                        if (didSucceed) {
                            sendMessageDialog.setState(TaskAnimatorView.State.SUCCEEDED, getString(R.string.send_message_message_sent_title), "");
                        }
                        else {
                            sendMessageDialog.setState(TaskAnimatorView.State.FAILED, getString(R.string.error_unknown), "");
                        }
                    }
                }.execute();
            }
        });
        sendMessageDialog.show(getFragmentManager(), "dialog");
    }

    public void setupEditActivity() {
        // The user is wrapped with Parcels.wrap() to pass it through to the Edit Activity
        intent = new Intent(this, EditProfileActivity_.class);
        intent.putExtra(EXTRA_USER, Parcels.wrap(user));
    }

    private void startEditActivity() {
        if (user != null && intent != null) {
            // Scene transitions need API 21; older devices open the edit screen without the shared
            // image.
            if (Build.VERSION.SDK_INT >= 21) {
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                        new Pair<View, String>(imageProfile, "image_profile"));
                startActivity(intent, options.toBundle());
            } else {
                startActivity(intent);
            }
            // The fade override applies in both branches.
            this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }


    //
    // Activity lifecycle methods
    //

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        // Both groups stay hidden until the load in afterViews decides which one fits.
        menu.setGroupVisible(R.id.group_edit, false);
        menu.setGroupVisible(R.id.group_message, false);
        return true;
    }

    @AfterViews
    void afterViews() {
        prepareActionBar();
        // Unwrap the user passed in the intent
        user = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_USER));

        // A missing user, current user or user ID closes the screen at once without any request.
        if (user == null || getCurrentUser() == null || user.getId() == null) {
            finish();
        }
        else if (user.getId().equals(getCurrentUser().getId())) {
            // As this is the current user we request the whole self
            new AsyncTask<Void, Void, Boolean>() {
                @Override
                protected Boolean doInBackground(Void... params) {
                    Boolean successful;
                    try {
                        // The fetched user replaces the field, so the edit intent built afterwards
                        // carries the fresh server copy.
                        user = CurrentUserRequest.getUser(Server.INSTANCE.getEndPoint(ProfileActivity.this), getToken());
                        if (user != null) {
                            profileViewModel = new ProfileViewModel(user);
                            // Sets the current user
                            setCurrentUser(user);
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
                    // Every path of doInBackground assigns true or false, so this unboxing never
                    // meets null.
                    if (successful) {
                        showUser();
                        ProfileActivity.this.setupEditActivity();
                        // Editing is offered only on the own profile.
                        menu.setGroupVisible(R.id.group_edit, true);
                    }
                }
            }.execute();
        } else {
            // The user is requested by user ID if the ID is not the same as the current user
            new AsyncTask<Void, Void, Boolean>() {
                @Override
                protected Boolean doInBackground(Void... params) {
                    Boolean successful;
                    try {
                        // Only the ID of the intent's user is used; the user field itself is not
                        // replaced here.
                        User requestedUser = UserRequest.getUser(Server.INSTANCE.getEndPoint(ProfileActivity.this), getToken(), user.getId());
                        if (requestedUser != null) {
                            profileViewModel = new ProfileViewModel(requestedUser);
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
                    if (successful) {
                        showUser();
                        // Messaging is offered only on other users' profiles.
                        menu.setGroupVisible(R.id.group_message, true);
                    }
                }
            }.execute();
        }
    }

    private void showUser() {
        // Relies on profileViewModel having been set by a successful background load.
        profileViewModel.bind(profileView);
    }
}
