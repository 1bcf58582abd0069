/*
 * Holds a user's notification settings per category as a JSON document with one "preferences"
 * object. Each nested category class holds one Boolean per delivery channel. The annotations sit
 * on both the constructor parameters and the getters, so reading and writing use the same
 * snake_case keys: newsAndOffers is read from and written as "news_and_offers". Data classes
 * compare by value, so two settings objects are equal when every flag matches.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The root only wraps Preferences, so payloads take the form {"preferences": {...}} rather than
 * listing the categories at top level.
 */
data class UserNotificationPreferences(
        @param:JsonProperty("preferences") @get:JsonProperty("preferences")
        val preferences: Preferences
) {
    /**
     * rideAlerts and rides are nullable, so a payload may leave them out or send null. The other
     * five categories are non-null, so their objects must be present.
     */
    data class Preferences(
            @param:JsonProperty("messages") @get:JsonProperty("messages")
            val messages: Messages,
            @param:JsonProperty("news_and_offers") @get:JsonProperty("news_and_offers")
            val newsAndOffers: NewsAndOffers,
            @param:JsonProperty("points") @get:JsonProperty("points")
            val points: Points,
            @param:JsonProperty("ratings") @get:JsonProperty("ratings")
            val ratings: Ratings,
            @param:JsonProperty("rentals") @get:JsonProperty("rentals")
            val rentals: Rentals,
            @param:JsonProperty("ride_alerts") @get:JsonProperty("ride_alerts")
            val rideAlerts: RideAlerts?,
            @param:JsonProperty("rides") @get:JsonProperty("rides")
            val rides: Rides?
    ) {
        /**
         * Messages, Points, Ratings and RideAlerts have the same email and push shape but are
         * separate types, so one cannot be passed where another is expected.
         */
        data class Messages(
                @param:JsonProperty("email") @get:JsonProperty("email")
                val email: Boolean,
                @param:JsonProperty("push") @get:JsonProperty("push")
                val push: Boolean
        )

        /**
         * This category, Rentals and Rides are the only ones with an sms channel.
         */
        data class NewsAndOffers(
                @param:JsonProperty("email") @get:JsonProperty("email")
                val email: Boolean,
                @param:JsonProperty("push") @get:JsonProperty("push")
                val push: Boolean,
                @param:JsonProperty("sms") @get:JsonProperty("sms")
                val sms: Boolean
        )

        /**
         * Same two channels as Messages, keyed "email" and "push" in JSON.
         */
        data class Points(
                @param:JsonProperty("email") @get:JsonProperty("email")
                val email: Boolean,
                @param:JsonProperty("push") @get:JsonProperty("push")
                val push: Boolean
        )

        /**
         * Same two channels as Messages, keyed "email" and "push" in JSON.
         */
        data class Ratings(
                @param:JsonProperty("email") @get:JsonProperty("email")
                val email: Boolean,
                @param:JsonProperty("push") @get:JsonProperty("push")
                val push: Boolean
        )

        /**
         * Carries the same three flags as NewsAndOffers, with sms stored alongside email and push.
         */
        data class Rentals(
                @param:JsonProperty("email") @get:JsonProperty("email")
                val email: Boolean,
                @param:JsonProperty("push") @get:JsonProperty("push")
                val push: Boolean,
                @param:JsonProperty("sms") @get:JsonProperty("sms")
                val sms: Boolean
        )

        /**
         * Reached only through the nullable rideAlerts field, so code reading these flags must
         * first handle a missing category.
         */
        data class RideAlerts(
                @param:JsonProperty("email") @get:JsonProperty("email")
                val email: Boolean,
                @param:JsonProperty("push") @get:JsonProperty("push")
                val push: Boolean
        )

        /**
         * Also reached through a nullable field, and when present it carries all three channels,
         * including sms.
         */
        data class Rides(
                @param:JsonProperty("email") @get:JsonProperty("email")
                val email: Boolean,
                @param:JsonProperty("push") @get:JsonProperty("push")
                val push: Boolean,
                @param:JsonProperty("sms") @get:JsonProperty("sms")
                val sms: Boolean
        )
    }
}
