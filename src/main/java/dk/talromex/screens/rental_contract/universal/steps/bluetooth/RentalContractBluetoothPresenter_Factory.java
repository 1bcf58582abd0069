/*
 * Builds RentalContractBluetoothPresenter objects for the dependency graph. get() takes one value
 * from each of the four providers and forwards them to newInstance. newInstance calls the
 * presenter constructor with the call-phone page, navigation controller, rental-contract
 * navigation manager and text bottom sheet page, in that order. The factory holds only providers,
 * so it builds no presenter until get() is called. Every call to get() constructs a new presenter.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth;

import dagger.internal.Factory;

import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.CallPhonePage;
import dk.talromex.navigation.RentalContractNavigationManager;
import dk.talromex.navigation.TextBottomSheetPage;

import javax.inject.Provider;

public final class RentalContractBluetoothPresenter_Factory implements Factory<RentalContractBluetoothPresenter> {
  private final Provider<CallPhonePage> callPhonePageProvider;

  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider;

  private final Provider<TextBottomSheetPage> textBottomSheetPageProvider;

  public RentalContractBluetoothPresenter_Factory(
      Provider<CallPhonePage> callPhonePageProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      Provider<TextBottomSheetPage> textBottomSheetPageProvider) {
    this.callPhonePageProvider = callPhonePageProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.rentalContractNavigationManagerProvider = rentalContractNavigationManagerProvider;
    this.textBottomSheetPageProvider = textBottomSheetPageProvider;
  }

  /**
   * Providers are queried left to right; an exception from any of them means no presenter is
   * built.
   */
  @Override
  public RentalContractBluetoothPresenter get() {
    return newInstance(callPhonePageProvider.get(), navigationControllerProvider.get(), rentalContractNavigationManagerProvider.get(), textBottomSheetPageProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; storing the providers does not call them.
   */
  public static RentalContractBluetoothPresenter_Factory create(
      Provider<CallPhonePage> callPhonePageProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<RentalContractNavigationManager> rentalContractNavigationManagerProvider,
      Provider<TextBottomSheetPage> textBottomSheetPageProvider) {
    return new RentalContractBluetoothPresenter_Factory(callPhonePageProvider, navigationControllerProvider, rentalContractNavigationManagerProvider, textBottomSheetPageProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies build the presenter without any
   * providers; every parameter has a distinct type, so a mismatch with the constructor fails to
   * compile.
   */
  public static RentalContractBluetoothPresenter newInstance(CallPhonePage callPhonePage,
      ActivityNavigationController navigationController,
      RentalContractNavigationManager rentalContractNavigationManager,
      TextBottomSheetPage textBottomSheetPage) {
    return new RentalContractBluetoothPresenter(callPhonePage, navigationController, rentalContractNavigationManager, textBottomSheetPage);
  }
}
