/*
 * Reads the uploadingRentalAdDamagePicture flag directly from the screen contents.
 */
package dk.talromex.screens.rental_ad.damages

private fun isPictureUploading(contents: RentalAdDamageScreenContents) = contents.uploadingRentalAdDamagePicture
