/*
 * Builds RentalAdEditDeliveryRadiusDisableConfirmationViewModel instances for the injection graph.
 * Eight providers are stored at construction. Each get() call draws an ObjectMapper for the
 * constructor, then hands seven more dependencies to the ScreenViewModel_MembersInjector setters.
 * The two static create overloads differ only in the provider type they accept: the JavaxProvider
 * one adapts each argument and then calls the same constructor. newInstance is the bare
 * constructor call with no member injection, so an object built through it alone lacks the seven
 * injected dependencies.
 */
package dk.talromex.screens.rental_ad.edit;

import inject.JavaxProvider;

import providers.DaggerProviders;
import providers.Provider;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

public final class RentalAdEditDeliveryRadiusDisableConfirmationViewModel_Factory implements Provider<RentalAdEditDeliveryRadiusDisableConfirmationViewModel> {
  /**
   * Only this provider feeds the constructor; the other seven are used after the object already
   * exists.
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
   * Stores the providers without calling them, so no dependency is resolved until get(). A null
   * argument is accepted here and only fails with a NullPointerException when get() dereferences
   * it.
   */
  public RentalAdEditDeliveryRadiusDisableConfirmationViewModel_Factory(
      Provider<ObjectMapper> objectMapperProvider, Provider<AppEventTracker> appEventTrackerProvider,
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
  public RentalAdEditDeliveryRadiusDisableConfirmationViewModel get() {
    // Construction has to come first because the setters below need an instance. The constructor
    // therefore runs before any of the seven values are supplied and cannot rely on them.
    RentalAdEditDeliveryRadiusDisableConfirmationViewModel instance = newInstance(objectMapperProvider.get());
    // Each provider is asked again on every get(), so whether two view models share a dependency
    // object depends on how that provider is bound, not on this class.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    // The instance is returned only after all seven setters have run. If any provider throws, the
    // partly injected object is dropped and the exception propagates to the caller.
    return instance;
  }

  /**
   * Adapts each JavaxProvider with DaggerProviders.asProvider and then builds the factory exactly
   * as the other overload does. Passing literal nulls would make the choice between the two create
   * overloads ambiguous, and the call would not compile.
   */
  public static RentalAdEditDeliveryRadiusDisableConfirmationViewModel_Factory create(
      JavaxProvider<ObjectMapper> objectMapperProvider,
      JavaxProvider<AppEventTracker> appEventTrackerProvider,
      JavaxProvider<BackendClient> backendClientProvider,
      JavaxProvider<DestinationNavigationManager> destinationNavigationManagerProvider,
      JavaxProvider<Logger> loggerProvider,
      JavaxProvider<PermissionObserver> permissionObserverProvider,
      JavaxProvider<ScreenMessagingManager> screenMessagingManagerProvider,
      JavaxProvider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalAdEditDeliveryRadiusDisableConfirmationViewModel_Factory(DaggerProviders.asProvider(objectMapperProvider), DaggerProviders.asProvider(appEventTrackerProvider), DaggerProviders.asProvider(backendClientProvider), DaggerProviders.asProvider(destinationNavigationManagerProvider), DaggerProviders.asProvider(loggerProvider), DaggerProviders.asProvider(permissionObserverProvider), DaggerProviders.asProvider(screenMessagingManagerProvider), DaggerProviders.asProvider(statePersistenceProvider));
  }

  /**
   * Wraps nothing; the given providers are stored as they are.
   */
  public static RentalAdEditDeliveryRadiusDisableConfirmationViewModel_Factory create(
      Provider<ObjectMapper> objectMapperProvider, Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalAdEditDeliveryRadiusDisableConfirmationViewModel_Factory(objectMapperProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Lets callers build the view model without going through get(); the result has none of the
   * seven members set.
   */
  public static RentalAdEditDeliveryRadiusDisableConfirmationViewModel newInstance(
      ObjectMapper objectMapper) {
    return new RentalAdEditDeliveryRadiusDisableConfirmationViewModel(objectMapper);
  }
}
