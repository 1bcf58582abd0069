/*
 * Binds the three views that ConversationActivity uses. inject looks up each view by resource id
 * through the Finder and casts it into the target's field, and reset sets those same fields back
 * to null.
 */
package dk.talromex.talromex.activities.messages;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.ProfileImageView;
import dk.talromex.talromex.views.messages.ConversationView;

public class ConversationActivity$$ViewInjector {
  /**
   * Each lookup uses findRequiredView, whose description string names the field in the error it
   * raises when the id is absent. It must run after the layout is set, as ConversationActivity
   * does right after setContentView.
   */
  public static void inject(ButterKnife.Finder finder, final dk.talromex.talromex.activities.messages.ConversationActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.view_conversation, "field 'viewConversation'");
    target.viewConversation = (ConversationView) view;
    view = finder.findRequiredView(source, R.id.image_profile, "field 'imageProfile'");
    target.imageProfile = (ProfileImageView) view;
  }

  /**
   * Clears only the three fields filled by inject.
   */
  public static void reset(dk.talromex.talromex.activities.messages.ConversationActivity target) {
    target.drawerLayout = null;
    target.viewConversation = null;
    target.imageProfile = null;
  }
}
