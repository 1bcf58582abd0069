/*
 * Binds each of the six chat-message child views into ChatMessageView's fields by resource id, and
 * clears them again. inject looks up every id in the given source through the Finder and casts the
 * result to the field's type. reset nulls the same six fields so the target no longer holds those
 * views.
 */
package dk.talromex.talromex.views.messages;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class ChatMessageView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final dk.talromex.talromex.views.messages.ChatMessageView target, Object source) {
    View view;
    // The string names the target field for ButterKnife's error message when the id cannot be
    // found, because findRequiredView fails instead of returning null.
    view = finder.findRequiredView(source, R.id.text_messageLeft, "field 'textMessageLeft'");
    target.textMessageLeft = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.text_messageRight, "field 'textMessageRight'");
    target.textMessageRight = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.view_messageLeft, "field 'viewMessageLeft'");
    target.viewMessageLeft = view;
    view = finder.findRequiredView(source, R.id.view_messageRight, "field 'viewMessageRight'");
    target.viewMessageRight = view;
    view = finder.findRequiredView(source, R.id.view_time_left, "field 'viewTimeLeft'");
    target.viewTimeLeft = (dk.talromex.talromex.views.TimeView) view;
    view = finder.findRequiredView(source, R.id.view_time_right, "field 'viewTimeRight'");
    target.viewTimeRight = (dk.talromex.talromex.views.TimeView) view;
  }

  public static void reset(dk.talromex.talromex.views.messages.ChatMessageView target) {
    target.textMessageLeft = null;
    target.textMessageRight = null;
    target.viewMessageLeft = null;
    target.viewMessageRight = null;
    target.viewTimeLeft = null;
    target.viewTimeRight = null;
  }
}
