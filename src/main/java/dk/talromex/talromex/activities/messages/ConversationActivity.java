/*
 * Shows one message thread and keeps it current. onCreate builds a ConversationViewModel bound to
 * the conversation view. It then either shows a Conversation passed in the intent straight away or
 * fetches one from the server by id, and in both cases it marks the thread read. The fetch and the
 * read mark run on AsyncTasks, and a fetch that fails or yields null leaves the screen as it was.
 * While resumed, the activity is registered with UnreadNotifier as the open stream, and unread
 * updates lead to a refetch and a fresh read mark. The view model calls back through update and
 * showRideDetails.
 */
package dk.talromex.talromex.activities.messages;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.activities.account.ProfileActivity_;
import dk.talromex.talromex.activities.lift.search.LiftDetailsSearchActivity;
import dk.talromex.talromex.entities.messages.Conversation;
import dk.talromex.talromex.entities.messages.Message;
import dk.talromex.talromex.entities.push.UnreadNotifier;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.ConversationRequest;
import dk.talromex.talromex.networking.requests.MarkStreamReadRequest;
import dk.talromex.talromex.viewmodels.messages.ConversationViewModel;
import dk.talromex.talromex.views.generic.ProfileImageView;
import dk.talromex.talromex.views.messages.ConversationView;
import dk.talromex.talromex.views.ride.items.RideRowView;

import java.io.IOException;

import org.parceler.Parcels;

