/*
 * Returns a copy of contents with the last blink timestamp set to now.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

internal suspend fun withBlinkTimestamp(
    contents: RentalContractConditionPhotoFlowScreenContents,
    now: Long,
) = contents.copy(lastBlinkTimeStamp = now)
