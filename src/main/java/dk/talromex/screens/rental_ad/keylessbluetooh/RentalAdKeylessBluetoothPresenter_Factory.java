/*
 * Produces RentalAdKeylessBluetoothPresenter objects, each constructed with a TextBottomSheetPage
 * obtained from the held provider at the moment get() runs.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh;

import dk.talromex.navigation.TextBottomSheetPage;

import gh.a_2;

public final class RentalAdKeylessBluetoothPresenter_Factory implements a_2<RentalAdKeylessBluetoothPresenter> {
  private final a_2<TextBottomSheetPage> textBottomSheetPageProvider;

  public RentalAdKeylessBluetoothPresenter_Factory(
      a_2<TextBottomSheetPage> textBottomSheetPageProvider) {
    this.textBottomSheetPageProvider = textBottomSheetPageProvider;
  }

  @Override
  public RentalAdKeylessBluetoothPresenter get() {
    // Builds a new presenter per call, and the page comes fresh from the provider each time rather
    // than being stored by this factory.
    return newInstance(textBottomSheetPageProvider.get());
  }

  public static RentalAdKeylessBluetoothPresenter_Factory create(
      a_2<TextBottomSheetPage> textBottomSheetPageProvider) {
    return new RentalAdKeylessBluetoothPresenter_Factory(textBottomSheetPageProvider);
  }

  /**
   * Lets callers build a presenter from a page they already hold, bypassing the provider.
   */
  public static RentalAdKeylessBluetoothPresenter newInstance(
      TextBottomSheetPage textBottomSheetPage) {
    return new RentalAdKeylessBluetoothPresenter(textBottomSheetPage);
  }
}