public class ConversationActivity
        extends ModalActivity
        implements ConversationViewModel.ConversationListener, UnreadNotifier.OnUnreadUpdateListener {

    /**
     * Carries a long id. When it is absent, the activity falls back to EXTRA_STREAM.
     */
    public static final String EXTRA_STREAM_ID = "extra_stream_id";
    /**
     * Carries a Parcels-wrapped Conversation. It is read only when EXTRA_STREAM_ID is missing.
     */
    public static final String EXTRA_STREAM = "extra_stream";

    /**
     * Filled by ConversationActivity$$ViewInjector during ButterKnife.inject.
     */
    @InjectView(R.id.drawer_layout) protected LinearLayout drawerLayout;
    @InjectView(R.id.view_conversation) ConversationView viewConversation;

    @InjectView(R.id.image_profile) ProfileImageView imageProfile;

    private ConversationViewModel conversationViewModel;
    private boolean _isKeyboardShown = false;
    /**
     * Read in onUnreadUpdated. onResume sets it to false before the listener is registered.
     */
    private boolean firstNotification = true;
    /**
     * Holds -1 only until onCreate has resolved it from the intent extra or from the parcelled
     * Conversation.
     */
    private long conversationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stream);
        // Must follow setContentView so the injector can find the views, and must precede bind,
        // which uses viewConversation.
        ButterKnife.inject(this);
        prepareActionBar();

        // -1 is the default when the extra is missing, and it selects the parcel branch below.
        conversationId = getIntent().getLongExtra(EXTRA_STREAM_ID, -1);

        conversationViewModel =
                new ConversationViewModel(
                        getCurrentUser(),
                        getToken(),
                        Server.INSTANCE.getEndPoint(ConversationActivity.this),
                        this,
                        this
                );
        conversationViewModel.bind(viewConversation);

        // For example, an intent that holds only EXTRA_STREAM gives -1 here, so the id is taken
        // from the unwrapped Conversation. Either extra must therefore be present.
        if (conversationId == -1){
            Conversation conversation = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_STREAM));
            conversationId = conversation.getId();
            // Not smooth, because the data is already on hand. The fetched path in onPostExecute
            // passes true instead.
            showConversation(conversation, false);
        } else {
            conversationViewModel.showImmediateLoader();
            updateConversation(conversationId);
        }

        // Runs in both branches, after conversationId has its final value.
        markAsRead();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // hardKeyboardHidden can also be undefined, in which case neither branch calls the view
        // model.
        if (newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO) {
            conversationViewModel.onKeyboardVisibilityChanged(true);
        } else if(newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES) {
            conversationViewModel.onKeyboardVisibilityChanged(false);
        }
    }

    /**
     * Fire-and-forget: the id is passed to execute, so the value at call time is used. An
     * IOException is dropped, and nothing reports back to the UI.
     */
    private void markAsRead() {
        new AsyncTask<Long, Void, Void>() {
            @Override
            protected Void doInBackground(Long[] streamIds) {
                try {
                    MarkStreamReadRequest.markStreamRead(
                             Server.INSTANCE.getEndPoint(ConversationActivity.this),
                            getToken(),
                            streamIds[0]
                    );
                } catch (IOException e) {
                    // Failures are ignored
                }
                return null;
            }

        }.execute(conversationId);
    }

    /**
     * Loads on a background thread and displays on the main thread in onPostExecute. The parameter
     * shadows the field of the same name.
     */
    private void updateConversation(final long conversationId) {
        new AsyncTask<Void, Void, Conversation>() {

            @Override
            protected Conversation doInBackground(Void[] params) {
                Conversation conversation = null;
                try {
                    // With a null or empty token no request is made, so the result stays null and
                    // nothing is shown.
                    if (getToken() != null && !getToken().isEmpty()) {
                        conversation = ConversationRequest.getConversation(
                                Server.INSTANCE.getEndPoint(ConversationActivity.this),
                                getToken(),
                                conversationId);
                    }
                    if (conversation != null) {
                        // Enriches the messages with the peer and the current user off the main
                        // thread, before they are displayed.
                        Message.addUserData(conversation.getMessages(), conversation.getPeer(), getCurrentUser());
                    }
                } catch (IOException e) {
                    // A network failure is treated the same as no result.
                    conversation = null;
                }
                return conversation;
            }

            @Override
            protected void onPostExecute(Conversation conversation) {
                super.onPostExecute(conversation);
                // A null result keeps whatever is already on screen, including the loader shown in
                // onCreate.
                if (conversation != null) {
                    showConversation(conversation, true);
                }
            }
        }.execute();
    }

    @Override
    protected void onResume() {
        super.onResume();
        firstNotification = false;
        // Paired with onPause, which clears the stream id and removes the listener, so
        // notifications reach this activity only while it is resumed.
        UnreadNotifier.INSTANCE.setCurrentStreamId(conversationId);
        UnreadNotifier.INSTANCE.addOnUnreadUpdateListener(
                this, Server.INSTANCE.getEndPoint(ConversationActivity.this),
                getToken()
        );
    }

    @Override
    protected void onPause() {
        super.onPause();
        UnreadNotifier.INSTANCE.setCurrentStreamId(null);
        UnreadNotifier.INSTANCE.removeOnUnreadUpdateListener(this);
    }

    /**
     * Called both with parcelled and with fetched data. The click listener is replaced on each
     * call, so a tap always opens the latest peer.
     */
    private void showConversation(final Conversation conversation, boolean smooth){
        getSupportActionBar().setTitle(conversation.getPeer().getName());
        conversationViewModel.setConversation(conversation, smooth);
        imageProfile.setImageUrl(conversation.getPeer().getImageUrl());
        imageProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProfile(conversation.getPeer());
            }
        });
    }

    private void showProfile(final User peer){
        final Intent intent = ProfileActivity_.intent(this).get();
        intent.putExtra("extra_user", Parcels.wrap(peer));
        startActivity(intent);
        overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);
    }

    @Override
    public void update() {
        updateConversation(conversationId);
    }

    @Override
    public void showRideDetails(Ride ride, RideRowView view) {
        final Intent i = new Intent(this, LiftDetailsSearchActivity.class);
        i.putExtra("extra_ride", Parcels.wrap(ride));
        startActivity(i);
        overridePendingTransition(
                R.anim.activity_open_front,
                R.anim.activity_close_behind
        );
    }

    @Override
    public void onUnreadUpdated(int numberOfUnreadStreams) {
        if (firstNotification) {
            firstNotification = false;
        } else {
            updateConversation(conversationId);
            markAsRead();
        }
    }
}
