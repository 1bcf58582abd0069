/*
 * Replaces a failed uploading picture with a Failed item carrying its file path, shows an
 * unknown-error message and moves the state to UPDATE_FAILED.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal suspend fun RentalContractDamageViewModel.applyPictureFailure(
    contents: ScreenState.ScreenStateWithContents<RentalContractDamageScreenContents>,
    damagePictureItem: RentalContractDamagePictureItem.Uploading,
    pictureFilePath: String,
) {
    // Removing the uploading item first keeps it from appearing beside its Failed replacement.
    val contentsWithoutFailedUpload =
        contents.withNewContents(contents.contents.withoutDamagePictureItem(damagePictureItem))
    emitMessageErrorUnknown()
    // The Failed entry is appended at the end of the list, not at the removed item's position.
    updateState(
        contentsWithoutFailedUpload
            .withNewContents(
                contentsWithoutFailedUpload.contents.copy(
                    rentalContractDamagePictureItems =
                        contentsWithoutFailedUpload.contents.rentalContractDamagePictureItems +
                            RentalContractDamagePictureItem.Failed(pictureFilePath),
                ),
            ).onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED),
    )
}
