/*
 * Builds DateAndTimePickerViewModel instances from eight providers. Either create overload yields
 * a factory holding the providers. Each get() call then constructs a new view model with the
 * ObjectMapper and fills the seven ScreenViewModel dependencies through
 * ScreenViewModel_MembersInjector. The providers are read on every get() rather than when the
 * factory is built, so whether two view models share a dependency is decided by each provider.
 */
package dk.talromex.screens.datetimes;

import ba.Provider;
import ba.Providers;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

public final class DateAndTimePickerViewModel_Factory implements Provider {
    /**
     * Only objectMapperProvider feeds the constructor; the other seven feed member injection after
     * construction.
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
     * Accepts Ya.Provider arguments and passes each through Providers.a before building the
     * factory, so the fields always hold ba.Provider values. The overload below takes those values
     * directly.
     */
    public static DateAndTimePickerViewModel_Factory create(Ya.Provider<ObjectMapper> objectMapperProvider, Ya.Provider<AppEventTracker> appEventTrackerProvider, Ya.Provider<BackendClient> backendClientProvider, Ya.Provider<DestinationNavigationManager> destinationNavigationManagerProvider, Ya.Provider<Logger> loggerProvider, Ya.Provider<PermissionObserver> permissionObserverProvider, Ya.Provider<ScreenMessagingManager> screenMessagingManagerProvider, Ya.Provider<ScreenStatePersistence> statePersistenceProvider) {
        return new DateAndTimePickerViewModel_Factory(Providers.a(objectMapperProvider), Providers.a(appEventTrackerProvider), Providers.a(backendClientProvider), Providers.a(destinationNavigationManagerProvider), Providers.a(loggerProvider), Providers.a(permissionObserverProvider), Providers.a(screenMessagingManagerProvider), Providers.a(statePersistenceProvider));
    }

    public static DateAndTimePickerViewModel_Factory create(Provider<ObjectMapper> objectMapperProvider, Provider<AppEventTracker> appEventTrackerProvider, Provider<BackendClient> backendClientProvider, Provider<DestinationNavigationManager> destinationNavigationManagerProvider, Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider, Provider<ScreenMessagingManager> screenMessagingManagerProvider, Provider<ScreenStatePersistence> statePersistenceProvider) {
        return new DateAndTimePickerViewModel_Factory(objectMapperProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
    }

    @Override
    public DateAndTimePickerViewModel get() {
        // The view model exists before any member is set, so its constructor sees only the
        // ObjectMapper and cannot use any of the seven injected dependencies.
        DateAndTimePickerViewModel instance = newInstance(this.objectMapperProvider.get());
        // Each injection calls its provider's get() in this order. If any provider throws, the
        // partly injected instance is never returned.
        ScreenViewModel_MembersInjector.injectAppEventTracker(instance, this.appEventTrackerProvider.get());
        ScreenViewModel_MembersInjector.injectBackendClient(instance, this.backendClientProvider.get());
        ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, this.destinationNavigationManagerProvider.get());
        ScreenViewModel_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        ScreenViewModel_MembersInjector.injectPermissionObserver(instance, this.permissionObserverProvider.get());
        ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, this.screenMessagingManagerProvider.get());
        ScreenViewModel_MembersInjector.injectStatePersistence(instance, this.statePersistenceProvider.get());
        // This injection sequence matches
        // DateAndTimePickerViewModel_MembersInjector.injectMembers, so the two lists must be kept
        // in step when a ScreenViewModel dependency is added.
        return instance;
    }

    /**
     * Stores the providers without checking them, so a null provider fails with
     * NullPointerException only when get() reaches it.
     */
    public DateAndTimePickerViewModel_Factory(Provider<ObjectMapper> objectMapperProvider, Provider<AppEventTracker> appEventTrackerProvider, Provider<BackendClient> backendClientProvider, Provider<DestinationNavigationManager> destinationNavigationManagerProvider, Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider, Provider<ScreenMessagingManager> screenMessagingManagerProvider, Provider<ScreenStatePersistence> statePersistenceProvider) {
        this.objectMapperProvider = objectMapperProvider;
        this.appEventTrackerProvider = appEventTrackerProvider;
        this.backendClientProvider = backendClientProvider;
        this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
        this.loggerProvider = loggerProvider;
        this.permissionObserverProvider = permissionObserverProvider;
        this.screenMessagingManagerProvider = screenMessagingManagerProvider;
        this.statePersistenceProvider = statePersistenceProvider;
    }

    /**
     * Creates a fresh object on each call but injects none of the seven members; only get() adds
     * them.
     */
    public static DateAndTimePickerViewModel newInstance(ObjectMapper objectMapper) {
        return new DateAndTimePickerViewModel(objectMapper);
    }
}
