/*
 * Injects dependencies into a GenericApiScreenViewModel that already exists. It holds one provider
 * per field; on injectMembers it pulls a value from each and writes it through the shared
 * ScreenViewModel and ApiScreenViewModel member injectors. Unlike the matching factory, it never
 * creates the view model, so the caller must supply the instance. Both create overloads build the
 * same kind of injector; the javax.inject one first converts its providers with
 * Providers.asDaggerProvider.
 */
package dk.talromex.screens.api;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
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

public final class GenericApiScreenViewModel_MembersInjector implements MembersInjector<GenericApiScreenViewModel> {
  /**
   * One provider per injected field, fixed at construction. injectMembers calls get on every one
   * of them each time it runs.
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

  /**
   * Only stores the providers; nothing is resolved until injectMembers is called.
   */
  public GenericApiScreenViewModel_MembersInjector(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<File> picturesDirectoryFileProvider) {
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
   * Builds an injector straight from Dagger providers, keeping the parameter order the constructor
   * expects.
   */
  public static MembersInjector<GenericApiScreenViewModel> create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<File> picturesDirectoryFileProvider) {
    return new GenericApiScreenViewModel_MembersInjector(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider, objectMapperProvider, picturesDirectoryFileProvider);
  }

  /**
   * Wraps each javax.inject provider before construction, so this injector holds
   * dagger.internal.Provider values whichever overload built it.
   */
  public static MembersInjector<GenericApiScreenViewModel> create(
      javax.inject.Provider<AppEventTracker> appEventTrackerProvider,
      javax.inject.Provider<BackendClient> backendClientProvider,
      javax.inject.Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      javax.inject.Provider<Logger> loggerProvider,
      javax.inject.Provider<PermissionObserver> permissionObserverProvider,
      javax.inject.Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      javax.inject.Provider<ScreenStatePersistence> statePersistenceProvider,
      javax.inject.Provider<ObjectMapper> objectMapperProvider,
      javax.inject.Provider<File> picturesDirectoryFileProvider) {
    return new GenericApiScreenViewModel_MembersInjector(Providers.asDaggerProvider(appEventTrackerProvider), Providers.asDaggerProvider(backendClientProvider), Providers.asDaggerProvider(destinationNavigationManagerProvider), Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(permissionObserverProvider), Providers.asDaggerProvider(screenMessagingManagerProvider), Providers.asDaggerProvider(statePersistenceProvider), Providers.asDaggerProvider(objectMapperProvider), Providers.asDaggerProvider(picturesDirectoryFileProvider));
  }

  /**
   * Runs the nine inject calls in a fixed order: the seven ScreenViewModel fields first, then the
   * two ApiScreenViewModel fields. If a provider throws partway through, the inject calls before
   * it have already run and those after it do not. Calling this twice asks every provider again.
   */
  @Override
  public void injectMembers(GenericApiScreenViewModel genericApiScreenViewModel) {
    // Each dependency is resolved at injection time, not when the injector was created.
    ScreenViewModel_MembersInjector.injectAppEventTracker(genericApiScreenViewModel, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(genericApiScreenViewModel, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(genericApiScreenViewModel, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(genericApiScreenViewModel, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(genericApiScreenViewModel, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(genericApiScreenViewModel, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(genericApiScreenViewModel, statePersistenceProvider.get());
    ApiScreenViewModel_MembersInjector.injectObjectMapper(genericApiScreenViewModel, objectMapperProvider.get());
    ApiScreenViewModel_MembersInjector.injectPicturesDirectoryFile(genericApiScreenViewModel, picturesDirectoryFileProvider.get());
  }
}
