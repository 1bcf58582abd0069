/*
 * Drives a single conversation screen. setConversation and bind may come in either order, and
 * whichever comes second calls updateConversationView to rebuild the message list. That list puts
 * a date header row before each change of day, followed by one MessageViewModel per message. It
 * also shows a ride summary when the conversation has a ride and wires the send button. Sending
 * posts the text on a background AsyncTask and, on success, appends a locally built message row
 * instead of reloading. Rating updates from message rows and taps on the ride are forwarded to the
 * ConversationListener.
 */
package dk.talromex.talromex.viewmodels.messages;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.messages.Conversation;
import dk.talromex.talromex.entities.messages.Message;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.CreateMessageRequest;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.viewmodels.DateHeaderRowViewModel;
import dk.talromex.talromex.viewmodels.ride.items.RideItemViewModel;
import dk.talromex.talromex.views.messages.ConversationView;
import dk.talromex.talromex.views.ride.items.RideRowView;
import dk.brarono.library.collections.adapters.RecyclerAdapter;
import dk.brarono.library.viewmodel.ViewModel;

import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;

public class ConversationViewModel extends ViewModel<ConversationView> {

    private RecyclerAdapter messageAdapter;
    private ConversationView conversationView;
    private Conversation conversation;
    private User user;
    private String token, endPoint;
    private ConversationListener listener;
    /**
     * Built only on the first update whose conversation has a ride, then rebound to the ride view
     * on every later update.
     */
    private RideItemViewModel rideViewModel;

    public ConversationViewModel(User user, String token, String endPoint, Context context, ConversationListener listener) {
        this.listener=listener;
        this.messageAdapter = new RecyclerAdapter(context);
        this.user = user;
        this.token = token;
        this.endPoint = endPoint;
    }

    /**
     * smooth controls only whether the final scroll to the last message is animated.
     */
    public void setConversation(Conversation conversation, boolean smooth) {
        this.conversation = conversation;

        if(conversationView != null)
            updateConversationView(smooth);
    }

    @Override
    public void bind(ConversationView conversationView) {
        this.conversationView = conversationView;

        // Without a conversation the adapter stays empty until setConversation fills it.
        if(conversation != null)
            updateConversationView(false);

        conversationView.setRecyclerAdapter(messageAdapter);
    }

    /**
     * Must run after bind, because conversationView is null until then.
     */
    public void onKeyboardVisibilityChanged(boolean shown) {
        conversationView.onKeyboardVisibilityChanged(shown);
    }

    public void showImmediateLoader() {
        conversationView.showLoading(true,false);
    }

    private void updateConversationView(boolean smooth) {

        Message[] messages = conversation.getMessages();
        // Sorting by Message's natural order lets a single pass insert a header each time the day
        // changes.
        Arrays.sort(messages);

        // Starting from now means messages from today get no header unless an older day comes
        // first. For example, with messages from Monday, Monday and then today, headers go before
        // the first Monday message and before today's message.
        Calendar currentDate = Calendar.getInstance();

        messageAdapter.clear();

        for (Message message : messages) {

            if(!CalendarUtils.areSameDay(currentDate, message.getCreationDateTime())) {

                currentDate = message.getCreationDateTime();
                // The header gets its own Calendar copy instead of sharing the message's instance.
                messageAdapter.add(new DateHeaderRowViewModel((Calendar) currentDate.clone()));
            }

            // The endpoint is taken from Server for the view's context, not from the endPoint
            // field that is used for sending.
            MessageViewModel messageViewModel = new MessageViewModel(message, user, token, Server.INSTANCE.getEndPoint(conversationView.getContext()), conversationView.getContext());
            messageViewModel.setMessageListener(new MessageViewModel.MessageListener() {
                @Override
                public void onUpdate() {
                    if (listener != null)
                        listener.update();
                }
            });

            messageAdapter.add(messageViewModel);
        }

        // The ride row is created only once; the null check on rideViewModel stops later updates
        // from replacing it.
        if(conversation.getRide() != null && rideViewModel == null) {

            rideViewModel = new RideItemViewModel(conversationView.getContext(), conversation.getRide(), new RideItemViewModel.OnClickRideListener() {

                @Override
                public void onClickRide(Ride ride, View view) {

                    listener.showRideDetails(ride, (RideRowView) view);
                }
            }, false, false );
        }

        if(rideViewModel != null) {

            // The ride summary is made visible only while the keyboard is hidden, but setHasRide
            // tells the view that a ride exists either way.
            if(!conversationView.isKeyboardShown())
            {
                conversationView.getRideView().setVisibility(View.VISIBLE);
            }

            conversationView.setHasRide(true);
            rideViewModel.bind(conversationView.getRideView());
        }
        else {
            conversationView.setHasRide(false);
            conversationView.getRideView().setVisibility(View.GONE);
        }

        conversationView.setOnSendClickedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input field is cleared before the empty check, so pressing send with blank
                // text still clears it.
                final String text = conversationView.getMessage();
                conversationView.setMessage("");

                if (text == null || text.isEmpty())
                    return;

                new AsyncTask<Void, Void, Boolean>() {
                    @Override
                    protected Boolean doInBackground(Void... params) {

                        boolean result;
                        try {

                            // A false reply from the request and an IOException both end as false
                            // and lead to the error toast.
                            result = CreateMessageRequest.createMessage(token, endPoint, text, null, null, conversation.getId());
                        } catch (IOException ioException) {
                            result = false;
                        }

                        return result;
                    }

                    @Override
                    protected void onPostExecute(Boolean success) {
                        super.onPostExecute(success);

                        if (success) {

                            // The row is built locally from the sent text, so it appears at once
                            // without a reload; notifyItemInserted and the scroll both use the new
                            // last index, getItemCount() - 1.
                            Message m = new Message(user, text);
                            messageAdapter.add(new MessageViewModel(m, user, token, Server.INSTANCE.getEndPoint(conversationView.getContext()), conversationView.getContext()));
                            messageAdapter.notifyItemInserted(messageAdapter.getItemCount()-1);
                            conversationView.scrollToPosition(messageAdapter.getItemCount()-1, true);

                        } else {

                            Toast.makeText(conversationView.getContext(), R.string.error_unknown, Toast.LENGTH_LONG).show();
                        }
                    }
                }.execute();
            }
        });

        /* Notify the adapter and scroll recycler view to bottom */
        messageAdapter.notifyDataSetChanged();
        // With an empty list the target position is -1; any exception from the scroll is ignored
        // so that the loader below is still hidden.
        try {
            conversationView.scrollToPosition(messageAdapter.getItemCount() - 1, smooth);
        }
        catch(Exception ignored){}

        // Hides the loader that showImmediateLoader may have shown, once the list is filled.
        conversationView.showLoading(false,true);
    }

    public interface ConversationListener {
        public void update();
        public void showRideDetails(Ride ride, RideRowView rideRowView);
    }
}
