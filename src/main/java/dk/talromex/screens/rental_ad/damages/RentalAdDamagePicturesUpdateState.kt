package dk.talromex.screens.rental_ad.damages

import dk.talromex.screens.ScreenState

class RentalAdDamagePicturesUpdateState(
    private val model: RentalAdDamageViewModel
) {
    suspend operator fun invoke(contents: ScreenState.ScreenStateWithContents<RentalAdDamageScreenContents>) {
        model.emitMessageErrorUnknown()

        // Existing contents are kept but marked Outdated, with uploadingRentalAdDamagePicture cleared after the
        // error.
        model.updateState(
            ScreenState.ScreenStateWithContents.Outdated(
                contents.contents.copy(uploadingRentalAdDamagePicture = false)
            )
        )
    }
}
