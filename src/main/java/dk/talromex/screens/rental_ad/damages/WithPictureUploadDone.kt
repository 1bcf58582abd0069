/*
 * Returns a copy of the contents with the uploading-picture flag cleared.
 */
package dk.talromex.screens.rental_ad.damages

private fun withPictureUploadDone(contents: RentalAdDamageScreenContents) =
    contents.copy(uploadingRentalAdDamagePicture = false)
