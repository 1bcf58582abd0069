/*
 * Returns a copy of the contents with the uploading-picture flag set.
 */
package dk.talromex.screens.rental_ad.damages

private fun withPictureUploading(contents: RentalAdDamageScreenContents) =
    contents.copy(uploadingRentalAdDamagePicture = true)
