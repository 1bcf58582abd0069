/*
 * Negates the contents' uploadingRentalAdDamagePicture flag, the opposite of isPictureUploading.
 */
package dk.talromex.screens.rental_ad.damages

private fun isPictureNotUploading(contents: RentalAdDamageScreenContents) = !contents.uploadingRentalAdDamagePicture
