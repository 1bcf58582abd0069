/*
 * Creates RideDetailsViewModel objects for the injection graph. get builds a plain instance
 * through newInstance and then sets seven ScreenViewModel dependencies through
 * ScreenViewModel_MembersInjector, pulling each one from its stored provider. The two create
 * overloads differ only in provider type. javax.inject providers are first adapted with
 * Providers.asDaggerProvider, so both overloads end up in the same constructor.
 */
package dk.talromex.screens.ridesharing.details;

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

public final class RideDetailsViewModel_Factory implements Provider {
    /**
     * One provider per injected dependency; none of them is called until get runs.
     */
    private final Provider<AppEventTracker> appEventTrackerProvider;
    private final Provider<BackendClient> backendClientProvider;
    private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<PermissionObserver> permissionObserverProvider;
    private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;
    private final Provider<ScreenStatePersistence> statePersistenceProvider;

    /**
     * Only stores the providers; no dependency is fetched at construction time.
     */
    public RideDetailsViewModel_Factory(Provider<AppEventTracker> appEventTracker, Provider<BackendClient> backendClient, Provider<DestinationNavigationManager> destinationNavigationManager, Provider<Logger> logger, Provider<PermissionObserver> permissionObserver, Provider<ScreenMessagingManager> screenMessagingManager, Provider<ScreenStatePersistence> statePersistence) {
        this.appEventTrackerProvider = appEventTracker;
        this.backendClientProvider = backendClient;
        this.destinationNavigationManagerProvider = destinationNavigationManager;
        this.loggerProvider = logger;
        this.permissionObserverProvider = permissionObserver;
        this.screenMessagingManagerProvider = screenMessagingManager;
        this.statePersistenceProvider = statePersistence;
    }

    /**
     * Each call returns a new view model and calls every provider once, in the fixed order below,
     * so seven lookups happen per instance. If a provider throws, the partly filled instance is
     * never returned.
     */
    @Override
    public RideDetailsViewModel get() {
        // Construction comes first, so the injected fields are still unset while the constructor
        // runs.
        RideDetailsViewModel instance = newInstance();
        ScreenViewModel_MembersInjector.injectAppEventTracker(instance, this.appEventTrackerProvider.get());
        ScreenViewModel_MembersInjector.injectBackendClient(instance, this.backendClientProvider.get());
        ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, this.destinationNavigationManagerProvider.get());
        ScreenViewModel_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        ScreenViewModel_MembersInjector.injectPermissionObserver(instance, this.permissionObserverProvider.get());
        ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, this.screenMessagingManagerProvider.get());
        ScreenViewModel_MembersInjector.injectStatePersistence(instance, this.statePersistenceProvider.get());
        return instance;
    }

    /**
     * Wraps each javax.inject provider with Providers.asDaggerProvider before delegating to the
     * constructor.
     */
    public static RideDetailsViewModel_Factory create(javax.inject.Provider<AppEventTracker> appEventTracker, javax.inject.Provider<BackendClient> backendClient, javax.inject.Provider<DestinationNavigationManager> destinationNavigationManager, javax.inject.Provider<Logger> logger, javax.inject.Provider<PermissionObserver> permissionObserver, javax.inject.Provider<ScreenMessagingManager> screenMessagingManager, javax.inject.Provider<ScreenStatePersistence> statePersistence) {
        return new RideDetailsViewModel_Factory(Providers.asDaggerProvider(appEventTracker), Providers.asDaggerProvider(backendClient), Providers.asDaggerProvider(destinationNavigationManager), Providers.asDaggerProvider(logger), Providers.asDaggerProvider(permissionObserver), Providers.asDaggerProvider(screenMessagingManager), Providers.asDaggerProvider(statePersistence));
    }

    /**
     * Passes the providers through unchanged.
     */
    public static RideDetailsViewModel_Factory create(Provider<AppEventTracker> appEventTracker, Provider<BackendClient> backendClient, Provider<DestinationNavigationManager> destinationNavigationManager, Provider<Logger> logger, Provider<PermissionObserver> permissionObserver, Provider<ScreenMessagingManager> screenMessagingManager, Provider<ScreenStatePersistence> statePersistence) {
        return new RideDetailsViewModel_Factory(appEventTracker, backendClient, destinationNavigationManager, logger, permissionObserver, screenMessagingManager, statePersistence);
    }

    /**
     * Returns an instance with none of the seven dependencies set. Callers that skip get must
     * inject those dependencies themselves, for example with RideDetailsViewModel_MembersInjector.
     */
    public static RideDetailsViewModel newInstance() {
        return new RideDetailsViewModel();
    }
}
