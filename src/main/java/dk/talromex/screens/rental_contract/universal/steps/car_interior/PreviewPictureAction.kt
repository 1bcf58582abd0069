/*
 * Opens a full-screen image pager over the car-interior picture items in the given state, starting
 * at the tapped item. Items are mapped to FullScreenImage in list order, so page positions match
 * the contents list.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import kotlinx.coroutines.CoroutineScope

fun RentalContractCarInteriorViewModel.previewPicture(
    coroutineScope: CoroutineScope,
    state: ScreenState.ScreenStateWithContents<RentalContractCarInteriorScreenContents>,
    pictureItem: RentalContractCarInteriorPictureItem,
) {
    // indexOf matches by equality in the same list that is mapped below, so the index is the
    // item's page. An item not in the list gives -1, which is passed unchanged as initialPage.
    val startIndex = state.contents.rentalContractCarInteriorPictureItems.indexOf(pictureItem)

    navigate(
        ScreenNavigation.Start(
            FullScreenImagePagerScreenArgs(
                fullScreenImages = state.contents.rentalContractCarInteriorPictureItems.map { item ->
                    FullScreenImage(
                        source = when (item) {
                            is RentalContractCarInteriorPictureItem.Failed -> {
                                // Failed and Uploading items are shown from their local file path.
                                // Only Uploaded items use the server URL.
                                FullScreenImage.Source.Local(item.pictureFilePath)
                            }

                            is RentalContractCarInteriorPictureItem.Uploaded -> {
                                FullScreenImage.Source.Remote(item.picture.url)
                            }

                            is RentalContractCarInteriorPictureItem.Uploading -> {
                                FullScreenImage.Source.Local(item.pictureFilePath)
                            }
                        }
                    )
                },
                initialPage = startIndex,
            )
        )
    )
}
