/*
 * Stateless push notification subtype that Jackson tags as "loyalty_points".
 */
package dk.talromex.backend.model.domain.pushnotifications

import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("loyalty_points")
object LoyaltyPointsPushNotification : PushNotification()
