/*
 * Builds RentalContractConditionPhotoFlowViewModel instances for Hilt from ten stored e_2 values.
 * get() pulls three of them for the constructor through newInstance. It then pulls the other seven
 * and sets them one by one through ScreenViewModel_MembersInjector before returning the object.
 * The two create overloads differ only in argument type: Ya.a_2 arguments each pass through f_2.a
 * first, while e_2 arguments are stored as given. newInstance alone yields an object whose seven
 * inherited members are still unset.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

import java.io.File;

@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class RentalContractConditionPhotoFlowViewModel_Factory implements e_2 {
	// The fields fall into two groups: the first three feed the constructor, and the remaining
	// seven feed the member injection in get().
	private final e_2<FeatureFlagProvider> featureFlagProvider;

	private final e_2<File> imagesDirectoryFileProvider;

	private final e_2<RentalContractConditionPhotoManager> rentalContractConditionPhotoManagerProvider;

	private final e_2<AppEventTracker> appEventTrackerProvider;

	private final e_2<BackendClient> backendClientProvider;

	private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;

	private final e_2<Logger> loggerProvider;

	private final e_2<PermissionObserver> permissionObserverProvider;

	private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;

	private final e_2<ScreenStatePersistence> statePersistenceProvider;

	// No argument is checked here; a null one fails with a NullPointerException only when get()
	// dereferences it.
	public RentalContractConditionPhotoFlowViewModel_Factory(e_2<FeatureFlagProvider> featureFlagProvider,
			e_2<File> imagesDirectoryFileProvider,
			e_2<RentalContractConditionPhotoManager> rentalContractConditionPhotoManagerProvider,
			e_2<AppEventTracker> appEventTrackerProvider, e_2<BackendClient> backendClientProvider,
			e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
			e_2<Logger> loggerProvider, e_2<PermissionObserver> permissionObserverProvider,
			e_2<ScreenMessagingManager> screenMessagingManagerProvider,
			e_2<ScreenStatePersistence> statePersistenceProvider) {
		this.featureFlagProvider = featureFlagProvider;
		this.imagesDirectoryFileProvider = imagesDirectoryFileProvider;
		this.rentalContractConditionPhotoManagerProvider = rentalContractConditionPhotoManagerProvider;
		this.appEventTrackerProvider = appEventTrackerProvider;
		this.backendClientProvider = backendClientProvider;
		this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
		this.loggerProvider = loggerProvider;
		this.permissionObserverProvider = permissionObserverProvider;
		this.screenMessagingManagerProvider = screenMessagingManagerProvider;
		this.statePersistenceProvider = statePersistenceProvider;
	}

	@Override
	public RentalContractConditionPhotoFlowViewModel get() {
		// Each call produces a fresh view model and calls get() once on every one of the ten
		// stored values, so whether dependencies are shared across view models depends on what
		// those values return.
		RentalContractConditionPhotoFlowViewModel instance = newInstance(this.featureFlagProvider.get(), this.imagesDirectoryFileProvider.get(), this.rentalContractConditionPhotoManagerProvider.get());
		// Member injection runs after construction, so the constructor cannot use these seven
		// members; the order matches injectMembers in
		// RentalContractConditionPhotoFlowViewModel_MembersInjector.
		ScreenViewModel_MembersInjector.injectAppEventTracker(instance, this.appEventTrackerProvider.get());
		ScreenViewModel_MembersInjector.injectBackendClient(instance, this.backendClientProvider.get());
		ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, this.destinationNavigationManagerProvider.get());
		ScreenViewModel_MembersInjector.injectLogger(instance, this.loggerProvider.get());
		ScreenViewModel_MembersInjector.injectPermissionObserver(instance, this.permissionObserverProvider.get());
		ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, this.screenMessagingManagerProvider.get());
		ScreenViewModel_MembersInjector.injectStatePersistence(instance, this.statePersistenceProvider.get());
		return instance;
	}

	public static RentalContractConditionPhotoFlowViewModel_Factory create(
			a_2<FeatureFlagProvider> featureFlagProvider,
			a_2<File> imagesDirectoryFileProvider,
			a_2<RentalContractConditionPhotoManager> rentalContractConditionPhotoManagerProvider,
			a_2<AppEventTracker> appEventTrackerProvider,
			a_2<BackendClient> backendClientProvider,
			a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
			a_2<Logger> loggerProvider,
			a_2<PermissionObserver> permissionObserverProvider,
			a_2<ScreenMessagingManager> screenMessagingManagerProvider,
			a_2<ScreenStatePersistence> statePersistenceProvider) {
		// Each Ya.a_2 is passed through f_2.a so the constructor receives e_2 values, in exactly
		// the constructor's parameter order.
		return new RentalContractConditionPhotoFlowViewModel_Factory(f_2.a(featureFlagProvider), f_2.a(imagesDirectoryFileProvider), f_2.a(rentalContractConditionPhotoManagerProvider), f_2.a(appEventTrackerProvider), f_2.a(backendClientProvider), f_2.a(destinationNavigationManagerProvider), f_2.a(loggerProvider), f_2.a(permissionObserverProvider), f_2.a(screenMessagingManagerProvider), f_2.a(statePersistenceProvider));
	}

	public static RentalContractConditionPhotoFlowViewModel_Factory create(
			e_2<FeatureFlagProvider> featureFlagProvider,
			e_2<File> imagesDirectoryFileProvider,
			e_2<RentalContractConditionPhotoManager> rentalContractConditionPhotoManagerProvider,
			e_2<AppEventTracker> appEventTrackerProvider,
			e_2<BackendClient> backendClientProvider,
			e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
			e_2<Logger> loggerProvider,
			e_2<PermissionObserver> permissionObserverProvider,
			e_2<ScreenMessagingManager> screenMessagingManagerProvider,
			e_2<ScreenStatePersistence> statePersistenceProvider) {
		// Wiring for arguments that are already e_2 values, so no conversion step is applied.
		return new RentalContractConditionPhotoFlowViewModel_Factory(featureFlagProvider, imagesDirectoryFileProvider, rentalContractConditionPhotoManagerProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
	}

	// Runs only the constructor; a caller using this directly must set the seven inherited members
	// itself, for instance with RentalContractConditionPhotoFlowViewModel_MembersInjector.
	public static RentalContractConditionPhotoFlowViewModel newInstance(FeatureFlagProvider featureFlagProvider,
			File imagesDirectoryFile,
			RentalContractConditionPhotoManager rentalContractConditionPhotoManager) {
		return new RentalContractConditionPhotoFlowViewModel(featureFlagProvider, imagesDirectoryFile, rentalContractConditionPhotoManager);
	}
}
