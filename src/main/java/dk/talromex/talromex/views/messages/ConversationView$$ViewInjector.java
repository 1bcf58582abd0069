/*
 * Binds the seven child views of the conversation screen into ConversationView's fields, and
 * clears them again. These are the message list, ride row, send button and icon, message editor,
 * content and loader. inject finds each id in the source through the Finder, casting where the
 * field type is narrower than View, and reset nulls all seven fields.
 */
package dk.talromex.talromex.views.messages;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class ConversationView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final dk.talromex.talromex.views.messages.ConversationView target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_notifications, "field 'listNotifications'");
    target.listNotifications = (android.support.v7.widget.RecyclerView) view;
    view = finder.findRequiredView(source, R.id.view_ride, "field 'viewRide'");
    target.viewRide = (dk.talromex.talromex.views.ride.items.RideRowView) view;
    view = finder.findRequiredView(source, R.id.button_send, "field 'buttonSend'");
    // The send button, content and loader are held as plain View, so no cast is needed for them.
    target.buttonSend = view;
    view = finder.findRequiredView(source, R.id.icon_send, "field 'iconSend'");
    target.iconSend = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.edit_message, "field 'editMessage'");
    target.editMessage = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = view;
    view = finder.findRequiredView(source, R.id.loader, "field 'loader'");
    target.loader = view;
  }

  public static void reset(dk.talromex.talromex.views.messages.ConversationView target) {
    target.listNotifications = null;
    target.viewRide = null;
    target.buttonSend = null;
    target.iconSend = null;
    target.editMessage = null;
    target.content = null;
    target.loader = null;
  }
}
