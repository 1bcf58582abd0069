/*
 * Injects the seven ScreenViewModel dependencies into an existing RideDetailsViewModel. Unlike
 * RideDetailsViewModel_Factory, it never constructs the view model. injectMembers only fills
 * fields on an instance the caller already has, using the same ScreenViewModel_MembersInjector
 * setters in the same order. The create overloads accept either dagger.internal or javax.inject
 * providers and adapt the latter with Providers.asDaggerProvider.
 */
package dk.talromex.screens.ridesharing.details;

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

public final class RideDetailsViewModel_MembersInjector implements MembersInjector<RideDetailsViewModel> {
    /**
     * Held for the injector's lifetime; each provider is queried again on every injectMembers
     * call.
     */
    private final Provider<AppEventTracker> appEventTrackerProvider;
    private final Provider<BackendClient> backendClientProvider;
    private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<PermissionObserver> permissionObserverProvider;
    private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;
    private final Provider<ScreenStatePersistence> statePersistenceProvider;

    /**
     * Stores the providers only; no dependency is resolved until injectMembers runs.
     */
    public RideDetailsViewModel_MembersInjector(Provider<AppEventTracker> appEventTracker, Provider<BackendClient> backendClient, Provider<DestinationNavigationManager> destinationNavigationManager, Provider<Logger> logger, Provider<PermissionObserver> permissionObserver, Provider<ScreenMessagingManager> screenMessagingManager, Provider<ScreenStatePersistence> statePersistence) {
        this.appEventTrackerProvider = appEventTracker;
        this.backendClientProvider = backendClient;
        this.destinationNavigationManagerProvider = destinationNavigationManager;
        this.loggerProvider = logger;
        this.permissionObserverProvider = permissionObserver;
        this.screenMessagingManagerProvider = screenMessagingManager;
        this.statePersistenceProvider = statePersistence;
    }

    /**
     * Calls every provider once per invocation. Injecting the same instance twice therefore
     * fetches and sets all seven values again, replacing the earlier ones.
     */
    @Override
    public void injectMembers(RideDetailsViewModel instance) {
        // The order follows the Factory's get, with the event tracker first and state persistence
        // last.
        ScreenViewModel_MembersInjector.injectAppEventTracker(instance, this.appEventTrackerProvider.get());
        ScreenViewModel_MembersInjector.injectBackendClient(instance, this.backendClientProvider.get());
        ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, this.destinationNavigationManagerProvider.get());
        ScreenViewModel_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        ScreenViewModel_MembersInjector.injectPermissionObserver(instance, this.permissionObserverProvider.get());
        ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, this.screenMessagingManagerProvider.get());
        ScreenViewModel_MembersInjector.injectStatePersistence(instance, this.statePersistenceProvider.get());
    }

    /**
     * Returns the injector typed as MembersInjector, which hides the concrete class.
     */
    public static MembersInjector<RideDetailsViewModel> create(Provider<AppEventTracker> appEventTracker, Provider<BackendClient> backendClient, Provider<DestinationNavigationManager> destinationNavigationManager, Provider<Logger> logger, Provider<PermissionObserver> permissionObserver, Provider<ScreenMessagingManager> screenMessagingManager, Provider<ScreenStatePersistence> statePersistence) {
        return new RideDetailsViewModel_MembersInjector(appEventTracker, backendClient, destinationNavigationManager, logger, permissionObserver, screenMessagingManager, statePersistence);
    }

    /**
     * Adapts each javax.inject provider before construction, so injectMembers only ever sees one
     * provider type.
     */
    public static MembersInjector<RideDetailsViewModel> create(javax.inject.Provider<AppEventTracker> appEventTracker, javax.inject.Provider<BackendClient> backendClient, javax.inject.Provider<DestinationNavigationManager> destinationNavigationManager, javax.inject.Provider<Logger> logger, javax.inject.Provider<PermissionObserver> permissionObserver, javax.inject.Provider<ScreenMessagingManager> screenMessagingManager, javax.inject.Provider<ScreenStatePersistence> statePersistence) {
        return new RideDetailsViewModel_MembersInjector(Providers.asDaggerProvider(appEventTracker), Providers.asDaggerProvider(backendClient), Providers.asDaggerProvider(destinationNavigationManager), Providers.asDaggerProvider(logger), Providers.asDaggerProvider(permissionObserver), Providers.asDaggerProvider(screenMessagingManager), Providers.asDaggerProvider(statePersistence));
    }
}
