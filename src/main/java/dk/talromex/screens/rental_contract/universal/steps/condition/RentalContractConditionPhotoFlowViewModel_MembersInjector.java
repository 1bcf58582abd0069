/*
 * Sets the seven members inherited through ScreenViewModel on an already constructed
 * RentalContractConditionPhotoFlowViewModel. injectMembers pulls one value from each stored e_2
 * per call and passes it to the matching ScreenViewModel_MembersInjector setter. It uses the same
 * order that the view model factory applies right after construction. The two create overloads
 * differ only in input type: Ya.a_2 arguments go through f_2.a, while e_2 arguments are kept as
 * given.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition;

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

@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class RentalContractConditionPhotoFlowViewModel_MembersInjector implements b_2<RentalContractConditionPhotoFlowViewModel> {
	// None of these are constructor dependencies of the view model; those must already be supplied
	// by whoever built the instance.
	private final e_2<AppEventTracker> appEventTrackerProvider;

	private final e_2<BackendClient> backendClientProvider;

	private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;

	private final e_2<Logger> loggerProvider;

	private final e_2<PermissionObserver> permissionObserverProvider;

	private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;

	private final e_2<ScreenStatePersistence> statePersistenceProvider;

	// Stores the seven arguments without checks; a null one fails only when injectMembers calls
	// get() on it.
	public RentalContractConditionPhotoFlowViewModel_MembersInjector(
			e_2<AppEventTracker> appEventTrackerProvider,
			e_2<BackendClient> backendClientProvider,
			e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
			e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider,
			e_2<ScreenMessagingManager> screenMessagingManagerProvider,
			e_2<ScreenStatePersistence> statePersistenceProvider) {
		this.appEventTrackerProvider = appEventTrackerProvider;
		this.backendClientProvider = backendClientProvider;
		this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
		this.loggerProvider = loggerProvider;
		this.permissionObserverProvider = permissionObserverProvider;
		this.screenMessagingManagerProvider = screenMessagingManagerProvider;
		this.statePersistenceProvider = statePersistenceProvider;
	}

	// Returns the b_2 type rather than this class, so callers depend only on what that type
	// declares.
	public static b_2<RentalContractConditionPhotoFlowViewModel> create(
			e_2<AppEventTracker> appEventTrackerProvider,
			e_2<BackendClient> backendClientProvider,
			e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
			e_2<Logger> loggerProvider,
			e_2<PermissionObserver> permissionObserverProvider,
			e_2<ScreenMessagingManager> screenMessagingManagerProvider,
			e_2<ScreenStatePersistence> statePersistenceProvider) {
		return new RentalContractConditionPhotoFlowViewModel_MembersInjector(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
	}

	public static b_2<RentalContractConditionPhotoFlowViewModel> create(
			a_2<AppEventTracker> appEventTrackerProvider,
			a_2<BackendClient> backendClientProvider,
			a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
			a_2<Logger> loggerProvider,
			a_2<PermissionObserver> permissionObserverProvider,
			a_2<ScreenMessagingManager> screenMessagingManagerProvider,
			a_2<ScreenStatePersistence> statePersistenceProvider) {
		// Converts each argument with f_2.a so both overloads end up on the same constructor.
		return new RentalContractConditionPhotoFlowViewModel_MembersInjector(f_2.a(appEventTrackerProvider), f_2.a(backendClientProvider), f_2.a(destinationNavigationManagerProvider), f_2.a(loggerProvider), f_2.a(permissionObserverProvider), f_2.a(screenMessagingManagerProvider), f_2.a(statePersistenceProvider));
	}

	@Override
	public void injectMembers(RentalContractConditionPhotoFlowViewModel instance) {
		// Every call fetches fresh values, so injecting the same instance twice reassigns all
		// seven members with whatever the stored values return at that time.
		ScreenViewModel_MembersInjector.injectAppEventTracker(instance, this.appEventTrackerProvider.get());
		ScreenViewModel_MembersInjector.injectBackendClient(instance, this.backendClientProvider.get());
		ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, this.destinationNavigationManagerProvider.get());
		ScreenViewModel_MembersInjector.injectLogger(instance, this.loggerProvider.get());
		ScreenViewModel_MembersInjector.injectPermissionObserver(instance, this.permissionObserverProvider.get());
		ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, this.screenMessagingManagerProvider.get());
		// If any earlier get() throws, the setters before it have already run and the instance is
		// left partly injected.
		ScreenViewModel_MembersInjector.injectStatePersistence(instance, this.statePersistenceProvider.get());
	}
}
