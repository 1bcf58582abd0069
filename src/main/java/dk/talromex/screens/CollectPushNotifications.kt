/*
 * Turns the notification manager's channel into a flow and hands each received notification to the
 * activity.
 */
package dk.talromex.screens

import kotlinx.coroutines.flow.receiveAsFlow

internal suspend fun ScreenActivity<*, *, *>.collectPushNotifications() {
    notificationManager
        .notificationChannel
        .receiveAsFlow()
        .collect(PushNotificationCollector(this))
}
