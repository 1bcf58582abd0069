/*
 * Builds KeyExchangeSchedulesViewModel instances in two steps: it calls the no-argument
 * constructor, then sets nine base-class dependencies through ScreenViewModel_MembersInjector.
 * Each dependency comes from its own provider, and every get call reads every provider again. The
 * static create method stores the providers, and get is the per-instance path.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

import hb.e_2;

/**
 * The nine provider fields are final and set once in the constructor, so a factory always uses the
 * providers it was created with.
 */
public final class KeyExchangeSchedulesViewModel_Factory implements e_2<KeyExchangeSchedulesViewModel> {
    private final e_2<AppEventTracker> appEventTrackerProvider;
    private final e_2<BackendClient> backendClientProvider;
    private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;
    private final e_2<FirebaseEventTracker> firebaseEventTrackerProvider;
    private final e_2<Logger> loggerProvider;
    private final e_2<ObjectMapper> objectMapperProvider;
    private final e_2<PermissionObserver> permissionObserverProvider;
    private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;
    private final e_2<ScreenStatePersistence> statePersistenceProvider;

    /**
     * The dependencies are set in a fixed order, from appEventTracker through statePersistence. If
     * any provider's get throws, the exception propagates and the partly injected instance is
     * never returned. Two calls return two distinct ViewModels, but whether they share dependency
     * objects depends on each provider.
     */
    public KeyExchangeSchedulesViewModel get() {
        KeyExchangeSchedulesViewModel newInstance = newInstance();
        ScreenViewModel_MembersInjector.injectAppEventTracker(newInstance, this.appEventTrackerProvider.get());
        ScreenViewModel_MembersInjector.injectBackendClient(newInstance, this.backendClientProvider.get());
        ScreenViewModel_MembersInjector.injectDestinationNavigationManager(newInstance, this.destinationNavigationManagerProvider.get());
        ScreenViewModel_MembersInjector.injectFirebaseEventTracker(newInstance, this.firebaseEventTrackerProvider.get());
        ScreenViewModel_MembersInjector.injectLogger(newInstance, this.loggerProvider.get());
        ScreenViewModel_MembersInjector.injectObjectMapper(newInstance, this.objectMapperProvider.get());
        ScreenViewModel_MembersInjector.injectPermissionObserver(newInstance, this.permissionObserverProvider.get());
        ScreenViewModel_MembersInjector.injectScreenMessagingManager(newInstance, this.screenMessagingManagerProvider.get());
        ScreenViewModel_MembersInjector.injectStatePersistence(newInstance, this.statePersistenceProvider.get());
        return newInstance;
    }

    /**
     * The constructor is private, so create is the only way to build a factory.
     */
    private KeyExchangeSchedulesViewModel_Factory(e_2<AppEventTracker> appEventTrackerProvider, e_2<BackendClient> backendClientProvider, e_2<DestinationNavigationManager> destinationNavigationManagerProvider, e_2<FirebaseEventTracker> firebaseEventTrackerProvider, e_2<Logger> loggerProvider, e_2<ObjectMapper> objectMapperProvider, e_2<PermissionObserver> permissionObserverProvider, e_2<ScreenMessagingManager> screenMessagingManagerProvider, e_2<ScreenStatePersistence> statePersistenceProvider) {
        this.appEventTrackerProvider = appEventTrackerProvider;
        this.backendClientProvider = backendClientProvider;
        this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
        this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
        this.loggerProvider = loggerProvider;
        this.objectMapperProvider = objectMapperProvider;
        this.permissionObserverProvider = permissionObserverProvider;
        this.screenMessagingManagerProvider = screenMessagingManagerProvider;
        this.statePersistenceProvider = statePersistenceProvider;
    }

    /**
     * Returns a new factory on each call; no instance is cached here.
     */
    public static KeyExchangeSchedulesViewModel_Factory create(e_2<AppEventTracker> appEventTrackerProvider, e_2<BackendClient> backendClientProvider, e_2<DestinationNavigationManager> destinationNavigationManagerProvider, e_2<FirebaseEventTracker> firebaseEventTrackerProvider, e_2<Logger> loggerProvider, e_2<ObjectMapper> objectMapperProvider, e_2<PermissionObserver> permissionObserverProvider, e_2<ScreenMessagingManager> screenMessagingManagerProvider, e_2<ScreenStatePersistence> statePersistenceProvider) {
        return new KeyExchangeSchedulesViewModel_Factory(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
    }

    /**
     * Returns a ViewModel with none of the base-class dependencies set; callers must inject them
     * before use.
     */
    public static KeyExchangeSchedulesViewModel newInstance() {
        return new KeyExchangeSchedulesViewModel();
    }
}
