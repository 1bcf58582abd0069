/*
 * Builds new screen contents after a photo upload ends by rebuilding the picture list and clearing
 * the loading flag on each item whose picture key matches.
 */
package dk.talromex.screens.rentervalidation

internal class PhotoUploadFinishedContentsUpdate(private val pictureKey: String,
                                                private val succeeded: Boolean,
                                                private val photoFilePath: String) : (RenterValidationScreenContents) -> RenterValidationScreenContents {
    override fun invoke(oldContents: RenterValidationScreenContents): RenterValidationScreenContents {
        // A fresh list sized like the old one leaves the old contents untouched, and items keep
        // their order.
        val renterValidationPictureItems = ArrayList<RenterValidationPictureItem>(oldContents.renterValidationPictureItems.size)

        oldContents.renterValidationPictureItems.forEach {
            var item = it
            // Non-matching items are added unchanged, so if no key matches, the new list holds the
            // same items as the old one.
            if (item.picture.key == pictureKey) {
                // Only a successful upload replaces the stored photo path.
                item = if (succeeded) {
                    item.copy(loading = false, imageFilePath = photoFilePath)
                } else {
                    item.copy(loading = false)
                }
            }
            renterValidationPictureItems.add(item)
        }

        return oldContents.copy(renterValidationPictureItems = renterValidationPictureItems)
    }
}
