/*
 * Builds NotificationManager instances from six providers: application, backend client, logger,
 * navigation controller, object mapper and unread notifier. get pulls one value from each provider
 * in constructor order and passes them to newInstance, which calls the NotificationManager
 * constructor. The create overloads accept either Dagger or javax.inject providers; the latter are
 * adapted with Providers.asDaggerProvider, so both paths end in the same constructor. The factory
 * keeps no instance, so each get call constructs a new NotificationManager.
 */
package dk.talromex.view.utils;

import android.app.Application;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.ApplicationNavigationController;
import dk.talromex.utils.UnreadNotifier;

public final class NotificationManager_Factory implements Provider<NotificationManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ApplicationNavigationController> navigationControllerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<UnreadNotifier> unreadNotifierProvider;

  public NotificationManager_Factory(Provider<Application> applicationProvider,
      Provider<BackendClient> backendClientProvider, Provider<Logger> loggerProvider,
      Provider<ApplicationNavigationController> navigationControllerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<UnreadNotifier> unreadNotifierProvider) {
    // The providers are stored as given, with no null checks; a null provider only fails later,
    // when get calls it.
    this.applicationProvider = applicationProvider;
    this.backendClientProvider = backendClientProvider;
    this.loggerProvider = loggerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.unreadNotifierProvider = unreadNotifierProvider;
  }

  @Override
  public NotificationManager get() {
    // The providers are queried left to right. If one throws, the providers after it are never
    // called and no manager is built.
    return newInstance(applicationProvider.get(), backendClientProvider.get(), loggerProvider.get(), navigationControllerProvider.get(), objectMapperProvider.get(), unreadNotifierProvider.get());
  }

  public static NotificationManager_Factory create(Provider<Application> applicationProvider,
      Provider<BackendClient> backendClientProvider, Provider<Logger> loggerProvider,
      Provider<ApplicationNavigationController> navigationControllerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<UnreadNotifier> unreadNotifierProvider) {
    return new NotificationManager_Factory(applicationProvider, backendClientProvider, loggerProvider, navigationControllerProvider, objectMapperProvider, unreadNotifierProvider);
  }

  public static NotificationManager_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<BackendClient> backendClientProvider,
      javax.inject.Provider<Logger> loggerProvider,
      javax.inject.Provider<ApplicationNavigationController> navigationControllerProvider,
      javax.inject.Provider<ObjectMapper> objectMapperProvider,
      javax.inject.Provider<UnreadNotifier> unreadNotifierProvider) {
    // Each javax.inject provider is wrapped, so the fields only ever hold Dagger providers.
    return new NotificationManager_Factory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(backendClientProvider), Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(navigationControllerProvider), Providers.asDaggerProvider(objectMapperProvider), Providers.asDaggerProvider(unreadNotifierProvider));
  }

  /**
   * Lets a caller that already holds all six dependencies build a manager directly, without going
   * through any provider.
   */
  public static NotificationManager newInstance(Application application,
      BackendClient backendClient, Logger logger,
      ApplicationNavigationController navigationController, ObjectMapper objectMapper,
      UnreadNotifier unreadNotifier) {
    return new NotificationManager(application, backendClient, logger, navigationController, objectMapper, unreadNotifier);
  }
}
