/*
 * Stateless push notification subtype that Jackson tags as "referral_points".
 */
package dk.talromex.backend.model.domain.pushnotifications

import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("referral_points")
object ReferralPointsPushNotification : PushNotification()
