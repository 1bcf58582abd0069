/*
 * Assigns the twelve views SettingsView uses. Each is looked up by resource ID in source through
 * the ButterKnife finder and cast to the field's type, and reset nulls the same twelve fields. A
 * missing ID makes the finder fail with an error naming the field from the quoted description.
 */
package dk.talromex.talromex.views.account;

import android.view.View;

import butterknife.ButterKnife;

import com.rengwuxian.materialedittext.MaterialEditText;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.KeySwitchView;

public class SettingsView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, SettingsView target, Object source) {
    View view;
    // The three text inputs are MaterialEditText, so the layout must declare that class under
    // these IDs or the cast throws.
    view = finder.findRequiredView(source, R.id.edit_email, "field 'editEmail'");
    target.editEmail = (MaterialEditText) view;
    view = finder.findRequiredView(source, R.id.edit_password, "field 'editPassword'");
    target.editPassword = (MaterialEditText) view;
    view = finder.findRequiredView(source, R.id.edit_password_repeat, "field 'editPasswordRepeat'");
    target.editPasswordRepeat = (MaterialEditText) view;
    view = finder.findRequiredView(source, R.id.view_receive_emails_from_other_users, "field 'receiveOtherUsers'");
    target.receiveOtherUsers = (KeySwitchView) view;
    view = finder.findRequiredView(source, R.id.view_receive_email_recommendations, "field 'receiveEmailRecommendations'");
    target.receiveEmailRecommendations = (KeySwitchView) view;
    // Several IDs differ from their fields, e.g. view_receive_email_match_liftagents fills
    // receiveLiftAgents and view_receive_sms_recommendations fills receiveSms; the description
    // always names the field.
    view = finder.findRequiredView(source, R.id.view_receive_email_match_liftagents, "field 'receiveLiftAgents'");
    target.receiveLiftAgents = (KeySwitchView) view;
    view = finder.findRequiredView(source, R.id.view_receive_email_match_search_history, "field 'receiveSearchHistory'");
    target.receiveSearchHistory = (KeySwitchView) view;
    view = finder.findRequiredView(source, R.id.view_receive_sms_recommendations, "field 'receiveSms'");
    target.receiveSms = (KeySwitchView) view;
    view = finder.findRequiredView(source, R.id.view_production, "field 'viewProduction'");
    target.viewProduction = (KeySwitchView) view;
    // container_server_switch is kept as a plain View, so only generic View calls such as
    // visibility are available through it; content likewise goes into contentView.
    view = finder.findRequiredView(source, R.id.container_server_switch, "field 'viewServerSwitch'");
    target.viewServerSwitch = view;
    view = finder.findRequiredView(source, R.id.content, "field 'contentView'");
    target.contentView = view;
    view = finder.findRequiredView(source, R.id.loader, "field 'loader'");
    target.loader = view;
  }

  /**
   * Must stay in step with inject, with every field assigned there nulled here.
   */
  public static void reset(SettingsView target) {
    target.editEmail = null;
    target.editPassword = null;
    target.editPasswordRepeat = null;
    target.receiveOtherUsers = null;
    target.receiveEmailRecommendations = null;
    target.receiveLiftAgents = null;
    target.receiveSearchHistory = null;
    target.receiveSms = null;
    target.viewProduction = null;
    target.viewServerSwitch = null;
    target.contentView = null;
    target.loader = null;
  }
}
