/*
 * Sets the seven shared screen services on an already built RentalContractReviewContractViewModel.
 * injectMembers pulls a value from each provider and passes it to the matching
 * ScreenViewModel_MembersInjector setter, so the work is delegated to the base screen view model's
 * injector. Unlike the view-model factory, it neither constructs the view model nor handles the
 * navigation manager that goes through the constructor. Two create overloads accept
 * dagger.internal or javax.inject providers; the second wraps each one with
 * Providers.asDaggerProvider.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract;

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

/**
 * Typed as a MembersInjector of the concrete view model, although every setter it calls belongs to
 * the base ScreenViewModel injector.
 */
public final class RentalContractReviewContractViewModel_MembersInjector implements MembersInjector<RentalContractReviewContractViewModel> {
    /**
     * Held without being called; values are obtained only inside injectMembers.
     */
    private final Provider<AppEventTracker> appEventTrackerProvider;
    private final Provider<BackendClient> backendClientProvider;
    private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<PermissionObserver> permissionObserverProvider;
    private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;
    private final Provider<ScreenStatePersistence> statePersistenceProvider;

    /**
     * Parameters are the same seven services in alphabetical order, matching the fields and the
     * setter calls.
     */
    public RentalContractReviewContractViewModel_MembersInjector(Provider<AppEventTracker> appEventTrackerProvider, Provider<BackendClient> backendClientProvider, Provider<DestinationNavigationManager> destinationNavigationManagerProvider, Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider, Provider<ScreenMessagingManager> screenMessagingManagerProvider, Provider<ScreenStatePersistence> statePersistenceProvider) {
        this.appEventTrackerProvider = appEventTrackerProvider;
        this.backendClientProvider = backendClientProvider;
        this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
        this.loggerProvider = loggerProvider;
        this.permissionObserverProvider = permissionObserverProvider;
        this.screenMessagingManagerProvider = screenMessagingManagerProvider;
        this.statePersistenceProvider = statePersistenceProvider;
    }

    /**
     * Each call asks all seven providers for a value once and passes each value straight to its
     * setter; injecting the same instance twice repeats all seven calls.
     */
    public void injectMembers(RentalContractReviewContractViewModel instance) {
        // These are the same seven setters, in the same order, that
        // RentalContractReviewContractViewModel_Factory.get() runs after construction, so both
        // paths leave the view model with the same services set.
        ScreenViewModel_MembersInjector.injectAppEventTracker(instance, this.appEventTrackerProvider.get());
        ScreenViewModel_MembersInjector.injectBackendClient(instance, this.backendClientProvider.get());
        ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, this.destinationNavigationManagerProvider.get());
        ScreenViewModel_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        ScreenViewModel_MembersInjector.injectPermissionObserver(instance, this.permissionObserverProvider.get());
        ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, this.screenMessagingManagerProvider.get());
        ScreenViewModel_MembersInjector.injectStatePersistence(instance, this.statePersistenceProvider.get());
    }

    /**
     * Stores the dagger.internal providers as given.
     */
    public static MembersInjector<RentalContractReviewContractViewModel> create(Provider<AppEventTracker> appEventTrackerProvider, Provider<BackendClient> backendClientProvider, Provider<DestinationNavigationManager> destinationNavigationManagerProvider, Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider, Provider<ScreenMessagingManager> screenMessagingManagerProvider, Provider<ScreenStatePersistence> statePersistenceProvider) {
        return new RentalContractReviewContractViewModel_MembersInjector(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
    }

    public static MembersInjector<RentalContractReviewContractViewModel> create(javax.inject.Provider<AppEventTracker> appEventTrackerProvider, javax.inject.Provider<BackendClient> backendClientProvider, javax.inject.Provider<DestinationNavigationManager> destinationNavigationManagerProvider, javax.inject.Provider<Logger> loggerProvider, javax.inject.Provider<PermissionObserver> permissionObserverProvider, javax.inject.Provider<ScreenMessagingManager> screenMessagingManagerProvider, javax.inject.Provider<ScreenStatePersistence> statePersistenceProvider) {
        // Adapts each javax.inject provider with Providers.asDaggerProvider, keeping the argument
        // order of the other overload.
        return new RentalContractReviewContractViewModel_MembersInjector(Providers.asDaggerProvider(appEventTrackerProvider), Providers.asDaggerProvider(backendClientProvider), Providers.asDaggerProvider(destinationNavigationManagerProvider), Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(permissionObserverProvider), Providers.asDaggerProvider(screenMessagingManagerProvider), Providers.asDaggerProvider(statePersistenceProvider));
    }
}
