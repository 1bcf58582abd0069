/*
 * Stores the given configuration in a copy of contents and leaves the input unchanged; advancing a
 * step clears it back to null.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPhotoFlowScreenContents.TakePhotoConfiguration

internal suspend fun withTakePhotoConfiguration(
    contents: RentalContractConditionPhotoFlowScreenContents,
    configuration: TakePhotoConfiguration,
) = contents.copy(takePhotoConfiguration = configuration)
