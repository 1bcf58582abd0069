/*
 * Builds RentalAdKeylessStatusViewModel instances: get calls the no-argument constructor, then
 * sets seven ScreenViewModel dependencies, making one ScreenViewModel_MembersInjector call per
 * stored provider. The providers are fixed at construction. The two create overloads differ only
 * in that the a_2 variant first adapts each argument through f_2.a. Each get call reads every
 * provider again, so whether instances are shared depends on the providers and not on this class.
 */
package dk.talromex.screens.rental_ad.keylessstatus;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

public final class RentalAdKeylessStatusViewModel_Factory implements e_2<RentalAdKeylessStatusViewModel> {
    /**
     * Each provider is one injected field; none is read until get, so constructing the factory
     * looks nothing up.
     */
    private final e_2<AppEventTracker> appEventTrackerProvider;
    private final e_2<BackendClient> backendClientProvider;
    private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;
    private final e_2<Logger> loggerProvider;
    private final e_2<PermissionObserver> permissionObserverProvider;
    private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;
    private final e_2<ScreenStatePersistence> statePersistenceProvider;

    /**
     * The providers are stored without checks; a null one fails with a NullPointerException only
     * when get reaches its call.
     */
    public RentalAdKeylessStatusViewModel_Factory(e_2<AppEventTracker> appEventTracker, e_2<BackendClient> backendClientProvider, e_2<DestinationNavigationManager> destinationNavigationManagerProvider, e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider, e_2<ScreenMessagingManager> screenMessagingManagerProvider, e_2<ScreenStatePersistence> statePersistenceProvider) {
        this.appEventTrackerProvider = appEventTracker;
        this.backendClientProvider = backendClientProvider;
        this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
        this.loggerProvider = loggerProvider;
        this.permissionObserverProvider = permissionObserverProvider;
        this.screenMessagingManagerProvider = screenMessagingManagerProvider;
        this.statePersistenceProvider = statePersistenceProvider;
    }

    @Override
    public RentalAdKeylessStatusViewModel get() {
        // The instance is built before any field is set, so the view model's constructor cannot
        // rely on any of these seven dependencies.
        RentalAdKeylessStatusViewModel rentalAdKeylessStatusViewModelNewInstance = newInstance();
        // Each line calls its provider's get, so one factory get makes seven provider lookups; if
        // one throws, the fields already set stay set and the later ones remain unset.
        ScreenViewModel_MembersInjector.injectAppEventTracker(rentalAdKeylessStatusViewModelNewInstance, this.appEventTrackerProvider.get());
        ScreenViewModel_MembersInjector.injectBackendClient(rentalAdKeylessStatusViewModelNewInstance, this.backendClientProvider.get());
        ScreenViewModel_MembersInjector.injectDestinationNavigationManager(rentalAdKeylessStatusViewModelNewInstance, this.destinationNavigationManagerProvider.get());
        ScreenViewModel_MembersInjector.injectLogger(rentalAdKeylessStatusViewModelNewInstance, this.loggerProvider.get());
        ScreenViewModel_MembersInjector.injectPermissionObserver(rentalAdKeylessStatusViewModelNewInstance, this.permissionObserverProvider.get());
        ScreenViewModel_MembersInjector.injectScreenMessagingManager(rentalAdKeylessStatusViewModelNewInstance, this.screenMessagingManagerProvider.get());
        ScreenViewModel_MembersInjector.injectStatePersistence(rentalAdKeylessStatusViewModelNewInstance, this.statePersistenceProvider.get());
        return rentalAdKeylessStatusViewModelNewInstance;
    }

    /**
     * Overload for a_2 providers: each is passed through f_2.a to obtain the e_2 the constructor
     * requires.
     */
    public static RentalAdKeylessStatusViewModel_Factory create(a_2<AppEventTracker> appEventTracker, a_2<BackendClient> backendClientProvider, a_2<DestinationNavigationManager> destinationNavigationManagerProvider, a_2<Logger> loggerProvider, a_2<PermissionObserver> permissionObserverProvider, a_2<ScreenMessagingManager> screenMessagingManagerProvider, a_2<ScreenStatePersistence> statePersistenceProvider) {
        return new RentalAdKeylessStatusViewModel_Factory(f_2.a(appEventTracker), f_2.a(backendClientProvider), f_2.a(destinationNavigationManagerProvider), f_2.a(loggerProvider), f_2.a(permissionObserverProvider), f_2.a(screenMessagingManagerProvider), f_2.a(statePersistenceProvider));
    }

    /**
     * Passes the e_2 providers through unchanged.
     */
    public static RentalAdKeylessStatusViewModel_Factory create(e_2<AppEventTracker> appEventTracker, e_2<BackendClient> backendClientProvider, e_2<DestinationNavigationManager> destinationNavigationManagerProvider, e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider, e_2<ScreenMessagingManager> screenMessagingManagerProvider, e_2<ScreenStatePersistence> statePersistenceProvider) {
        return new RentalAdKeylessStatusViewModel_Factory(appEventTracker, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
    }

    /**
     * Bare construction with no injection; a caller using this directly gets none of the seven
     * fields that get sets.
     */
    public static RentalAdKeylessStatusViewModel newInstance() {
        return new RentalAdKeylessStatusViewModel();
    }
}
