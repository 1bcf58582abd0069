/*
 * Fills the injected members of a KeylessPromoViewModel that already exists, rather than creating
 * one. injectMembers reads each of the nine stored providers once and writes the values through
 * ScreenViewModel_MembersInjector and ApiScreenViewModel_MembersInjector, in the same order
 * KeylessPromoViewModel_Factory.get() uses. Instances come from one of the two create overloads,
 * which accept Provider or JavaxProvider arguments. The injector keeps no reference to any view
 * model it has filled.
 */
package dk.talromex.screens.keyless;

import injectors.MembersInjector;

import inject.JavaxProvider;

import providers.Provider;
import providers.DaggerProviders;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.screens.api.ApiScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

import java.io.File;

/**
 * Unlike the factory, it never constructs a view model, so it can serve instances built elsewhere.
 */
public final class KeylessPromoViewModel_MembersInjector implements MembersInjector<KeylessPromoViewModel> {
  /**
   * This field and the six below supply the ScreenViewModel base members.
   */
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * This field and the next supply the ApiScreenViewModel members.
   */
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<File> picturesDirectoryFileProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public KeylessPromoViewModel_MembersInjector(Provider<AppEventTracker> appEventTrackerProvider,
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

  @Override
  public void injectMembers(KeylessPromoViewModel instance) {
    // Calling injectMembers twice on the same instance fetches every provider again and overwrites
    // the earlier values. Seven ScreenViewModel members come first, then two ApiScreenViewModel
    // members; keep this list matching KeylessPromoViewModel_Factory.get() whenever a dependency
    // changes.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    // The last two writes go through ApiScreenViewModel_MembersInjector, for members declared at
    // that level of the hierarchy.
    ApiScreenViewModel_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ApiScreenViewModel_MembersInjector.injectPicturesDirectoryFile(instance, picturesDirectoryFileProvider.get());
  }

  /**
   * Returned as the MembersInjector interface, so callers do not depend on this class.
   */
  public static MembersInjector<KeylessPromoViewModel> create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<File> picturesDirectoryFileProvider) {
    return new KeylessPromoViewModel_MembersInjector(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider, objectMapperProvider, picturesDirectoryFileProvider);
  }

  /**
   * Adapts each JavaxProvider with DaggerProviders.asProvider and then builds the same injector as
   * the other overload.
   */
  public static MembersInjector<KeylessPromoViewModel> create(
      JavaxProvider<AppEventTracker> appEventTrackerProvider,
      JavaxProvider<BackendClient> backendClientProvider,
      JavaxProvider<DestinationNavigationManager> destinationNavigationManagerProvider,
      JavaxProvider<Logger> loggerProvider,
      JavaxProvider<PermissionObserver> permissionObserverProvider,
      JavaxProvider<ScreenMessagingManager> screenMessagingManagerProvider,
      JavaxProvider<ScreenStatePersistence> statePersistenceProvider,
      JavaxProvider<ObjectMapper> objectMapperProvider,
      JavaxProvider<File> picturesDirectoryFileProvider) {
    // Argument order must match the constructor, since all nine parameters are providers and a
    // swap between two of the same type would not be caught by the compiler.
    return new KeylessPromoViewModel_MembersInjector(DaggerProviders.asProvider(appEventTrackerProvider), DaggerProviders.asProvider(backendClientProvider), DaggerProviders.asProvider(destinationNavigationManagerProvider), DaggerProviders.asProvider(loggerProvider), DaggerProviders.asProvider(permissionObserverProvider), DaggerProviders.asProvider(screenMessagingManagerProvider), DaggerProviders.asProvider(statePersistenceProvider), DaggerProviders.asProvider(objectMapperProvider), DaggerProviders.asProvider(picturesDirectoryFileProvider));
  }
}
