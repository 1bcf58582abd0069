/*
 * Builds a RentalBookingRentalDetailsExtraDriverViewModel from eight providers that are stored
 * when the factory is constructed. get() first pulls an ObjectMapper and passes it to the
 * one-argument constructor through newInstance. It then pulls the seven remaining values and hands
 * each one, together with the new instance, to the matching static method of
 * ScreenViewModel_MembersInjector before returning the instance. The two create overloads differ
 * only in the provider type they accept: the JavaxProvider form wraps each argument with
 * DaggerProviders.asDaggerProvider first, and the other passes the arguments through unchanged.
 * Apart from the stored providers, nothing is kept between calls, so every get() call asks every
 * provider again.
 */
package dk.talromex.screens.rental.booking;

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
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

public final class RentalBookingRentalDetailsExtraDriverViewModel_Factory implements Provider {
  /**
   * This is the only provider whose value reaches the constructor; the other seven are used after
   * the instance already exists.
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
   * The providers are stored without any check, so a null one is only noticed when get() calls it
   * and fails with a NullPointerException.
   */
  public RentalBookingRentalDetailsExtraDriverViewModel_Factory(
      Provider<ObjectMapper> objectMapperProvider,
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
  public RentalBookingRentalDetailsExtraDriverViewModel get() {
    // Construction has to come first because the injection calls below need an existing instance.
    // As a result, the view model's constructor sees the ObjectMapper but none of the seven values
    // that are passed afterwards.
    RentalBookingRentalDetailsExtraDriverViewModel instance = newInstance(objectMapperProvider.get());
    // Injection runs in a fixed order, from the event tracker to state persistence. If any
    // provider or inject call throws, get() ends with that exception and the partly filled
    // instance is never returned.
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
   * Each JavaxProvider is wrapped with DaggerProviders.asDaggerProvider because the constructor
   * accepts only Provider; the arguments keep the constructor's parameter order one for one.
   */
  public static RentalBookingRentalDetailsExtraDriverViewModel_Factory create(
      JavaxProvider<ObjectMapper> objectMapperProvider,
      JavaxProvider<AppEventTracker> appEventTrackerProvider,
      JavaxProvider<BackendClient> backendClientProvider,
      JavaxProvider<DestinationNavigationManager> destinationNavigationManagerProvider,
      JavaxProvider<Logger> loggerProvider,
      JavaxProvider<PermissionObserver> permissionObserverProvider,
      JavaxProvider<ScreenMessagingManager> screenMessagingManagerProvider,
      JavaxProvider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalBookingRentalDetailsExtraDriverViewModel_Factory(DaggerProviders.asDaggerProvider(objectMapperProvider), DaggerProviders.asDaggerProvider(appEventTrackerProvider), DaggerProviders.asDaggerProvider(backendClientProvider), DaggerProviders.asDaggerProvider(destinationNavigationManagerProvider), DaggerProviders.asDaggerProvider(loggerProvider), DaggerProviders.asDaggerProvider(permissionObserverProvider), DaggerProviders.asDaggerProvider(screenMessagingManagerProvider), DaggerProviders.asDaggerProvider(statePersistenceProvider));
  }

  /**
   * Passes the providers straight to the constructor with no wrapping.
   */
  public static RentalBookingRentalDetailsExtraDriverViewModel_Factory create(
      Provider<ObjectMapper> objectMapperProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalBookingRentalDetailsExtraDriverViewModel_Factory(objectMapperProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Constructs the view model without injecting anything, so a caller that uses this directly gets
   * an instance into which none of the seven other values has been passed.
   */
  public static RentalBookingRentalDetailsExtraDriverViewModel newInstance(
      ObjectMapper objectMapper) {
    return new RentalBookingRentalDetailsExtraDriverViewModel(objectMapper);
  }
}
