/*
 * Sets the field dependencies of an existing RentalContractIdentityVerificationViewModel from
 * seven stored providers. injectMembers resolves each provider and passes the value to the
 * matching static setter in ScreenViewModel_MembersInjector, so the actual field writes are
 * defined in that class. The RentalContractNavigationManager is not handled here, because the view
 * model takes it through its constructor. The two create overloads build the same injector from
 * either Dagger or javax.inject providers. The view model factory in this package calls the same
 * setters directly in the same order instead of going through this class.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification;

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

public final class RentalContractIdentityVerificationViewModel_MembersInjector implements MembersInjector<RentalContractIdentityVerificationViewModel> {
    /**
     * One provider per injected field; the constructor stores them unresolved, so no dependency is
     * fetched until injectMembers runs.
     */
    private final Provider<AppEventTracker> appEventTrackerProvider;
    private final Provider<BackendClient> backendClientProvider;
    private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<PermissionObserver> permissionObserverProvider;
    private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;
    private final Provider<ScreenStatePersistence> statePersistenceProvider;

    /**
     * Parameter order matches the field order and the order of the setter calls, which the create
     * overloads also follow.
     */
    public RentalContractIdentityVerificationViewModel_MembersInjector(Provider<AppEventTracker> appEventTrackerProvider, Provider<BackendClient> backendClientProvider, Provider<DestinationNavigationManager> destinationNavigationManagerProvider, Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider, Provider<ScreenMessagingManager> screenMessagingManagerProvider, Provider<ScreenStatePersistence> statePersistenceProvider) {
        this.appEventTrackerProvider = appEventTrackerProvider;
        this.backendClientProvider = backendClientProvider;
        this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
        this.loggerProvider = loggerProvider;
        this.permissionObserverProvider = permissionObserverProvider;
        this.screenMessagingManagerProvider = screenMessagingManagerProvider;
        this.statePersistenceProvider = statePersistenceProvider;
    }

    @Override
    public void injectMembers(RentalContractIdentityVerificationViewModel rentalContractIdentityVerificationViewModel) {
        // Each provider is resolved right at its setter call, so if one provider throws, the
        // fields set before it keep their values and the rest stay as they were.
        ScreenViewModel_MembersInjector.injectAppEventTracker(rentalContractIdentityVerificationViewModel, this.appEventTrackerProvider.get());
        ScreenViewModel_MembersInjector.injectBackendClient(rentalContractIdentityVerificationViewModel, this.backendClientProvider.get());
        ScreenViewModel_MembersInjector.injectDestinationNavigationManager(rentalContractIdentityVerificationViewModel, this.destinationNavigationManagerProvider.get());
        ScreenViewModel_MembersInjector.injectLogger(rentalContractIdentityVerificationViewModel, this.loggerProvider.get());
        ScreenViewModel_MembersInjector.injectPermissionObserver(rentalContractIdentityVerificationViewModel, this.permissionObserverProvider.get());
        ScreenViewModel_MembersInjector.injectScreenMessagingManager(rentalContractIdentityVerificationViewModel, this.screenMessagingManagerProvider.get());
        ScreenViewModel_MembersInjector.injectStatePersistence(rentalContractIdentityVerificationViewModel, this.statePersistenceProvider.get());
    }

    /**
     * Stores Dagger providers directly and returns the injector typed as MembersInjector, which
     * hides this concrete class.
     */
    public static MembersInjector<RentalContractIdentityVerificationViewModel> create(Provider<AppEventTracker> appEventTrackerProvider, Provider<BackendClient> backendClientProvider, Provider<DestinationNavigationManager> destinationNavigationManagerProvider, Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider, Provider<ScreenMessagingManager> screenMessagingManagerProvider, Provider<ScreenStatePersistence> statePersistenceProvider) {
        return new RentalContractIdentityVerificationViewModel_MembersInjector(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
    }

    /**
     * Wraps each javax.inject provider with Providers.asDaggerProvider so the single constructor
     * can be used, keeping the same argument order.
     */
    public static MembersInjector<RentalContractIdentityVerificationViewModel> create(javax.inject.Provider<AppEventTracker> appEventTrackerProvider, javax.inject.Provider<BackendClient> backendClientProvider, javax.inject.Provider<DestinationNavigationManager> destinationNavigationManagerProvider, javax.inject.Provider<Logger> loggerProvider, javax.inject.Provider<PermissionObserver> permissionObserverProvider, javax.inject.Provider<ScreenMessagingManager> screenMessagingManagerProvider, javax.inject.Provider<ScreenStatePersistence> statePersistenceProvider) {
        return new RentalContractIdentityVerificationViewModel_MembersInjector(Providers.asDaggerProvider(appEventTrackerProvider), Providers.asDaggerProvider(backendClientProvider), Providers.asDaggerProvider(destinationNavigationManagerProvider), Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(permissionObserverProvider), Providers.asDaggerProvider(screenMessagingManagerProvider), Providers.asDaggerProvider(statePersistenceProvider));
    }
}
