/*
 * Returns true when now differs from the stored last blink timestamp.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

internal suspend fun isBlinkTimestampChanged(
    contents: RentalContractConditionPhotoFlowScreenContents,
    now: Long,
) = now != contents.lastBlinkTimeStamp
