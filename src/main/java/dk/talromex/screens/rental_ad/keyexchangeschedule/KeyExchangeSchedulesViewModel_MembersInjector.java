/*
 * Sets the nine base-class dependencies on a KeyExchangeSchedulesViewModel that already exists,
 * where the factory also constructs the instance. It uses the same ScreenViewModel_MembersInjector
 * setters, in the same order. Each injectMembers call reads every provider again.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule;

import Va.b_2;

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
 * The provider fields are final and set only through create, so one injector always draws from the
 * same nine providers.
 */
public final class KeyExchangeSchedulesViewModel_MembersInjector implements b_2<KeyExchangeSchedulesViewModel> {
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
     * The setters run in a fixed order, from appEventTracker through statePersistence. If a
     * provider throws partway through, the ViewModel keeps the dependencies already set and the
     * rest stay unset, because nothing is rolled back. Calling this twice on one ViewModel sets
     * every dependency again with values fetched anew.
     */
    public void injectMembers(KeyExchangeSchedulesViewModel keyExchangeSchedulesViewModel) {
        ScreenViewModel_MembersInjector.injectAppEventTracker(keyExchangeSchedulesViewModel, this.appEventTrackerProvider.get());
        ScreenViewModel_MembersInjector.injectBackendClient(keyExchangeSchedulesViewModel, this.backendClientProvider.get());
        ScreenViewModel_MembersInjector.injectDestinationNavigationManager(keyExchangeSchedulesViewModel, this.destinationNavigationManagerProvider.get());
        ScreenViewModel_MembersInjector.injectFirebaseEventTracker(keyExchangeSchedulesViewModel, this.firebaseEventTrackerProvider.get());
        ScreenViewModel_MembersInjector.injectLogger(keyExchangeSchedulesViewModel, this.loggerProvider.get());
        ScreenViewModel_MembersInjector.injectObjectMapper(keyExchangeSchedulesViewModel, this.objectMapperProvider.get());
        ScreenViewModel_MembersInjector.injectPermissionObserver(keyExchangeSchedulesViewModel, this.permissionObserverProvider.get());
        ScreenViewModel_MembersInjector.injectScreenMessagingManager(keyExchangeSchedulesViewModel, this.screenMessagingManagerProvider.get());
        ScreenViewModel_MembersInjector.injectStatePersistence(keyExchangeSchedulesViewModel, this.statePersistenceProvider.get());
    }

    /**
     * The constructor is private, so the static create method is the only entry point.
     */
    private KeyExchangeSchedulesViewModel_MembersInjector(e_2<AppEventTracker> appEventTrackerProvider, e_2<BackendClient> backendClientProvider, e_2<DestinationNavigationManager> destinationNavigationManagerProvider, e_2<FirebaseEventTracker> firebaseEventTrackerProvider, e_2<Logger> loggerProvider, e_2<ObjectMapper> objectMapperProvider, e_2<PermissionObserver> permissionObserverProvider, e_2<ScreenMessagingManager> screenMessagingManagerProvider, e_2<ScreenStatePersistence> statePersistenceProvider) {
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
     * Returns the injector through its b_2 interface type; each call builds a new injector.
     */
    public static b_2<KeyExchangeSchedulesViewModel> create(e_2<AppEventTracker> appEventTrackerProvider, e_2<BackendClient> backendClientProvider, e_2<DestinationNavigationManager> destinationNavigationManagerProvider, e_2<FirebaseEventTracker> firebaseEventTrackerProvider, e_2<Logger> loggerProvider, e_2<ObjectMapper> objectMapperProvider, e_2<PermissionObserver> permissionObserverProvider, e_2<ScreenMessagingManager> screenMessagingManagerProvider, e_2<ScreenStatePersistence> statePersistenceProvider) {
        return new KeyExchangeSchedulesViewModel_MembersInjector(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
    }
}
