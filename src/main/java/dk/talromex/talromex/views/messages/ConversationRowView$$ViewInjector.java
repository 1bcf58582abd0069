/*
 * Binds the six child views of a conversation row into ConversationRowView's fields, and clears
 * them again. These are the peer name, peer image, latest message, time, check box and unread
 * counter. inject resolves each id from the source through the Finder and casts it to the field
 * type, and reset sets the same fields to null.
 */
package dk.talromex.talromex.views.messages;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class ConversationRowView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final dk.talromex.talromex.views.messages.ConversationRowView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_peerName, "field 'textPeerName'");
    target.textPeerName = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.image_peer, "field 'imagePeer'");
    target.imagePeer = (dk.talromex.talromex.views.generic.ProfileImageView) view;
    view = finder.findRequiredView(source, R.id.text_latestMessage, "field 'textLatestMessage'");
    target.textLatestMessage = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.view_time, "field 'viewTime'");
    target.viewTime = (dk.talromex.talromex.views.TimeView) view;
    // The check box has the id R.id.check but is stored in the field named checkBox, as the
    // description string records for error messages.
    view = finder.findRequiredView(source, R.id.check, "field 'checkBox'");
    target.checkBox = (android.widget.CheckBox) view;
    view = finder.findRequiredView(source, R.id.text_unread, "field 'textUnread'");
    target.textUnread = (android.widget.TextView) view;
  }

  public static void reset(dk.talromex.talromex.views.messages.ConversationRowView target) {
    target.textPeerName = null;
    target.imagePeer = null;
    target.textLatestMessage = null;
    target.viewTime = null;
    target.checkBox = null;
    target.textUnread = null;
  }
}
