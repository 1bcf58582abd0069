/*
 * Fills the seven ScreenViewModel dependencies of a RentalAdEditInstantBookingViewModel that
 * already exists, for example one built by newInstance(). The providers are set once at
 * construction. Each injectMembers call reads every provider again and passes the values to
 * ScreenViewModel_MembersInjector in a fixed order. This is the same sequence
 * RentalAdEditInstantBookingViewModel_Factory.get() runs after construction, so changes to one
 * should be matched in the other.
 */
package dk.talromex.screens.rental_ad.edit;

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

public final class RentalAdEditInstantBookingViewModel_MembersInjector implements MembersInjector<RentalAdEditInstantBookingViewModel> {
  /**
   * Like the other six provider fields, this is final, assigned only in the constructor, and not
   * checked for null; a null one fails only inside injectMembers.
   */
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  public RentalAdEditInstantBookingViewModel_MembersInjector(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    // Only references are kept here; no provider is read until injectMembers runs.
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  /**
   * Takes dagger.internal.Provider arguments and stores them as given, without wrapping.
   */
  public static MembersInjector<RentalAdEditInstantBookingViewModel> create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalAdEditInstantBookingViewModel_MembersInjector(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Takes javax.inject.Provider arguments and wraps each with Providers.asDaggerProvider, so the
   * fields all hold dagger.internal.Provider values.
   */
  public static MembersInjector<RentalAdEditInstantBookingViewModel> create(
      javax.inject.Provider<AppEventTracker> appEventTrackerProvider,
      javax.inject.Provider<BackendClient> backendClientProvider,
      javax.inject.Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      javax.inject.Provider<Logger> loggerProvider,
      javax.inject.Provider<PermissionObserver> permissionObserverProvider,
      javax.inject.Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      javax.inject.Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new RentalAdEditInstantBookingViewModel_MembersInjector(Providers.asDaggerProvider(appEventTrackerProvider), Providers.asDaggerProvider(backendClientProvider), Providers.asDaggerProvider(destinationNavigationManagerProvider), Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(permissionObserverProvider), Providers.asDaggerProvider(screenMessagingManagerProvider), Providers.asDaggerProvider(statePersistenceProvider));
  }

  /**
   * The instance must already be constructed; its constructor does not receive these seven values.
   */
  @Override
  public void injectMembers(RentalAdEditInstantBookingViewModel instance) {
    // Each line sets one dependency from a fresh provider read, in the same order as the factory's
    // get(). If a provider throws partway through, the instance keeps the values set so far and
    // lacks the rest.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
  }
}
