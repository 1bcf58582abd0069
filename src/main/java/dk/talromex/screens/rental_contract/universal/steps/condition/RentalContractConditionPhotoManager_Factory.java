/*
 * Creates a new RentalContractConditionPhotoManager on every get() call by pulling one value from
 * each of the three stored e_2 fields and passing them to the constructor through newInstance.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;

import java.io.File;

@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class RentalContractConditionPhotoManager_Factory implements e_2 {
	private final e_2<BackendClient> backendClientProvider;

	// RentalContractConditionPhotoFlowViewModel_Factory also takes an e_2 of File for the images
	// directory, alongside an e_2 of this manager.
	private final e_2<File> imagesDirectoryFileProvider;

	private final e_2<Logger> loggerProvider;

	public RentalContractConditionPhotoManager_Factory(e_2<BackendClient> backendClientProvider,
			e_2<File> imagesDirectoryFileProvider, e_2<Logger> loggerProvider) {
		this.backendClientProvider = backendClientProvider;
		this.imagesDirectoryFileProvider = imagesDirectoryFileProvider;
		this.loggerProvider = loggerProvider;
	}

	@Override
	public RentalContractConditionPhotoManager get() {
		return newInstance(this.backendClientProvider.get(), this.imagesDirectoryFileProvider.get(), this.loggerProvider.get());
	}

	public static RentalContractConditionPhotoManager_Factory create(
			a_2<BackendClient> backendClientProvider,
			a_2<File> imagesDirectoryFileProvider,
			a_2<Logger> loggerProvider) {
		// This overload converts each Ya.a_2 with f_2.a; the overload below stores e_2 arguments
		// directly.
		return new RentalContractConditionPhotoManager_Factory(f_2.a(backendClientProvider), f_2.a(imagesDirectoryFileProvider), f_2.a(loggerProvider));
	}

	public static RentalContractConditionPhotoManager_Factory create(
			e_2<BackendClient> backendClientProvider,
			e_2<File> imagesDirectoryFileProvider, e_2<Logger> loggerProvider) {
		return new RentalContractConditionPhotoManager_Factory(backendClientProvider, imagesDirectoryFileProvider, loggerProvider);
	}

	public static RentalContractConditionPhotoManager newInstance(BackendClient backendClient,
			File imagesDirectoryFile, Logger logger) {
		// The manager takes all its dependencies through the constructor, so unlike the view model
		// nothing is left to inject afterwards.
		return new RentalContractConditionPhotoManager(backendClient, imagesDirectoryFile, logger);
	}
}
