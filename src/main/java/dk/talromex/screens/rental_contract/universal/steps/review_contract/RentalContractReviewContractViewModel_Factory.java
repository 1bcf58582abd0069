/*
 * Creates RentalContractReviewContractViewModel instances. The rental-contract navigation manager
 * goes through the constructor, and seven further services are then set on the new object through
 * the ScreenViewModel_MembersInjector setters. Every get() call builds a fresh view model and
 * calls get() on each of the eight providers once. The two create overloads accept either
 * dagger.internal or javax.inject providers, wrapping the latter with Providers.asDaggerProvider,
 * so both end in the same constructor. newInstance constructs without setting the seven services.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract;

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

/**
 * Implements the raw Provider type, so get() narrows its return to the view-model type through a
 * covariant override.
 */
public final class RentalContractReviewContractViewModel_Factory implements Provider {
    /**
     * One provider per dependency; none is called until get(), so building the factory creates no
     * services.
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
     * Parameters start with the navigation manager, the one constructor argument, followed by the
     * seven member-injected services in alphabetical order.
     */
    public RentalContractReviewContractViewModel_Factory(Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider, Provider<AppEventTracker> appEventTrackerProvider, Provider<BackendClient> backendClientProvider, Provider<DestinationNavigationManager> destinationNavigationManagerProvider, Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider, Provider<ScreenMessagingManager> screenMessagingManagerProvider, Provider<ScreenStatePersistence> statePersistenceProvider) {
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
    public RentalContractReviewContractViewModel get() {
        // The view model is fully constructed before any setter runs, so code in its constructor
        // cannot rely on the seven injected services.
        RentalContractReviewContractViewModel instance = newInstance(this.rentalContractNavigationManagerProvider.get());
        // Setter order matches the field and parameter order; each provider is asked for a value
        // once per get() call, and whether that value is shared or new is up to the provider.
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
     * Used when the caller already holds dagger.internal providers; they are stored unchanged.
     */
    public static RentalContractReviewContractViewModel_Factory create(Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider, Provider<AppEventTracker> appEventTrackerProvider, Provider<BackendClient> backendClientProvider, Provider<DestinationNavigationManager> destinationNavigationManagerProvider, Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider, Provider<ScreenMessagingManager> screenMessagingManagerProvider, Provider<ScreenStatePersistence> statePersistenceProvider) {
        return new RentalContractReviewContractViewModel_Factory(rentalContractNavigationManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
    }

    public static RentalContractReviewContractViewModel_Factory create(javax.inject.Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider, javax.inject.Provider<AppEventTracker> appEventTrackerProvider, javax.inject.Provider<BackendClient> backendClientProvider, javax.inject.Provider<DestinationNavigationManager> destinationNavigationManagerProvider, javax.inject.Provider<Logger> loggerProvider, javax.inject.Provider<PermissionObserver> permissionObserverProvider, javax.inject.Provider<ScreenMessagingManager> screenMessagingManagerProvider, javax.inject.Provider<ScreenStatePersistence> statePersistenceProvider) {
        // Each javax.inject provider is adapted to dagger's Provider type, with the argument order
        // the same as in the other overload.
        return new RentalContractReviewContractViewModel_Factory(Providers.asDaggerProvider(rentalContractNavigationManagerProvider), Providers.asDaggerProvider(appEventTrackerProvider), Providers.asDaggerProvider(backendClientProvider), Providers.asDaggerProvider(destinationNavigationManagerProvider), Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(permissionObserverProvider), Providers.asDaggerProvider(screenMessagingManagerProvider), Providers.asDaggerProvider(statePersistenceProvider));
    }

    /**
     * Only calls the constructor; a caller using this directly must set the seven services itself,
     * for example through RentalContractReviewContractViewModel_MembersInjector.
     */
    public static RentalContractReviewContractViewModel newInstance(RentalContractNavigationManager rentalContractNavigationManager) {
        return new RentalContractReviewContractViewModel(rentalContractNavigationManager);
    }
}
