/*
 * Uploads a damage picture. An Uploading placeholder for the file path is first added to the
 * screen contents. A coroutine in the view model scope then posts the file to the backend. On
 * failure, the error, the placeholder and the path go to handlePictureError. On success, the
 * placeholder is removed, the state is marked update-pending, and the damage pictures are updated.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import arrow.core.raise.fold
import androidx.lifecycle.viewModelScope
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints.postRentalContractStepDamagePictureUpload
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamagePictureUploaded
import dk.talromex.screens.ScreenStateEvent
import kotlinx.coroutines.launch

internal suspend fun RentalContractDamageViewModel.uploadDamagePicture(pictureFilePath: String) {
    // This single instance is kept so that the same item can later be removed or handed to the
    // error handler.
    val pendingUpload = RentalContractDamagePictureItem.Uploading(
        pictureFilePath = pictureFilePath,
    )

    // The upload starts only in the finalizer, so the placeholder is in state before any
    // backend result can arrive.
    updateExistingContentsIfNeeded(
        updateNeededChecker = { confirmPictureAdded(it) },
        newContentsProducer = { contents ->
            addUploadedPicture(contents, pendingUpload)
        },
        finalizer = {
            viewModelScope.launch {
                // This runs in a new coroutine, so the surrounding suspend function can return
                // before the upload finishes.
                backendClient.postRentalContractStepDamagePictureUpload(
                        rentalId = args.rentalId,
                        rentalContractPhase = args.rentalContractPhase,
                        rentalContractDamageKind = args.rentalContractDamageKind,
                        damageId = args.damageId,
                        pictureFilePath = pictureFilePath,
                    ).fold(
                    recover = { handlePictureError(it, pendingUpload, pictureFilePath) },
                    transform = { _: RentalContractDamagePictureUploaded ->
                        withStateSnapshotRequireContents { contents ->
                            val contentsWithRemovedPlaceholder = contents.withNewContents(
                                newContents = contents.contents.withoutDamagePictureItem(pendingUpload),
                            )

                            // The placeholder is removed from the state snapshot before the
                            // pending event is applied, so updateDamagePictures starts from
                            // contents that no longer hold it.
                            updateState(
                                newState = contentsWithRemovedPlaceholder
                                    .onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING),
                            )

                            updateDamagePictures()
                        }
                    },
                )
            }
        },
    )
}
