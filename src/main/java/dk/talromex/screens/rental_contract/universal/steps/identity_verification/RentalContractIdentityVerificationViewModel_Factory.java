/*
 * Builds a RentalContractIdentityVerificationViewModel for Dagger by supplying the navigation
 * manager through the constructor and then setting seven more dependencies as fields. Each
 * dependency is held as a Provider and read in get(). Whether get() returns a fresh object from
 * each provider or a shared one depends on how those providers were bound. The two create
 * overloads differ only in the provider type they accept, and newInstance exposes the constructor
 * step on its own. The field setters come from ScreenViewModel_MembersInjector, the same ones used
 * by RentalContractIdentityVerificationViewModel_MembersInjector.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.navigation.RentalContractNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

public final class RentalContractIdentityVerificationViewModel_Factory implements Provider<RentalContractIdentityVerificationViewModel> {
    /**
     * Providers are stored rather than resolved here, so nothing is fetched until get() is called.
     */
    private final Provider<AppEventTracker> appEventTrackerProvider;
    private final Provider<BackendClient> backendClientProvider;
    private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<PermissionObserver> permissionObserverProvider;
    private final Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider;
    private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;
    private final Provider<ScreenStatePersistence> statePersistenceProvider;

    /**
     * The parameters are in a different order from the field declarations: the navigation manager
     * comes first, and callers must follow this order, not the field order.
     */
    public RentalContractIdentityVerificationViewModel_Factory(Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider, Provider<AppEventTracker> appEventTrackerProvider, Provider<BackendClient> backendClientProvider, Provider<DestinationNavigationManager> destinationNavigationManagerProvider, Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider, Provider<ScreenMessagingManager> screenMessagingManagerProvider, Provider<ScreenStatePersistence> statePersistenceProvider) {
        this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
        this.appEventTrackerProvider = appEventTrackerProvider;
        this.backendClientProvider = backendClientProvider;
        this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
        this.loggerProvider = loggerProvider;
        this.permissionObserverProvider = permissionObserverProvider;
        this.screenMessagingManagerProvider = screenMessagingManagerProvider;
        this.statePersistenceProvider = statePersistenceProvider;
    }

    @Override
    public RentalContractIdentityVerificationViewModel get() {
        // Only the navigation manager goes to the constructor, so the seven fields set below are
        // not yet filled by this factory while the constructor runs.
        RentalContractIdentityVerificationViewModel instance = newInstance(this.rentalContractNavigationManagerProvider.get());
        // Each setter calls its provider's get() once per get() call, so building two view models
        // asks each provider twice.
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
     * Takes Dagger's own Provider type, which the constructor stores as it is.
     */
    public static RentalContractIdentityVerificationViewModel_Factory create(Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider, Provider<AppEventTracker> appEventTrackerProvider, Provider<BackendClient> backendClientProvider, Provider<DestinationNavigationManager> destinationNavigationManagerProvider, Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider, Provider<ScreenMessagingManager> screenMessagingManagerProvider, Provider<ScreenStatePersistence> statePersistenceProvider) {
        return new RentalContractIdentityVerificationViewModel_Factory(rentalContractNavigationManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
    }

    /**
     * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider so the single
     * constructor can be reused, with the argument order unchanged.
     */
    public static RentalContractIdentityVerificationViewModel_Factory create(javax.inject.Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider, javax.inject.Provider<AppEventTracker> appEventTrackerProvider, javax.inject.Provider<BackendClient> backendClientProvider, javax.inject.Provider<DestinationNavigationManager> destinationNavigationManagerProvider, javax.inject.Provider<Logger> loggerProvider, javax.inject.Provider<PermissionObserver> permissionObserverProvider, javax.inject.Provider<ScreenMessagingManager> screenMessagingManagerProvider, javax.inject.Provider<ScreenStatePersistence> statePersistenceProvider) {
        return new RentalContractIdentityVerificationViewModel_Factory(Providers.asDaggerProvider(rentalContractNavigationManagerProvider), Providers.asDaggerProvider(appEventTrackerProvider), Providers.asDaggerProvider(backendClientProvider), Providers.asDaggerProvider(destinationNavigationManagerProvider), Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(permissionObserverProvider), Providers.asDaggerProvider(screenMessagingManagerProvider), Providers.asDaggerProvider(statePersistenceProvider));
    }

    /**
     * Performs only constructor injection, with none of the seven field dependencies set.
     */
    public static RentalContractIdentityVerificationViewModel newInstance(RentalContractNavigationManager rentalContractNavigationManager) {
        return new RentalContractIdentityVerificationViewModel(rentalContractNavigationManager);
    }
}
