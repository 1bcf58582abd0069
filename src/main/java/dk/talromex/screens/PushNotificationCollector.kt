/*
 * Flow collector used by collectPushNotifications; each received notification is handed to the
 * activity's handlePushNotification, one at a time as emitted.
 */
package dk.talromex.screens

import dk.talromex.backend.model.domain.pushnotifications.PushNotification
import kotlinx.coroutines.flow.FlowCollector

internal class PushNotificationCollector(
    private val activity: ScreenActivity<*, *, *>,
) : FlowCollector<PushNotification> {

    override suspend fun emit(value: PushNotification) {
        activity.handlePushNotification(value)
    }
}
