/*
 * Declares the single call that injects dependencies into a NotificationPreferencesActivity
 * instance.
 */
package dk.talromex.screens.notificationpreferences;

public interface NotificationPreferencesActivity_GeneratedInjector {
  void injectNotificationPreferencesActivity(NotificationPreferencesActivity notificationPreferencesActivity);
}
