/*
 * Decides whether the interior step can advance. A state qualifies only if it holds contents with
 * a non-blank description, all pictures uploaded and no user input in progress.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import dk.talromex.screens.ScreenState

object RentalContractCarInteriorScreenLogic {
    val ScreenState<RentalContractCarInteriorScreenContents>.canProceed: Boolean
        get() {
            if (this is ScreenState.ScreenStateWithContents) {
                val rentalContractCarInterior = contents.rentalContractCarInterior
                if (rentalContractCarInterior.description.isNullOrBlank()) {
                    return false
                }

                val picturesUploaded =
                    contents.rentalContractCarInteriorPictureItems.areValid()

                return picturesUploaded && contents.userInputInProgress.not()
            }

            return false
        }

    /**
     * An empty list fails, so at least one picture is needed, and any Uploading or Failed item
     * also fails.
     */
    private fun List<RentalContractCarInteriorPictureItem>.areValid(): Boolean {
        return isNotEmpty() && all { it is RentalContractCarInteriorPictureItem.Uploaded }
    }
}
