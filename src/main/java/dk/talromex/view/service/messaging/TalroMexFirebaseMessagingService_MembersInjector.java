/*
 * Assigns a NotificationManager and a SessionManager to the matching fields of a messaging service
 * instance. It takes a value from each provider on every injectMembers call. Both create overloads
 * build the same injector; the javax.inject overload first wraps each provider with
 * Providers.asDaggerProvider. The static inject methods each write one field and can be called
 * without an injector instance.
 */
package dk.talromex.view.service.messaging;

import dagger.MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.utils.SessionManager;
import dk.talromex.view.utils.NotificationManager;

public final class TalroMexFirebaseMessagingService_MembersInjector implements MembersInjector<TalroMexFirebaseMessagingService> {
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public TalroMexFirebaseMessagingService_MembersInjector(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public void injectMembers(TalroMexFirebaseMessagingService instance) {
    // The notification manager is fetched and assigned before the session manager. Both get calls
    // happen here, so whether instances are shared depends on the providers passed in.
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static MembersInjector<TalroMexFirebaseMessagingService> create(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new TalroMexFirebaseMessagingService_MembersInjector(notificationManagerProvider, sessionManagerProvider);
  }

  public static MembersInjector<TalroMexFirebaseMessagingService> create(
      javax.inject.Provider<NotificationManager> notificationManagerProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new TalroMexFirebaseMessagingService_MembersInjector(Providers.asDaggerProvider(notificationManagerProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static void injectNotificationManager(TalroMexFirebaseMessagingService instance,
      NotificationManager notificationManager) {
    // A plain field write, so the target field must stay visible from this package; nothing is
    // checked for null.
    instance.notificationManager = notificationManager;
  }

  public static void injectSessionManager(TalroMexFirebaseMessagingService instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
