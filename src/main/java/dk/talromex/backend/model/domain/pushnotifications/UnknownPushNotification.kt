/*
 * Field-less singleton notification variant that, unlike its siblings here, declares no JSON type
 * name.
 */
package dk.talromex.backend.model.domain.pushnotifications

data object UnknownPushNotification : PushNotification()
