/*
 * Builds the state for one row in a list of conversations. The constructor finds the newest
 * message and works out its relative time once. bind then pushes the peer name, message preview,
 * time, avatar, unread count and selection state into the row view. Selection is kept here rather
 * than in the view, so a rebound view gets it back, and the bound view is kept so that
 * setSelectable can later animate selection mode on a row already on screen. A tap on the row
 * hands the conversation to the listener.
 */
package dk.talromex.talromex.viewmodels.messages;

import android.content.Context;
import android.view.View;

import dk.talromex.talromex.entities.messages.Conversation;
import dk.talromex.talromex.entities.messages.Message;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.views.messages.ConversationRowView;
import dk.brarono.library.viewmodel.ViewModel;

import java.util.Arrays;
import java.util.Calendar;

public class ConversationRowViewModel extends ViewModel<ConversationRowView> {

    private ConversationRowView conversationRowView;
    private Message latestMessage;
    private Conversation conversation;
    private OnShowConversationListener onShowConversationListener;
    private String formattedDate;
    /**
     * Toggled by the row's check control and read by the archive action through isSelected; a new
     * row starts unselected.
     */
    private boolean selected = false;
    /**
     * Cached so bind can apply the selection mode, without animation, to a view bound after
     * setSelectable was called.
     */
    private boolean selectable = false;

    public ConversationRowViewModel(Conversation conversation, OnShowConversationListener onShowConversationListener, Context context) {
        this.conversation = conversation;
        this.onShowConversationListener = onShowConversationListener;

        Message[] messages = conversation.getMessages();
        // Sorted by Message's natural order; the last element is then taken as the newest message.
        Arrays.sort(messages);

        // With no messages, latestMessage and formattedDate stay null and bind leaves the preview
        // and time unset.
        if (messages.length > 0) {
            this.latestMessage = messages[messages.length - 1];
            // The interval is measured against the time of construction, so the label keeps that
            // value until a new row view model is built.
            formattedDate = CalendarUtils.intervalToReadableText(Calendar.getInstance(), latestMessage.getCreationDateTime(), CalendarUtils.IntervalType.SHORT, context);
        }
    }

    public void bind(final ConversationRowView conversationRowView) {

        this.conversationRowView = conversationRowView;

        User peer = conversation.getPeer();

        conversationRowView.setPeerName(peer.getName());

        if(latestMessage != null) {
            if (latestMessage.getMessage() != null && !latestMessage.getMessage().isEmpty()) {
                conversationRowView.setLatestMessage(latestMessage.getMessage());
            } else {
                // Messages with no text show a generated notification text instead; card is passed
                // as the payment option because no booking payment is looked up here.
                conversationRowView.setLatestMessage(latestMessage.getNotificationText(conversationRowView.getContext(), Ride.PaymentOption.card));
            }
            conversationRowView.setTime(formattedDate);
        }

        if(peer.getImageUrl() != null)
            conversationRowView.setImageUrl(peer.getImageUrl());
        else
            conversationRowView.showImage(false);

        conversationRowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShowConversationListener.onShowConversation(conversation);
            }
        });

        // The flag held here is flipped and copied into the view; the view's own checked state is
        // never read back.
        conversationRowView.setOnCheckedChangeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                conversationRowView.setChecked(!selected);
                selected = !selected;
            }
        });

        conversationRowView.setUnreadCount(conversation.getUnreadCount());

        conversationRowView.setChecked(selected);

        // false binds without animation; setSelectable passes true for changes made while the row
        // is shown.
        conversationRowView.setSelectable(selectable, false);
    }

    public long getConversationId() {
        return conversation.getId();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;

        // Before the first bind there is no view, and the cached flag is applied when bind runs.
        if(conversationRowView != null)
            conversationRowView.setSelectable(selectable, true);
    }

    public interface OnShowConversationListener {
        void onShowConversation(Conversation conversation);
    }
}
