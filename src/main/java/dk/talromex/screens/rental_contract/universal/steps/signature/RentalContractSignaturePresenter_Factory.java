/*
 * Builds RentalContractSignaturePresenter objects on demand from five held providers: a call-phone
 * page, an images directory File, a navigation controller, the rental contract navigation manager
 * and a text bottom sheet page. The constructor or create only stores the providers. Each get call
 * then pulls one value from every provider and hands the five values to newInstance, which runs
 * the presenter constructor.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature;

import bh.Provider;

import dk.talromex.presenter.navigation.ActivityNavigationController;
import dk.talromex.presenter.navigation.CallPhonePage;
import dk.talromex.presenter.navigation.TextBottomSheetPage;
import dk.talromex.screens.rental_contract.universal.RentalContractNavigationManager;

import java.io.File;

public final class RentalContractSignaturePresenter_Factory implements Provider<RentalContractSignaturePresenter> {
  private final Provider<CallPhonePage> callPhonePageProvider;

  private final Provider<File> imagesDirectoryFileProvider;

  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  private final Provider<TextBottomSheetPage> textBottomSheetPageProvider;

  /**
   * Providers are only kept here and are first called from get. The parameter order must match
   * create and newInstance, because all three pass values by position.
   */
  public RentalContractSignaturePresenter_Factory(
      Provider<CallPhonePage> callPhonePageProvider,
      Provider<File> imagesDirectoryFileProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      Provider<TextBottomSheetPage> textBottomSheetPageProvider) {
    this.callPhonePageProvider = callPhonePageProvider;
    this.imagesDirectoryFileProvider = imagesDirectoryFileProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
    this.textBottomSheetPageProvider = textBottomSheetPageProvider;
  }

  @Override
  public RentalContractSignaturePresenter get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: call page,
    // images directory, navigation controller, navigation manager, bottom sheet. Every call
    // returns a new presenter because newInstance always uses new, though the dependencies may be
    // shared if a provider hands back the same object.
    return newInstance(callPhonePageProvider.get(), imagesDirectoryFileProvider.get(), navigationControllerProvider.get(), rentalContractNavigationManagerProvider.get(), textBottomSheetPageProvider.get());
  }

  /**
   * Static entry point that is the same as the constructor; it makes a new factory each time and
   * does not call any provider.
   */
  public static RentalContractSignaturePresenter_Factory create(
      Provider<CallPhonePage> callPhonePageProvider,
      Provider<File> imagesDirectoryFileProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      Provider<TextBottomSheetPage> textBottomSheetPageProvider) {
    return new RentalContractSignaturePresenter_Factory(callPhonePageProvider, imagesDirectoryFileProvider, navigationControllerProvider, rentalContractNavigationManagerProvider, textBottomSheetPageProvider);
  }

  /**
   * Builds a presenter straight from ready values, so a caller that already holds the dependencies
   * can skip the providers; get reaches the presenter only through here.
   */
  public static RentalContractSignaturePresenter newInstance(CallPhonePage callPhonePage,
      File imagesDirectoryFile, ActivityNavigationController navigationController,
      RentalContractNavigationManager rentalContractNavigationManager,
      TextBottomSheetPage textBottomSheetPage) {
    return new RentalContractSignaturePresenter(callPhonePage, imagesDirectoryFile, navigationController, rentalContractNavigationManager, textBottomSheetPage);
  }
}
