/*
 * Sets the seven ScreenViewModel dependencies on a RentalAdKeylessStatusViewModel that already
 * exists: injectMembers reads each stored provider and passes the result to the matching
 * ScreenViewModel_MembersInjector method. It makes the same calls in the same order as
 * RentalAdKeylessStatusViewModel_Factory.get, but on an instance built elsewhere, so the two must
 * change together when a dependency is added or removed. The providers are fixed at construction.
 * The create overloads accept either a_2 or e_2 providers and adapt the a_2 ones through f_2.a.
 */
package dk.talromex.screens.rental_ad.keylessstatus;

import P9.b_2;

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

public final class RentalAdKeylessStatusViewModel_MembersInjector implements b_2<RentalAdKeylessStatusViewModel> {
    /**
     * These are kept as providers rather than values, so each injectMembers call reads them again
     * and construction looks nothing up.
     */
    private final e_2<AppEventTracker> appEventTrackerProvider;
    private final e_2<BackendClient> backendClientProvider;
    private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;
    private final e_2<Logger> loggerProvider;
    private final e_2<PermissionObserver> permissionObserverProvider;
    private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;
    private final e_2<ScreenStatePersistence> statePersistenceProvider;

    /**
     * Arguments are stored without checks; a null provider shows up as a NullPointerException
     * inside injectMembers, not here.
     */
    public RentalAdKeylessStatusViewModel_MembersInjector(e_2<AppEventTracker> appEventTracker, e_2<BackendClient> backendClientProvider, e_2<DestinationNavigationManager> destinationNavigationManagerProvider, e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider, e_2<ScreenMessagingManager> screenMessagingManagerProvider, e_2<ScreenStatePersistence> statePersistenceProvider) {
        this.appEventTrackerProvider = appEventTracker;
        this.backendClientProvider = backendClientProvider;
        this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
        this.loggerProvider = loggerProvider;
        this.permissionObserverProvider = permissionObserverProvider;
        this.screenMessagingManagerProvider = screenMessagingManagerProvider;
        this.statePersistenceProvider = statePersistenceProvider;
    }

    /**
     * Returns the b_2 type and adapts each a_2 argument through f_2.a into the e_2 the constructor
     * takes.
     */
    public static b_2<RentalAdKeylessStatusViewModel> create(a_2<AppEventTracker> appEventTracker, a_2<BackendClient> backendClientProvider, a_2<DestinationNavigationManager> destinationNavigationManagerProvider, a_2<Logger> loggerProvider, a_2<PermissionObserver> permissionObserverProvider, a_2<ScreenMessagingManager> screenMessagingManagerProvider, a_2<ScreenStatePersistence> statePersistenceProvider) {
        return new RentalAdKeylessStatusViewModel_MembersInjector(f_2.a(appEventTracker), f_2.a(backendClientProvider), f_2.a(destinationNavigationManagerProvider), f_2.a(loggerProvider), f_2.a(permissionObserverProvider), f_2.a(screenMessagingManagerProvider), f_2.a(statePersistenceProvider));
    }

    /**
     * Passes the e_2 providers through unchanged.
     */
    public static b_2<RentalAdKeylessStatusViewModel> create(e_2<AppEventTracker> appEventTracker, e_2<BackendClient> backendClientProvider, e_2<DestinationNavigationManager> destinationNavigationManagerProvider, e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider, e_2<ScreenMessagingManager> screenMessagingManagerProvider, e_2<ScreenStatePersistence> statePersistenceProvider) {
        return new RentalAdKeylessStatusViewModel_MembersInjector(appEventTracker, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
    }

    /**
     * Overwrites whatever the seven fields hold, and calling it twice injects twice because
     * nothing tracks a prior run. If a provider's get throws partway, the earlier fields stay set
     * and the rest are left untouched.
     */
    public void injectMembers(RentalAdKeylessStatusViewModel rentalAdKeylessStatusViewModel) {
        ScreenViewModel_MembersInjector.injectAppEventTracker(rentalAdKeylessStatusViewModel, this.appEventTrackerProvider.get());
        ScreenViewModel_MembersInjector.injectBackendClient(rentalAdKeylessStatusViewModel, this.backendClientProvider.get());
        ScreenViewModel_MembersInjector.injectDestinationNavigationManager(rentalAdKeylessStatusViewModel, this.destinationNavigationManagerProvider.get());
        ScreenViewModel_MembersInjector.injectLogger(rentalAdKeylessStatusViewModel, this.loggerProvider.get());
        ScreenViewModel_MembersInjector.injectPermissionObserver(rentalAdKeylessStatusViewModel, this.permissionObserverProvider.get());
        ScreenViewModel_MembersInjector.injectScreenMessagingManager(rentalAdKeylessStatusViewModel, this.screenMessagingManagerProvider.get());
        ScreenViewModel_MembersInjector.injectStatePersistence(rentalAdKeylessStatusViewModel, this.statePersistenceProvider.get());
    }
}
