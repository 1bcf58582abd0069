/*
 * Builds RentalContractSignatureViewModel instances from a provider of the images directory File
 * and a provider of the RentalContractNavigationManager. get() reads both providers and passes the
 * values to newInstance, which calls the constructor.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.signature;

import dk.talromex.navigation.RentalContractNavigationManager;

import gh.Provider;

import java.io.File;

public final class RentalContractSignatureViewModel_Factory implements Provider<RentalContractSignatureViewModel> {
  private final Provider<File> imagesDirectoryFileProvider;

  private final Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  public RentalContractSignatureViewModel_Factory(Provider<File> imagesDirectoryFileProvider,
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    this.imagesDirectoryFileProvider = imagesDirectoryFileProvider;
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
  }

  @Override
  public RentalContractSignatureViewModel get() {
    // Both providers are read on every call, and newInstance always uses new, so each get()
    // returns a fresh view model rather than a cached one.
    return newInstance(imagesDirectoryFileProvider.get(), rentalContractNavigationManagerProvider.get());
  }

  public static RentalContractSignatureViewModel_Factory create(
      Provider<File> imagesDirectoryFileProvider,
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider) {
    return new RentalContractSignatureViewModel_Factory(imagesDirectoryFileProvider, rentalContractNavigationManagerProvider);
  }

  /**
   * Lets callers that already hold the directory and the manager build a view model without
   * providers; the arguments pass through unchanged.
   */
  public static RentalContractSignatureViewModel newInstance(File imagesDirectoryFile,
      RentalContractNavigationManager rentalContractNavigationManager) {
    return new RentalContractSignatureViewModel(imagesDirectoryFile, rentalContractNavigationManager);
  }
}
