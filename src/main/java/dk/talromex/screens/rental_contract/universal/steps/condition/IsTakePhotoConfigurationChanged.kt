/*
 * Returns true when the given configuration differs from the stored one; a null stored
 * configuration always counts as changed, since the parameter is non-null.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPhotoFlowScreenContents.TakePhotoConfiguration

internal suspend fun isTakePhotoConfigurationChanged(
    contents: RentalContractConditionPhotoFlowScreenContents,
    configuration: TakePhotoConfiguration,
) = configuration != contents.takePhotoConfiguration
