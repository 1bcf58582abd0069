/*
 * Declares one method that takes a RentalAdEditPicturesInfoBottomSheet, for an implementing class
 * to inject into.
 */
package dk.talromex.screens.rental_ad.edit;

public interface RentalAdEditPicturesInfoBottomSheet_GeneratedInjector {
  void injectRentalAdEditPicturesInfoBottomSheet(
      RentalAdEditPicturesInfoBottomSheet rentalAdEditPicturesInfoBottomSheet);
}
