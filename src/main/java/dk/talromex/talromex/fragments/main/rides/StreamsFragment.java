/*
 * Shows the user's conversations in two swipeable tabs, active and archived, each driven by its
 * own ConversationsViewModel. Both view models are created in newInstance and fetch their lists
 * through getConversations with the matching request type. Only the active one can archive
 * selected conversations, which it does on a background task. The edit menu item and a finished
 * archive both flip the shared archiving flag and swap the item's icon. Both lists reload on
 * resume, on navigation to the fragment, and on any unread update, but only while the fragment is
 * in the foreground.
 */
package dk.talromex.talromex.fragments.main.rides;

import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.messages.ConversationActivity;
import dk.talromex.talromex.adapter.ConversationsAdapter;
import dk.talromex.talromex.entities.messages.Conversation;
import dk.talromex.talromex.entities.push.UnreadNotifier;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.fragments.navigation.NavigatorFragment;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.ArchiveConversationsRequest;
import dk.talromex.talromex.networking.requests.StreamsRequest;
import dk.talromex.talromex.viewmodels.messages.ConversationsViewModel;
import dk.talromex.talromex.widgets.SlidingTabLayout;

import java.io.IOException;
import java.util.List;

import org.parceler.Parcels;

public class StreamsFragment extends NavigatorFragment implements UnreadNotifier.OnUnreadUpdateListener {

    private ViewPager viewPager;

    private ConversationsAdapter conversationsAdapter;

    private String token;
    private User user;
    private ConversationsViewModel conversationsViewModel;
    private ConversationsViewModel archivedConversationsViewModel;

    private MenuItem archiveItem;
    private boolean archiving = false;

    /**
     * All wiring happens here, so both view models exist before onCreateView hands them to the
     * adapter. A StreamsFragment built any other way has null view models, which the null checks
     * further down allow for.
     */
    public static StreamsFragment newInstance(final User user, final String token) {
        final StreamsFragment fragment = new StreamsFragment();
        fragment.token = token;
        fragment.user = user;
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        fragment.setHasOptionsMenu(true);
        fragment.conversationsViewModel = new ConversationsViewModel(user, new ConversationsViewModel.ConversationsListener() {
            @Override
            public void showConversation(Conversation conversation) {
                fragment.showConversation(conversation);
            }

            @Override
            public Conversation[] getConversations() {
                return fragment.getConversations(StreamsRequest.Type.ACTIVE);
            }

            @Override
            public void archiveConversations(final List<Long> conversationIds) {
                // A null or empty list does nothing: no request is sent and the icon and archiving
                // flag stay as they are.
                if (conversationIds != null && !conversationIds.isEmpty()) {
                    // Leaves archiving mode with the same icon flip as onOptionsItemSelected. It
                    // uses the menu item stored there, so that method must have run first.
                    if (fragment.archiving) {
                        fragment.archiveItem.setIcon(R.drawable.icon_action_edit);
                    } else {
                        fragment.archiveItem.setIcon(R.drawable.icon_action_stop);
                    }

                    fragment.archiving = !fragment.archiving;
                    // An IOException turns into false. When the archive fails, both lists are
                    // reloaded so they show the conversations that are still active.
                    new AsyncTask<Void, Void, Boolean>() {
                        @Override
                        protected Boolean doInBackground(Void... params) {
                            try {
                                return ArchiveConversationsRequest.archiveMessages(Server.INSTANCE.getEndPoint(fragment.getActivity()), token, conversationIds);
                            } catch (IOException e) {
                                return false;
                            }
                        }

                        @Override
                        protected void onPostExecute(Boolean archived) {
                            // A null result counts as failure too. The isAdded check keeps the
                            // reload from running once the fragment has left its activity.
                            if ((archived == null || !archived) && fragment.isAdded()) {
                                fragment.conversationsViewModel.updateData();
                                fragment.archivedConversationsViewModel.updateData();
                            }
                        }
                    }.execute();
                }
            }
        });

        fragment.archivedConversationsViewModel = new ConversationsViewModel(user, new ConversationsViewModel.ConversationsListener() {
            @Override
            public void showConversation(Conversation conversation) {
                fragment.showConversation(conversation);
            }

            @Override
            public Conversation[] getConversations() {
                return fragment.getConversations(StreamsRequest.Type.ARCHIVED);
            }

            @Override
            public void archiveConversations(final List<Long> conversationIds) {
                // Not useable here
            }
        });
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_conversations, container, false);
        viewPager = (ViewPager) v.findViewById(R.id.view_pager);
        // The adapter gets both view models before prepareViews builds its pages. The pager
        // receives the adapter before the tab strip is linked to it.
        conversationsAdapter = new ConversationsAdapter(container.getContext());
        conversationsAdapter.setArchivedConversationsViewModel(archivedConversationsViewModel);
        conversationsAdapter.setConversationsViewModel(conversationsViewModel);
        conversationsAdapter.prepareViews();
        viewPager.setAdapter(conversationsAdapter);

