/*
 * Manages the conversation list screen. updateData asks the listener for conversations on a
 * background thread, then fills the bound view's adapter on the main thread with one
 * ConversationRowViewModel per conversation. Archive mode switches selectability on for every row.
 * The archive button removes the selected rows from the adapter and passes their ids to the
 * listener. bind must run first: setConversations does nothing without a view, while
 * showArchiving, showData and loadingFailed use the view directly.
 */
package dk.talromex.talromex.viewmodels.messages;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;

import dk.talromex.talromex.entities.messages.Conversation;
import dk.talromex.talromex.entities.messages.Message;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.views.messages.ConversationsView;
import dk.brarono.library.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.List;

public class ConversationsViewModel extends ViewModel<ConversationsView> {

    private ConversationsView conversationsView;
    private ConversationsListener listener;
    private User user;

    public ConversationsViewModel(User user, ConversationsListener listener) {
        this.user = user;
        this.listener = listener;
    }

    /**
     * Null or empty input, or no bound view, leaves the current rows unchanged.
     */
    public void setConversations(Conversation[] conversations) {

        /* If there are Conversations, set them on the view */
        if(conversations != null && conversations.length > 0 && conversationsView != null) {

            /* Add the user to all the messages */
            for(Conversation c : conversations) {
                // Attaches the peer and the current user to each conversation's messages before
                // any row is built from them.
                Message.addUserData(c.getMessages(), c.getPeer(), user);
            }

            // Rows are replaced, not merged, so a refresh also drops any selection made on the old
            // rows.
            conversationsView.getAdapter().clear();

            for (final Conversation conversation : conversations) {

                ConversationRowViewModel conversationViewModel = new ConversationRowViewModel(conversation, new ConversationRowViewModel.OnShowConversationListener() {
                    @Override
                    public void onShowConversation(Conversation c) {
                        listener.showConversation(c);
                    }
                }, conversationsView.getContext());

                conversationsView.getAdapter().add(conversationViewModel);
            }
        }
    }

    /**
     * Each adapter item is cast to ConversationRowViewModel, so the adapter must hold only that
     * type; rows not yet bound store the flag and apply it on their next bind.
     */
    public void showArchiving(boolean show) {

        conversationsView.showArchiving(show);

        if(show) {

            for (Object item : conversationsView.getAdapter().getItems()) {

                ((ConversationRowViewModel) item).setSelectable(true);
            }
        }
        else {

            for (Object item : conversationsView.getAdapter().getItems()) {

                ((ConversationRowViewModel) item).setSelectable(false);
            }
        }
    }

    public void showData() {
        conversationsView.setLoading(false);
        // Rows added by setConversations become visible only after this notify.
        conversationsView.notifyDataSetChanged();
    }

    public void loadingFailed() {
        conversationsView.loadingFailed();
    }

    @Override
    public void bind(ConversationsView conversationsView) {
        this.conversationsView = conversationsView;

        conversationsView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                updateData();
            }
        });

        conversationsView.setOnArchiveClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                List<Long> removedIds = new ArrayList<>();

                // The size is read again on every pass because removals shrink the list, and i--
                // keeps the index on the item that moved into the freed slot. For example, with A
                // selected and B not: at i = 0, A is removed, i goes to -1 and then back to 0, and
                // B, now at 0, is checked next.
                for(int i = 0; i < conversationsView.getAdapter().getItems().size(); i++) {

                    ConversationRowViewModel item = (ConversationRowViewModel) conversationsView.getAdapter().getItem(i);

                    if(item.isSelected()) {

                        conversationsView.getAdapter().remove(item);
                        removedIds.add(item.getConversationId());
                        // Uses i before the decrement, which is still the position the removed
                        // item held.
                        conversationsView.getAdapter().notifyItemRemoved(i);
                        i--;
                    }
                }

                // Leaves archive mode on the remaining rows before the ids are reported.
                showArchiving(false);

                if (listener != null)
                    listener.archiveConversations(removedIds);
            }
        });
    }

    /**
     * Runs updateConversations off the main thread, then calls showData on true or loadingFailed
     * on false.
     */
    public void updateData() {
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                return updateConversations();
            }

            @Override
            protected void onPostExecute(Boolean succeeded) {
                super.onPostExecute(succeeded);

                if (succeeded) {
                    showData();
                } else {
                    loadingFailed();
                }
            }
        }.execute();
    }

    private boolean updateConversations() {

        // Called on the AsyncTask's background thread, so the listener's lookup runs outside the
        // main thread.
        final Conversation[] conversations = listener.getConversations();

        /* If there are Conversations, set them on the view */
        if (conversations != null && conversations.length > 0) {

            // Returns true even if no view is bound, in which case setConversations changes
            // nothing. The adapter is only touched on the main thread, so the rows are set there;
            // this post is queued before onPostExecute, which then shows them.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    setConversations(conversations);
                }
            });

            return true;

        }
        /* The data could not be loaded */
        else {
            // An empty result is reported the same way as a failed load.
            return false;
        }
    }

    public interface ConversationsListener {
        public void showConversation(Conversation conversation);
        public Conversation[] getConversations();
        public void archiveConversations(List<Long> conversationIds);
    }
}
