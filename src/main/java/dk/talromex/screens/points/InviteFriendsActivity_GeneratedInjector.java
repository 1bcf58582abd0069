/*
 * Declares the one method that injects dependencies into an InviteFriendsActivity.
 */
package dk.talromex.screens.points;

public interface InviteFriendsActivity_GeneratedInjector {
  void injectInviteFriendsActivity(InviteFriendsActivity o);
}
