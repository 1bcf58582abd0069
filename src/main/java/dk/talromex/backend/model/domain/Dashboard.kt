/*
 * Models the dashboard payload as immutable Kotlin data classes, with Jackson annotations on the
 * getters fixing the snake_case JSON key of each camelCase property. Dashboard is the root and
 * holds lists of the nested types: contextual cards, several kinds of rental ad, rentals, and
 * rides or bookings. The polymorphic parts (card actions, the views that internal actions open,
 * and rides versus bookings) are sealed hierarchies. JsonTypeInfo and JsonTypeName add a
 * discriminator property to their JSON, and that property's value selects the subclass. A few
 * derived or fixed properties are kept out of JSON with JsonIgnore.
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.rental.RentalSide
import okhttp3.HttpUrl

/**
 * Root of the payload. Pending and confirmed rentals, and pending and confirmed rides or bookings,
 * sit in separate lists with the same element types, so the list a value sits in is the only thing
 * that marks it as pending.
 */
data class Dashboard(
    @get:JsonProperty("show_ridesharing")
    val showRidesharing: Boolean,
    @get:JsonProperty("contextual_cards")
    val contextualCards: List<ContextualCard>,
    @get:JsonProperty("create_rental_car_url")
    val createRentalCarUrl: HttpUrl,
    @get:JsonProperty("favorite_rental_ads")
    val favoriteRentalAds: List<FavoriteRentalAd>,
    @get:JsonProperty("incomplete_rental_ads")
    val incompleteRentalAds: List<IncompleteRentalAd>,
    @get:JsonProperty("last_seen_rental_ads")
    val lastSeenRentalAds: List<LastSeenRentalAd>,
    @get:JsonProperty("pending_rentals")
    val pendingRentals: List<Rental>,
    @get:JsonProperty("rentals")
    val rentals: List<Rental>,
    @get:JsonProperty("pending_rides_and_bookings")
    val pendingRidesAndBookings: List<RideOrBooking>,
    @get:JsonProperty("rides_and_bookings")
    val ridesAndBookings: List<RideOrBooking>,
    @get:JsonProperty("rental_ads")
    val rentalAds: List<RentalAd>,
    @get:JsonProperty("verified_phone_number")
    val verifiedPhoneNumber: Boolean
) {

    /**
     * One card on the dashboard; its actions list may mix any of the Action subclasses, each
     * written with its own type tag.
     */
    data class ContextualCard(
        @get:JsonProperty("actions")
        val actions: List<Action>,
        @get:JsonProperty("color")
        val color: Color,
        @get:JsonProperty("description")
        val description: String,
        @get:JsonProperty("icon")
        val icon: Icon,
        @get:JsonProperty("title")
        val title: String,
        @get:JsonProperty("token")
        val token: String
    ) {
        /**
         * Each constant maps to the lowercase string in its JsonProperty, so BLUE is written as
         * "blue". With Jackson's default settings, an unlisted string makes reading the card fail
         * rather than yield null.
         */
        enum class Color { @JsonProperty("blue") BLUE, @JsonProperty("green") GREEN, @JsonProperty("pink") PINK, @JsonProperty("red") RED, @JsonProperty("yellow") YELLOW }
        /**
         * Multi-word icons keep their underscores in JSON, so EXCLAMATION_MARK maps to
         * "exclamation_mark"; as with Color, only the listed strings are accepted by default.
         */
        enum class Icon { @JsonProperty("calendar") CALENDAR, @JsonProperty("car") CAR, @JsonProperty("exclamation_mark") EXCLAMATION_MARK, @JsonProperty("heart") HEART, @JsonProperty("keyless") KEYLESS, @JsonProperty("leaf") LEAF, @JsonProperty("lightning") LIGHTNING, @JsonProperty("payment_card") PAYMENT_CARD, @JsonProperty("phone") PHONE, @JsonProperty("points") POINTS, @JsonProperty("question_mark") QUESTION_MARK, @JsonProperty("ridesharing_passengers") RIDESHARING_PASSENGERS, @JsonProperty("shield") SHIELD, @JsonProperty("shiny_car") SHINY_CAR, @JsonProperty("smile") SMILE, @JsonProperty("star") STAR }

        @JsonTypeInfo(
            use = JsonTypeInfo.Id.NAME,
            include = JsonTypeInfo.As.PROPERTY,
            property = "type"
        )
        /**
         * Shared contract of all actions: id and title are readable without knowing the concrete
         * subclass.
         */
        sealed class Action {

            abstract val id: String
            abstract val title: String

            /**
             * An action that opens a screen in the app. Its view is polymorphic in turn, so the
             * JSON nests two tags:
             * {"type":"internal","id":"a","title":"t","view":{"name":"update_calendar","rental_ad_id":5}}.
             */
            @JsonTypeName("internal")
            data class InternalAction(
                @get:JsonProperty("id")
                override val id: String,
                @get:JsonProperty("title")
                override val title: String,
                @get:JsonProperty("view")
                val view: View
            ) : Action() {

                /**
                 * Views are tagged by "name", not "type", so the key differs from the one on the
                 * enclosing action.
                 */
                @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "name")
                sealed class View {
                    /**
                     * Object subtypes carry no data; in JSON they consist of the name tag alone.
                     */
                    @JsonTypeName("verify_phone_number")
                    object VerifyPhoneNumberView : View()

                    @JsonTypeName("invite_friends")
                    object InviteFriendsView : View()

                    @JsonTypeName("upload_avatar")
                    object UploadAvatarView : View()

                    /**
                     * rentalAdId is nullable, so a view with a null or missing "rental_ad_id"
                     * still maps to this type, and callers must handle null.
                     */
                    @JsonTypeName("update_calendar")
                    data class UpdateCalendarView(
                        @get:JsonProperty("rental_ad_id")
                        val rentalAdId: Long?
                    ) : View()

                    @JsonTypeName("points_overview")
                    object PointsOverviewView : View()

                    @JsonTypeName("add_payment_card")
                    object AddPaymentCardView : View()

                    /**
                     * Same shape as UpdateCalendarView, but the "rental_instant_booking" tag makes
                     * it a distinct type.
                     */
                    @JsonTypeName("rental_instant_booking")
                    data class RentalInstantBookingView(
                        @get:JsonProperty("rental_ad_id")
                        val rentalAdId: Long?
                    ) : View()
                }
            }

            /**
             * Only the title is written, for example {"type":"dismiss","title":"Close"}.
             */
            @JsonTypeName("dismiss")
            data class DismissAction(
                @get:JsonProperty("title")
                override val title: String
            ) : Action() {
                /**
                 * The id is the constant "dismiss" and is hidden from JSON on both the field and
                 * the getter. Code that compares action ids still sees a value, but any "id" sent
                 * for a dismiss action is not stored here.
                 */
                @JsonIgnore
                @get:JsonIgnore
                override val id: String = "dismiss"
            }

            /**
             * url is an okhttp HttpUrl, not a String, so it holds a parsed http or https address.
             */
            @JsonTypeName("url")
            data class UrlAction(
                @get:JsonProperty("id")
                override val id: String,
                @get:JsonProperty("title")
                override val title: String,
                @get:JsonProperty("url")
                val url: HttpUrl
            ) : Action()

            /**
             * The phone number is kept as a plain string; nothing in this type checks its format.
             */
            @JsonTypeName("phone")
            data class PhoneAction(
                @get:JsonProperty("id")
                override val id: String,
                @get:JsonProperty("phone")
                val phone: String,
                @get:JsonProperty("title")
                override val title: String
            ) : Action()

        }
    }

    /**
     * Three Kotlin names differ from their JSON keys: rentalAdId maps to "id", carPictureUrl to
     * "car_picture", and dailyPrice to "price". The picture and avatar URLs are nullable, so
     * either may be missing.
     */
    data class FavoriteRentalAd(
        @get:JsonProperty("id")
        val rentalAdId: Long,
        @get:JsonProperty("car_picture")
        val carPictureUrl: HttpUrl?,
        @get:JsonProperty("price")
        val dailyPrice: Money,
        @get:JsonProperty("headline")
        val headline: String,
        @get:JsonProperty("instant")
        val instant: Boolean,
        @get:JsonProperty("keyless")
        val keyless: Boolean,
        @get:JsonProperty("model")
        val model: String,
        @get:JsonProperty("user_avatar_url")
        val userAvatarUrl: HttpUrl?
    )

    /**
     * A rental ad with fewer fields than the others. url is required while pictureUrl is nullable.
     */
    data class IncompleteRentalAd(
        @get:JsonProperty("id")
        val id: Long,
        @get:JsonProperty("model")
        val model: String,
        @get:JsonProperty("picture_url")
        val pictureUrl: HttpUrl?,
        @get:JsonProperty("url")
        val url: HttpUrl
    )

    /**
     * Field for field the same as FavoriteRentalAd, but a separate type, so a change to one is not
     * reflected in the other.
     */
    data class LastSeenRentalAd(
        @get:JsonProperty("id")
        val rentalAdId: Long,
        @get:JsonProperty("car_picture")
        val carPictureUrl: HttpUrl?,
        @get:JsonProperty("price")
        val dailyPrice: Money,
        @get:JsonProperty("headline")
        val headline: String,
        @get:JsonProperty("instant")
        val instant: Boolean,
        @get:JsonProperty("keyless")
        val keyless: Boolean,
        @get:JsonProperty("model")
        val model: String,
        @get:JsonProperty("user_avatar_url")
        val userAvatarUrl: HttpUrl?
    )

    /**
     * One rental as seen by the current user. rentalSide comes from RentalSide, and state and
     * actionState are independent enums, so any pairing of the two values can be represented.
     */
    data class Rental(
        @get:JsonProperty("id")
        val rentalId: Long,
        @get:JsonProperty("keyless")
        val keyless: Boolean,
        @get:JsonProperty("side")
        val rentalSide: RentalSide,
        @get:JsonProperty("peer")
        val peer: Peer,
        @get:JsonProperty("price")
        val price: Money,
        @get:JsonProperty("period")
        val rentalPeriod: RentalPeriod,
        @get:JsonProperty("car")
        val rentalCar: RentalCar,
        @get:JsonProperty("state")
        val state: RentalState,
        @get:JsonProperty("action_state")
        val actionState: ActionState
    ) {
        // The other party of the rental.
        data class Peer(
            @get:JsonProperty("first_name")
            val firstName: String,
            @get:JsonProperty("last_name")
            val lastName: String,
            @get:JsonProperty("rating")
            val rating: Int,
            @get:JsonProperty("rating_count")
            val ratingCount: Int,
            @get:JsonProperty("is_super_user")
            val isSuperUser: Boolean,
            @get:JsonProperty("user_avatar_url")
            val userAvatarUrl: HttpUrl?
        ) {
            /**
             * fullName is built once at construction by joining the names with one space: "A" and
             * "B" give "A B", and an empty last name leaves a trailing space. Because it is
             * declared in the body, it is excluded from JSON and from the data class equals,
             * hashCode and copy.
             */
            @JsonIgnore
            val fullName = "$firstName $lastName"
        }

        // Nothing here checks that fromMoment comes before toMoment.
        data class RentalPeriod(
            @get:JsonProperty("from_moment")
            val fromMoment: Moment,
            @get:JsonProperty("to_moment")
            val toMoment: Moment
        )

        data class RentalCar(
            @get:JsonProperty("model")
            val model: String,
            @get:JsonProperty("headline")
            val headline: String,
            @get:JsonProperty("car_picture")
            val carPictureUrl: HttpUrl?
        )

        // Lifecycle states of a rental, each written in lowercase snake_case, such as
        // CHANGE_REQUESTED as "change_requested".
        enum class RentalState { @JsonProperty("accepted") ACCEPTED, @JsonProperty("cancelled") CANCELLED, @JsonProperty("change_requested") CHANGE_REQUESTED, @JsonProperty("expired") EXPIRED, @JsonProperty("pending_approval") PENDING_APPROVAL, @JsonProperty("rejected") REJECTED, @JsonProperty("requested") REQUESTED, @JsonProperty("withdrawn") WITHDRAWN }

        // Separate from RentalState; NONE, written "none", is a value of its own and is not
        // represented by null.
        enum class ActionState { @JsonProperty("start_contract") START_CONTRACT, @JsonProperty("return_contract") RETURN_CONTRACT, @JsonProperty("none") NONE }
    }

    /**
     * The JSON keys match the Kotlin names, apart from carPicture, which maps to "car_picture" and
     * is nullable.
     */
    data class RentalAd(
        @get:JsonProperty("allow_edit")
        val allowEdit: Boolean,
        @get:JsonProperty("car_picture")
        val carPicture: HttpUrl?,
        @get:JsonProperty("id")
        val id: Long,
        @get:JsonProperty("keyless")
        val keyless: Boolean,
        @get:JsonProperty("instant")
        val instant: Boolean,
        @get:JsonProperty("model")
        val model: String,
        @get:JsonProperty("registration_number")
        val registrationNumber: String
    ) {
        data class Keyless(
            @get:JsonProperty("can_lock_unlock")
            val canLockUnlock: Boolean
        )
    }

    /**
     * Elements of the two ride-or-booking lists carry "type" set to "booking" or "ride", and that
     * value picks Booking or Ride.
     */
    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type"
    )
    /**
     * Base of the two trip types. Its constructor properties are open, and each subclass overrides
     * all five and passes the same values up, so reads resolve to the subclass getters. Code
     * iterating a mixed list can still get departure, price, route and seat counts without
     * checking the subtype. Nothing here checks that takenSeats stays within totalSeats.
     */
    sealed class RideOrBooking(
        @get:JsonProperty("departure_date_time")
        open val departureDateTime: BackendDateTime,
        @get:JsonProperty("price")
        open val price: Money,
        @get:JsonProperty("route")
        open val route: Route,
        @get:JsonProperty("taken_seats")
        open val takenSeats: Int,
        @get:JsonProperty("total_seats")
        open val totalSeats: Int
    ) {

        /**
         * Start and end of a trip.
         */
        data class Route(
            @get:JsonProperty("from")
            val from: RouteWaypoint,
            @get:JsonProperty("to")
            val to: RouteWaypoint
        ) {
            /**
             * description is nullable, so a waypoint may have only a title.
             */
            data class RouteWaypoint(
                @get:JsonProperty("title")
                val title: String,
                @get:JsonProperty("description")
                val description: String?
            )
        }

        /**
         * A seat booking on a ride; it adds booking state, flexibility, the driver's preferences
         * and the driver to the shared fields.
         */
        @JsonTypeName("booking")
        data class Booking(
            @get:JsonProperty("id")
            val bookingId: Long,
            @get:JsonProperty("departure_date_time")
            override val departureDateTime: BackendDateTime,
            @get:JsonProperty("is_estimated_departure")
            val isEstimatedDeparture: Boolean,
            @get:JsonProperty("price")
            override val price: Money,
            @get:JsonProperty("state")
            val state: BookingState,
            @get:JsonProperty("route")
            override val route: Route,
            @get:JsonProperty("is_flexible")
            val isFlexible: Boolean,
            @get:JsonProperty("taken_seats")
            override val takenSeats: Int,
            @get:JsonProperty("total_seats")
            override val totalSeats: Int,
            @get:JsonProperty("preferences")
            val preferences: Preferences,
            @get:JsonProperty("driver")
            val driver: Driver
        ) : RideOrBooking(departureDateTime, price, route, takenSeats, totalSeats) {

            /**
             * Includes OVERBOOKED and PLANNED, which have no counterpart in RentalState; unlisted
             * strings fail under Jackson's default enum handling.
             */
            enum class BookingState { @JsonProperty("accepted") ACCEPTED, @JsonProperty("cancelled") CANCELLED, @JsonProperty("expired") EXPIRED, @JsonProperty("overbooked") OVERBOOKED, @JsonProperty("planned") PLANNED, @JsonProperty("rejected") REJECTED, @JsonProperty("requested") REQUESTED, @JsonProperty("withdrawn") WITHDRAWN }

            /**
             * Three flags describing the trip.
             */
            data class Preferences(
                @get:JsonProperty("comfort")
                val comfort: Boolean,
                @get:JsonProperty("ferry")
                val ferry: Boolean,
                @get:JsonProperty("motorway")
                val motorway: Boolean
            )

            /**
             * Same fields as Rental.Peer, but a separate type.
             */
            data class Driver(
                @get:JsonProperty("first_name")
                val firstName: String,
                @get:JsonProperty("last_name")
                val lastName: String,
                @get:JsonProperty("rating")
                val rating: Int,
                @get:JsonProperty("rating_count")
                val ratingCount: Int,
                @get:JsonProperty("is_super_user")
                val isSuperUser: Boolean,
                @get:JsonProperty("user_avatar_url")
                val userAvatarUrl: HttpUrl?
            ) {
                /**
                 * Same rule as Peer.fullName: the names are joined by one space and the result is
                 * kept out of JSON and out of equality.
                 */
                @JsonIgnore
                val fullName = "$firstName $lastName"
            }
        }

        /**
         * A ride the current user offers. requestedSeats is carried alongside takenSeats and
         * totalSeats, with no check relating them.
         */
        @JsonTypeName("ride")
        data class Ride(
            @get:JsonProperty("id")
            val rideId: Long,
            @get:JsonProperty("departure_date_time")
            override val departureDateTime: BackendDateTime,
            @get:JsonProperty("taken_seats")
            override val takenSeats: Int,
            @get:JsonProperty("requested_seats")
            val requestedSeats: Int,
            @get:JsonProperty("total_seats")
            override val totalSeats: Int,
            @get:JsonProperty("price")
            override val price: Money,
            @get:JsonProperty("route")
            override val route: Route,
            @get:JsonProperty("action_state")
            val actionState: ActionState
        ) : RideOrBooking(departureDateTime, price, route, takenSeats, totalSeats) {

            /**
             * This enum belongs to Ride and is distinct from Rental.ActionState; both use "none"
             * in JSON, but their other values differ.
             */
            enum class ActionState { @JsonProperty("message_all_passengers") MESSAGE_ALL_PASSENGERS, @JsonProperty("none") NONE }
        }

    }
}
