/*
 * Declares one method that accepts a FullScreenRentalAdDamagePictureActivity, leaving what is done
 * with it to implementations.
 */
package dk.talromex.screens.rental_ad.damages;

public interface FullScreenRentalAdDamagePictureActivity_GeneratedInjector {
  void injectFullScreenRentalAdDamagePictureActivity(
      FullScreenRentalAdDamagePictureActivity fullScreenRentalAdDamagePictureActivity);
}