        final SlidingTabLayout slidingTabLayout = (SlidingTabLayout) v.findViewById(R.id.tabs);
        final Resources res = getResources();
        // The tabs share the width evenly and mark the selected tab in blue_light.
        slidingTabLayout.setSelectedIndicatorColors(res.getColor(R.color.blue_light));
        slidingTabLayout.setDistributeEvenly(true);
        slidingTabLayout.setViewPager(viewPager);
        return v;
    }

    /**
     * Opens the chat screen with the conversation and user wrapped by Parceler and the token as a
     * plain string.
     */
    private void showConversation(Conversation conversation) {
        Intent intent = new Intent(getActivity(), ConversationActivity.class);
        intent.putExtra("extra_stream", Parcels.wrap(conversation));
        intent.putExtra("extra_local_user", Parcels.wrap(user));
        intent.putExtra("extra_token", token);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }

    /**
     * An IOException is swallowed and the method returns null, so the view models must accept a
     * null array.
     */
    private Conversation[] getConversations(StreamsRequest.Type type) {
        Conversation[] conversations = null;

        try {
            conversations = StreamsRequest.getConversations(Server.INSTANCE.getEndPoint(getActivity()), token, type);
        } catch (IOException e) {
        }

        return conversations;
    }

    @Override
    public void onNavigatedTo() {
        super.onNavigatedTo();
        // The view models are null only when the fragment was not built by newInstance. Both are
        // set together there, so checking one covers both.
        if (conversationsViewModel != null && isForeground()) {
            conversationsViewModel.updateData();
            archivedConversationsViewModel.updateData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here pairs with the removal in onPause, so unread updates reach this
        // fragment only while it is resumed.
        UnreadNotifier.INSTANCE.addOnUnreadUpdateListener(this, Server.INSTANCE.getEndPoint(getActivity()), token);
        if (conversationsViewModel != null && isForeground()) {
            conversationsViewModel.updateData();
            archivedConversationsViewModel.updateData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        UnreadNotifier.INSTANCE.removeOnUnreadUpdateListener(this);
    }

    @Override
    public int getTitleResourceId() {
        return R.string.conversations_title;
    }

    /**
     * Each tap stores the item for archiveConversations, flips the icon, and passes the new state
     * to showArchiving. For example, with archiving false the icon becomes icon_action_stop,
     * showArchiving(true) is called, and archiving becomes true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_edit) {
            this.archiveItem = item;
            if (archiving) {
                item.setIcon(R.drawable.icon_action_edit);
            } else {
                item.setIcon(R.drawable.icon_action_stop);
            }
            conversationsViewModel.showArchiving(!archiving);
            archiving = !archiving;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The toggle in onOptionsItemSelected reacts only to action_edit, so it depends on this
        // menu supplying that item.
        inflater.inflate(R.menu.conversations, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onUnreadUpdated(int unreadCount) {
        // Any unread change, whatever the count, reloads both tabs in full.
        if (conversationsViewModel != null && isForeground()) {
            conversationsViewModel.updateData();
            archivedConversationsViewModel.updateData();
        }
    }
}
