/*
 * Builds GenericApiScreenViewModel instances for Dagger. It keeps one provider per dependency, and
 * each get call constructs a bare view model, then fills its fields through the ScreenViewModel
 * and ApiScreenViewModel member injectors. The two static create overloads differ only in the
 * provider type they accept. The javax.inject variant converts each provider before construction.
 * newInstance is the one place that calls the view model's no-argument constructor, and get always
 * starts from that empty object.
 */
package dk.talromex.screens.api;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

import java.io.File;

public final class GenericApiScreenViewModel_Factory implements Provider<GenericApiScreenViewModel> {
  /**
   * Nine providers, one per injected field. get asks each of them for a value on every call, so
   * whether two view models share a dependency depends on how that provider is scoped, not on this
   * factory.
   */
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<File> picturesDirectoryFileProvider;

  public GenericApiScreenViewModel_Factory(Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<File> picturesDirectoryFileProvider) {
    // Only stores the providers, so no dependency is resolved until get runs.
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.picturesDirectoryFileProvider = picturesDirectoryFileProvider;
  }

  /**
   * Creates the view model and runs all nine inject calls before returning it, so a caller of get
   * never receives an instance that is only partly filled. If a provider throws, the exception
   * leaves this method and nothing is returned. The seven base fields from
   * ScreenViewModel_MembersInjector are set first, then the ObjectMapper and pictures directory
   * File from ApiScreenViewModel_MembersInjector.
   */
  @Override
  public GenericApiScreenViewModel get() {
    GenericApiScreenViewModel instance = newInstance();
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    ApiScreenViewModel_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ApiScreenViewModel_MembersInjector.injectPicturesDirectoryFile(instance, picturesDirectoryFileProvider.get());
    return instance;
  }

  /**
   * Accepts plain javax.inject providers and wraps each with Providers.asDaggerProvider, so the
   * constructor only ever receives dagger.internal.Provider values.
   */
  public static GenericApiScreenViewModel_Factory create(
      javax.inject.Provider<AppEventTracker> appEventTrackerProvider,
      javax.inject.Provider<BackendClient> backendClientProvider,
      javax.inject.Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      javax.inject.Provider<Logger> loggerProvider,
      javax.inject.Provider<PermissionObserver> permissionObserverProvider,
      javax.inject.Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      javax.inject.Provider<ScreenStatePersistence> statePersistenceProvider,
      javax.inject.Provider<ObjectMapper> objectMapperProvider,
      javax.inject.Provider<File> picturesDirectoryFileProvider) {
    return new GenericApiScreenViewModel_Factory(Providers.asDaggerProvider(appEventTrackerProvider), Providers.asDaggerProvider(backendClientProvider), Providers.asDaggerProvider(destinationNavigationManagerProvider), Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(permissionObserverProvider), Providers.asDaggerProvider(screenMessagingManagerProvider), Providers.asDaggerProvider(statePersistenceProvider), Providers.asDaggerProvider(objectMapperProvider), Providers.asDaggerProvider(picturesDirectoryFileProvider));
  }

  /**
   * Takes Dagger providers as they are and passes them to the constructor in the same order, with
   * no wrapping.
   */
  public static GenericApiScreenViewModel_Factory create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<File> picturesDirectoryFileProvider) {
    return new GenericApiScreenViewModel_Factory(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider, objectMapperProvider, picturesDirectoryFileProvider);
  }

  /**
   * Returns a view model with none of its injected fields set; get performs the injection
   * afterwards.
   */
  public static GenericApiScreenViewModel newInstance() {
    return new GenericApiScreenViewModel();
  }
}
