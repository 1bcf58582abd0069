/*
 * Collects the screen messaging manager's permission response flow, handing each response to
 * PermissionMessageCollector. The call suspends for as long as the flow runs or until its
 * coroutine is cancelled.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

internal class PermissionResponseCollector(private val activity: RentalContractConditionPhotoFlowActivity) {

    suspend fun collect() {
        activity.screenMessagingManager.permissionRequestMessageResponseFlow.collect(PermissionMessageCollector(activity))
    }
}
