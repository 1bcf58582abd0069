/*
 * Fills the seven ScreenViewModel dependencies of an existing DateAndTimePickerViewModel. A create
 * overload builds the injector from seven providers, first passing any Ya.Provider arguments
 * through Providers.a. injectMembers then reads every provider once per call and hands each value
 * to the matching ScreenViewModel_MembersInjector method. Unlike the factory, it never constructs
 * the view model and needs no ObjectMapper.
 */
package dk.talromex.screens.datetimes;

import P9.MembersInjector;

import ba.Provider;
import ba.Providers;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

public final class DateAndTimePickerViewModel_MembersInjector implements MembersInjector<DateAndTimePickerViewModel> {
    /**
     * There is no ObjectMapper provider here, because the ObjectMapper is a constructor argument
     * that the factory supplies.
     */
    private final Provider<AppEventTracker> appEventTrackerProvider;
    private final Provider<BackendClient> backendClientProvider;
    private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<PermissionObserver> permissionObserverProvider;
    private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;
    private final Provider<ScreenStatePersistence> statePersistenceProvider;

    /**
     * Takes ba.Provider values as they are, while the overload below accepts Ya.Provider and
     * passes each through Providers.a. Both overloads return a new injector on every call.
     */
    public static MembersInjector<DateAndTimePickerViewModel> create(Provider<AppEventTracker> appEventTrackerProvider, Provider<BackendClient> backendClientProvider, Provider<DestinationNavigationManager> destinationNavigationManagerProvider, Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider, Provider<ScreenMessagingManager> screenMessagingManagerProvider, Provider<ScreenStatePersistence> statePersistenceProvider) {
        return new DateAndTimePickerViewModel_MembersInjector(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
    }

    public static MembersInjector<DateAndTimePickerViewModel> create(Ya.Provider<AppEventTracker> appEventTrackerProvider, Ya.Provider<BackendClient> backendClientProvider, Ya.Provider<DestinationNavigationManager> destinationNavigationManagerProvider, Ya.Provider<Logger> loggerProvider, Ya.Provider<PermissionObserver> permissionObserverProvider, Ya.Provider<ScreenMessagingManager> screenMessagingManagerProvider, Ya.Provider<ScreenStatePersistence> statePersistenceProvider) {
        return new DateAndTimePickerViewModel_MembersInjector(Providers.a(appEventTrackerProvider), Providers.a(backendClientProvider), Providers.a(destinationNavigationManagerProvider), Providers.a(loggerProvider), Providers.a(permissionObserverProvider), Providers.a(screenMessagingManagerProvider), Providers.a(statePersistenceProvider));
    }

    /**
     * Sets the members in a fixed order. Calling it twice on one instance re-reads all seven
     * providers and passes the newly returned values again.
     */
    public void injectMembers(DateAndTimePickerViewModel instance) {
        // If a provider throws, the injections before it stay applied and those after it are
        // skipped.
        ScreenViewModel_MembersInjector.injectAppEventTracker(instance, this.appEventTrackerProvider.get());
        ScreenViewModel_MembersInjector.injectBackendClient(instance, this.backendClientProvider.get());
        ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, this.destinationNavigationManagerProvider.get());
        ScreenViewModel_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        ScreenViewModel_MembersInjector.injectPermissionObserver(instance, this.permissionObserverProvider.get());
        ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, this.screenMessagingManagerProvider.get());
        ScreenViewModel_MembersInjector.injectStatePersistence(instance, this.statePersistenceProvider.get());
    }

    /**
     * Stores the providers without checking them, so a null provider surfaces as
     * NullPointerException only inside injectMembers.
     */
    public DateAndTimePickerViewModel_MembersInjector(Provider<AppEventTracker> appEventTrackerProvider, Provider<BackendClient> backendClientProvider, Provider<DestinationNavigationManager> destinationNavigationManagerProvider, Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider, Provider<ScreenMessagingManager> screenMessagingManagerProvider, Provider<ScreenStatePersistence> statePersistenceProvider) {
        this.appEventTrackerProvider = appEventTrackerProvider;
        this.backendClientProvider = backendClientProvider;
        this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
        this.loggerProvider = loggerProvider;
        this.permissionObserverProvider = permissionObserverProvider;
        this.screenMessagingManagerProvider = screenMessagingManagerProvider;
        this.statePersistenceProvider = statePersistenceProvider;
    }

    /**
     * Accepts any Object and casts it, so anything other than a DateAndTimePickerViewModel throws
     * ClassCastException before any provider is read.
     */
    public void injectMembers(Object instance) {
        injectMembers((DateAndTimePickerViewModel) instance);
    }
}
