/*
 * Builds VerifyPhoneConfirmationViewModel instances: the ObjectMapper goes into the constructor,
 * and then seven members inherited from ScreenViewModel are set through
 * ScreenViewModel_MembersInjector. Every dependency is kept as a provider and resolved again on
 * each get(), so each call returns a new view model filled from fresh provider calls. Whether
 * those calls return shared objects depends on how each provider is scoped. Two create overloads
 * accept either Dagger's own provider type or javax.inject providers, and the latter are adapted
 * with Providers.asDaggerProvider before they are stored.
 */
package dk.talromex.screens.users.phone;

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

public final class VerifyPhoneConfirmationViewModel_Factory implements Provider<VerifyPhoneConfirmationViewModel> {
  /**
   * This is the only dependency given to the constructor. The remaining seven are set on the
   * instance afterwards.
   */
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * The providers are only stored here; none is resolved until get() runs.
   */
  public VerifyPhoneConfirmationViewModel_Factory(Provider<ObjectMapper> objectMapperProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  @Override
  public VerifyPhoneConfirmationViewModel get() {
    // Construction has to come first because member injection needs an instance. Each provider's
    // get() is then called exactly once, in the fixed order of the statements below.
    VerifyPhoneConfirmationViewModel instance = newInstance(objectMapperProvider.get());
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    return instance;
  }

  /**
   * Used when the callers already hold Dagger's provider type, so the providers are passed through
   * without wrapping.
   */
  public static VerifyPhoneConfirmationViewModel_Factory create(
      Provider<ObjectMapper> objectMapperProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new VerifyPhoneConfirmationViewModel_Factory(objectMapperProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Chosen by the static type of its arguments. Each javax.inject provider is wrapped with
   * Providers.asDaggerProvider, so the stored fields keep a single provider type.
   */
  public static VerifyPhoneConfirmationViewModel_Factory create(
      javax.inject.Provider<ObjectMapper> objectMapperProvider,
      javax.inject.Provider<AppEventTracker> appEventTrackerProvider,
      javax.inject.Provider<BackendClient> backendClientProvider,
      javax.inject.Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      javax.inject.Provider<Logger> loggerProvider,
      javax.inject.Provider<PermissionObserver> permissionObserverProvider,
      javax.inject.Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      javax.inject.Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new VerifyPhoneConfirmationViewModel_Factory(Providers.asDaggerProvider(objectMapperProvider), Providers.asDaggerProvider(appEventTrackerProvider), Providers.asDaggerProvider(backendClientProvider), Providers.asDaggerProvider(destinationNavigationManagerProvider), Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(permissionObserverProvider), Providers.asDaggerProvider(screenMessagingManagerProvider), Providers.asDaggerProvider(statePersistenceProvider));
  }

  /**
   * Performs construction only. An instance made here has none of the seven ScreenViewModel
   * members until they are set separately, for example by
   * VerifyPhoneConfirmationViewModel_MembersInjector.
   */
  public static VerifyPhoneConfirmationViewModel newInstance(ObjectMapper objectMapper) {
    return new VerifyPhoneConfirmationViewModel(objectMapper);
  }
}
