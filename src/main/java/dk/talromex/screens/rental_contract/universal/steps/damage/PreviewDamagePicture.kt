/*
 * Opens a full-screen image pager over every damage picture in the contents, starting at the
 * chosen one. Failed and uploading pictures are shown from their local file path, and uploaded
 * ones from their remote URL.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImage.Source
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import kotlinx.coroutines.CoroutineScope

private suspend fun RentalContractDamageViewModel.previewDamagePicture(
    coroutineScope: CoroutineScope,
    state: ScreenState.ScreenStateWithContents<RentalContractDamageScreenContents>,
    damagePictureItem: RentalContractDamagePictureItem,
) {
    val damagePictureItems = state.contents.rentalContractDamagePictureItems
    // indexOf matches by equals, so choosing the third of five pictures starts the pager on page
    // 2; an item not in the list gives -1.
    val initialIndex = damagePictureItems.indexOf(damagePictureItem)
    val images = damagePictureItems.map {
        FullScreenImage(
            source = when (it) {
                is RentalContractDamagePictureItem.Failed -> Source.Local(it.pictureFilePath)
                is RentalContractDamagePictureItem.Uploaded -> Source.Remote(it.picture.url)
                is RentalContractDamagePictureItem.Uploading -> Source.Local(it.pictureFilePath)
            },
        )
    }

    // Pager pages follow the picture list order, so the index lines up with the images.
    navigate(ScreenNavigation.Start(FullScreenImagePagerScreenArgs(fullScreenImages = images, initialPage = initialIndex)))
}
