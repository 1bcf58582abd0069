/*
 * Describes navigation targets as a sealed hierarchy that Jackson reads and writes
 * polymorphically. Each subtype is written with a "type" property holding its JsonTypeName, and
 * reading uses that property to pick the subtype. Every target exposes replaceRoute: most read it
 * from "replace_route", while Account, AccountEdit and Main fix it to true and keep it out of
 * JSON. Screen can hold another Destination as its parent, and RideBookingDetail holds its own
 * polymorphic Mode. The companion's isDefaultDestination uses data-class equality to test for a
 * bare Main.
 */
package dk.talromex.backend.model.domain.destinations

import io.ktor.http.Url as RequestUrl
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.Classification
import dk.talromex.backend.model.domain.apiscreen.Presentation
import dk.talromex.backend.model.domain.map.Marker
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.backend.model.domain.users.UserTabsMode

/**
 * The type id goes into the same JSON object as the fields, under "type", as the subtype's name.
 * defaultImpl makes Jackson build a Main when the type id is absent or cannot be resolved, so a
 * payload without "type" still yields a destination.
 */
@JsonTypeInfo(
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    use = JsonTypeInfo.Id.NAME,
    defaultImpl = Destination.Main::class,
)
/**
 * Because the interface is sealed, every implementation lives in this file. Each one carries its
 * own JsonTypeName, and that name is the wire value of "type".
 */
sealed interface Destination {
    /**
     * Each subtype supplies this. Those with a replace_route constructor parameter take it from
     * JSON, and the rest hardcode true.
     */
    val replaceRoute: Boolean

    @JsonTypeName("account")
    data object Account : Destination {
        /**
         * JsonIgnore leaves the constant out of the output and skips any incoming replace_route,
         * so Account is written as just its type. Data-object equality is by type, so any Account
         * instance Jackson builds still equals Account.
         */
        @JsonIgnore
        override val replaceRoute: Boolean = true
    }

    @JsonTypeName("account_edit")
    data object AccountEdit : Destination {
        @JsonIgnore
        override val replaceRoute: Boolean = true
    }

    @JsonTypeName("booking_flow")
    data class BookingFlow(
        @JsonProperty("end_date_time") @get:JsonProperty("end_date_time") val endDateTime: BackendDateTime?,
        @JsonProperty("location") @get:JsonProperty("location") val location: DestinationLocation?,
        @JsonProperty("rental_ad_id") @get:JsonProperty("rental_ad_id") val rentalAdId: Long,
        @JsonProperty("replace_route") @get:JsonProperty("replace_route") override val replaceRoute: Boolean,
        @JsonProperty("start_date_time") @get:JsonProperty("start_date_time") val startDateTime: BackendDateTime?,
    ) : Destination

    /**
     * This is the defaultImpl for the hierarchy, so untyped payloads land here. mode and tabType
     * may be null, and reloadTabs must be a boolean.
     */
    @JsonTypeName("main")
    data class Main(
        @JsonProperty("mode") @get:JsonProperty("mode") val mode: UserTabsMode?,
        @JsonProperty("reload_tabs") @get:JsonProperty("reload_tabs") val reloadTabs: Boolean,
        @JsonProperty("tab_type") @get:JsonProperty("tab_type") val tabType: UserTabType?,
    ) : Destination {
        /**
         * replaceRoute is declared in the class body, so it sits outside the data-class equals and
         * copy. isDefaultDestination therefore depends only on the three constructor fields.
         */
        @JsonIgnore
        override val replaceRoute: Boolean = true
    }

    /**
     * The map's markers come as a non-null list, which may be empty.
     */
    @JsonTypeName("map")
    data class MapView(
        @JsonProperty("markers") @get:JsonProperty("markers") val markers: List<Marker>,
        @JsonProperty("replace_route") @get:JsonProperty("replace_route") override val replaceRoute: Boolean,
    ) : Destination

    @JsonTypeName("notification_settings")
    data class NotificationSettings(
        @JsonProperty("replace_route") @get:JsonProperty("replace_route") override val replaceRoute: Boolean,
    ) : Destination

    @JsonTypeName("payment_cards")
    data class PaymentCards(
        @JsonProperty("replace_route") @get:JsonProperty("replace_route") override val replaceRoute: Boolean,
    ) : Destination

    @JsonTypeName("payment_cards_add")
    data class PaymentCardsAdd(
        @JsonProperty("replace_route") @get:JsonProperty("replace_route") override val replaceRoute: Boolean,
    ) : Destination

    /**
     * PhotosViewer pairs a list of ktor URLs with an optional starting index into that list. The
     * type is imported as RequestUrl because inside Destination the bare name Url resolves to the
     * nested Destination.Url class.
     */
    @JsonTypeName("photos_viewer")
    data class PhotosViewer(
        @JsonProperty("initial_url_index") @get:JsonProperty("initial_url_index") val initialUrlIndex: Int?,
        @JsonProperty("replace_route") @get:JsonProperty("replace_route") override val replaceRoute: Boolean,
        @JsonProperty("urls") @get:JsonProperty("urls") val urls: List<RequestUrl>,
    ) : Destination

    @JsonTypeName("points_invite")
    data class PointsInvite(
        @JsonProperty("replace_route") @get:JsonProperty("replace_route") override val replaceRoute: Boolean,
    ) : Destination

    /**
     * Rental and the rental-booking targets below key on rental_id, while RentalAd and its edit
     * screens key on rental_ad_id. The two ids are separate JSON keys and must not be swapped.
     */
    @JsonTypeName("rental")
    data class Rental(
        @JsonProperty("rental_id") @get:JsonProperty("rental_id") val rentalId: Long,
        @JsonProperty("replace_route") @get:JsonProperty("replace_route") override val replaceRoute: Boolean,
    ) : Destination

    /**
     * This form, a single rental_ad_id plus replace_route, repeats through RentalAdHowItWorks.
     */
    @JsonTypeName("rental_ad")
    data class RentalAd(
        @JsonProperty("rental_ad_id") @get:JsonProperty("rental_ad_id") val rentalAdId: Long,
        @JsonProperty("replace_route") @get:JsonProperty("replace_route") override val replaceRoute: Boolean,
    ) : Destination

    /**
     * This and the following RentalAdEdit* classes have identical fields, so only the "type" name
     * tells them apart in JSON. A mistyped name deserializes through defaultImpl instead of into
     * one of these classes.
     */
    @JsonTypeName("rental_ad_edit_calendar")
    data class RentalAdEditCalendar(
        @JsonProperty("rental_ad_id") @get:JsonProperty("rental_ad_id") val rentalAdId: Long,
        @JsonProperty("replace_route") @get:JsonProperty("replace_route") override val replaceRoute: Boolean,
    ) : Destination

    @JsonTypeName("rental_ad_edit_car_details")
    data class RentalAdEditCarDetails(
        @JsonProperty("rental_ad_id") @get:JsonProperty("rental_ad_id") val rentalAdId: Long,
        @JsonProperty("replace_route") @get:JsonProperty("replace_route") override val replaceRoute: Boolean,
    ) : Destination

    @JsonTypeName("rental_ad_edit_co_hosts")
    data class RentalAdEditCoHosts(
        @JsonProperty("rental_ad_id") @get:JsonProperty("rental_ad_id") val rentalAdId: Long,
        @JsonProperty("replace_route") @get:JsonProperty("replace_route") override val replaceRoute: Boolean,
    ) : Destination

    @JsonTypeName("rental_ad_edit_damage")
    data class RentalAdEditDamage(
        @JsonProperty("rental_ad_id") @get:JsonProperty("rental_ad_id") val rentalAdId: Long,
        @JsonProperty("replace_route") @get:JsonProperty("replace_route") override val replaceRoute: Boolean,
    ) : Destination

    @JsonTypeName("rental_ad_edit_extra_equipment")
    data class RentalAdEditExtraEquipment(
        @JsonProperty("rental_ad_id") @get:JsonProperty("rental_ad_id") val rentalAdId: Long,
        @JsonProperty("replace_route") @get:JsonProperty("replace_route") override val replaceRoute: Boolean,
    ) : Destination

    @JsonTypeName("rental_ad_edit_handover_times")
    data class RentalAdEditHandoverTimes(
        @JsonProperty("rental_ad_id") @get:JsonProperty("rental_ad_id") val rentalAdId: Long,
        @JsonProperty("replace_route") @get:JsonProperty("replace_route") override val replaceRoute: Boolean,
    ) : Destination

    @JsonTypeName("rental_ad_edit_instant_booking")
    data class RentalAdEditInstantBooking(
        @JsonProperty("rental_ad_id") @get:JsonProperty("rental_ad_id") val rentalAdId: Long,
        @JsonProperty("replace_route") @get:JsonProperty("replace_route") override val replaceRoute: Boolean,
    ) : Destination

    @JsonTypeName("rental_ad_edit_instructions")
    data class RentalAdEditInstructions(
        @JsonProperty("rental_ad_id") @get:JsonProperty("rental_ad_id") val rentalAdId: Long,
        @JsonProperty("replace_route") @get:JsonProperty("replace_route") override val replaceRoute: Boolean,
    ) : Destination

    @JsonTypeName("rental_ad_edit_keyless")
    data class RentalAdEditKeyless(
        @JsonProperty("rental_ad_id") @get:JsonProperty("rental_ad_id") val rentalAdId: Long,
        @JsonProperty("replace_route") @get:JsonProperty("replace_route") override val replaceRoute: Boolean,
    ) : Destination

    @JsonTypeName("rental_ad_edit_parking")
    data class RentalAdEditParking(
        @JsonProperty("rental_ad_id") @get:JsonProperty("rental_ad_id") val rentalAdId: Long,
        @JsonProperty("replace_route") @get:JsonProperty("replace_route") override val replaceRoute: Boolean,
    ) : Destination

    @JsonTypeName("rental_ad_edit_parking_delivery")
    data class RentalAdEditParkingDelivery(
        @JsonProperty("rental_ad_id") @get:JsonProperty("rental_ad_id") val rentalAdId: Long,
        @JsonProperty("replace_route") @get:JsonProperty("replace_route") override val replaceRoute: Boolean,
    ) : Destination

    @JsonTypeName("rental_ad_edit_photos")
    data class RentalAdEditPhotos(
        @JsonProperty("rental_ad_id") @get:JsonProperty("rental_ad_id") val rentalAdId: Long,
        @JsonProperty("replace_route") @get:JsonProperty("replace_route") override val replaceRoute: Boolean,
    ) : Destination

    @JsonTypeName("rental_ad_edit_pricing")
    data class RentalAdEditPricing(
        @JsonProperty("rental_ad_id") @get:JsonProperty("rental_ad_id") val rentalAdId: Long,
        @JsonProperty("replace_route") @get:JsonProperty("replace_route") override val replaceRoute: Boolean,
    ) : Destination

    @JsonTypeName("rental_ad_edit_profile")
    data class RentalAdEditProfile(
        @JsonProperty("rental_ad_id") @get:JsonProperty("rental_ad_id") val rentalAdId: Long,
        @JsonProperty("replace_route") @get:JsonProperty("replace_route") override val replaceRoute: Boolean,
    ) : Destination

    @JsonTypeName("rental_ad_how_it_works")
    data class RentalAdHowItWorks(
        @JsonProperty("rental_ad_id") @get:JsonProperty("rental_ad_id") val rentalAdId: Long,
        @JsonProperty("replace_route") @get:JsonProperty("replace_route") override val replaceRoute: Boolean,
    ) : Destination

    /**
     * Unlike BookingFlow, location is required here, as is show_map. The price bounds, date range,
     * classifications and selected_options may each be null. selected_options maps an option key
     * to a list of chosen string values, for example {"fuel":["electric","hybrid"]}.
     */
    @JsonTypeName("rental_ad_search")
    data class RentalAdSearch(
        @JsonProperty("classifications") @get:JsonProperty("classifications") val classifications: List<Classification>?,
        @JsonProperty("end_date_time") @get:JsonProperty("end_date_time") val endDateTime: BackendDateTime?,
        @JsonProperty("location") @get:JsonProperty("location") val location: DestinationLocation,
        @JsonProperty("replace_route") @get:JsonProperty("replace_route") override val replaceRoute: Boolean,
        @JsonProperty("price_max") @get:JsonProperty("price_max") val priceMax: Int?,
        @JsonProperty("price_min") @get:JsonProperty("price_min") val priceMin: Int?,
        @JsonProperty("selected_options") @get:JsonProperty("selected_options") val selectedOptions: Map<String, List<String>>?,
        @JsonProperty("show_map") @get:JsonProperty("show_map") val showMap: Boolean,
        @JsonProperty("start_date_time") @get:JsonProperty("start_date_time") val startDateTime: BackendDateTime?,
    ) : Destination

    @JsonTypeName("rental_booking")
    data class RentalBooking(
        @JsonProperty("rental_id") @get:JsonProperty("rental_id") val rentalId: Long,
        @JsonProperty("replace_route") @get:JsonProperty("replace_route") override val replaceRoute: Boolean,
    ) : Destination

    @JsonTypeName("rental_booking_contract_summary")
    data class RentalBookingContractSummary(
        @JsonProperty("rental_id") @get:JsonProperty("rental_id") val rentalId: Long,
        @JsonProperty("replace_route") @get:JsonProperty("replace_route") override val replaceRoute: Boolean,
    ) : Destination

    /**
     * topic is a required, non-null string. The other rental-booking targets carry only the rental
     * id.
     */
    @JsonTypeName("rental_booking_how_it_works")
    data class RentalBookingHowItWorks(
        @JsonProperty("rental_id") @get:JsonProperty("rental_id") val rentalId: Long,
        @JsonProperty("replace_route") @get:JsonProperty("replace_route") override val replaceRoute: Boolean,
        @JsonProperty("topic") @get:JsonProperty("topic") val topic: String,
    ) : Destination

    @JsonTypeName("rental_booking_location")
    data class RentalBookingLocation(
        @JsonProperty("rental_id") @get:JsonProperty("rental_id") val rentalId: Long,
        @JsonProperty("replace_route") @get:JsonProperty("replace_route") override val replaceRoute: Boolean,
    ) : Destination

    @JsonTypeName("rental_booking_payment_information")
    data class RentalBookingPaymentInformation(
        @JsonProperty("rental_id") @get:JsonProperty("rental_id") val rentalId: Long,
        @JsonProperty("replace_route") @get:JsonProperty("replace_route") override val replaceRoute: Boolean,
    ) : Destination

    /**
     * source is an optional free-form string, and nothing in this class restricts its values.
     */
    @JsonTypeName("rental_update_options")
    data class RentalUpdateOptions(
        @JsonProperty("rental_id") @get:JsonProperty("rental_id") val rentalId: Long,
        @JsonProperty("replace_route") @get:JsonProperty("replace_route") override val replaceRoute: Boolean,
        @JsonProperty("source") @get:JsonProperty("source") val source: String?,
    ) : Destination

    @JsonTypeName("rental_update_payment_method")
    data class RentalUpdatePaymentMethod(
        @JsonProperty("rental_id") @get:JsonProperty("rental_id") val rentalId: Long,
        @JsonProperty("replace_route") @get:JsonProperty("replace_route") override val replaceRoute: Boolean,
    ) : Destination

    @JsonTypeName("renter_approval")
    data class RenterApproval(
        @JsonProperty("replace_route") @get:JsonProperty("replace_route") override val replaceRoute: Boolean,
    ) : Destination

    @JsonTypeName("ride")
    data class Ride(
        @JsonProperty("replace_route") @get:JsonProperty("replace_route") override val replaceRoute: Boolean,
        @JsonProperty("ride_id") @get:JsonProperty("ride_id") val rideId: Long,
    ) : Destination

    /**
     * Example wire form:
     * {"type":"ride_booking_detail","replace_route":false,"mode":{"type":"passenger","booking_id":7}}.
     * The inner "type" belongs to the mode object, so it doesn't clash with the outer one.
     */
    @JsonTypeName("ride_booking_detail")
    data class RideBookingDetail(
        @JsonProperty("mode") @get:JsonProperty("mode") val mode: Mode,
        @JsonProperty("replace_route") @get:JsonProperty("replace_route") override val replaceRoute: Boolean,
    ) : Destination {
        /**
         * Unlike Destination, this annotation names no defaultImpl, so there is no fallback
         * subtype for a mode whose type is missing or unknown.
         */
        @JsonTypeInfo(
            include = JsonTypeInfo.As.PROPERTY,
            property = "type",
            use = JsonTypeInfo.Id.NAME,
        )
        /**
         * A ride booking is viewed either as a passenger, identified by booking_id, or as a
         * driver, identified by ride_id. The type name chooses which id field is expected.
         */
        sealed interface Mode {
            /**
             * A passenger mode is addressed by booking id, not by ride id.
             */
            @JsonTypeName("passenger")
            data class Passenger(
                @JsonProperty("booking_id") @get:JsonProperty("booking_id") val bookingId: Long,
            ) : Mode

            /**
             * A driver mode is addressed by the ride id.
             */
            @JsonTypeName("driver")
            data class Driver(
                @JsonProperty("ride_id") @get:JsonProperty("ride_id") val rideId: Long,
            ) : Mode
        }
    }

    /**
     * Every search input is optional here: origin, destination and the earliest departure time may
     * all be null. Only replace_route is required.
     */
    @JsonTypeName("ride_search")
    data class RideSearch(
        @JsonProperty("destination_waypoint") @get:JsonProperty("destination_waypoint") val destinationWaypoint: DestinationLocation?,
        @JsonProperty("min_departure_date_time") @get:JsonProperty("min_departure_date_time") val minDepartureDateTime: BackendDateTime?,
        @JsonProperty("origin_waypoint") @get:JsonProperty("origin_waypoint") val originWaypoint: DestinationLocation?,
        @JsonProperty("replace_route") @get:JsonProperty("replace_route") override val replaceRoute: Boolean,
    ) : Destination

    /**
     * parent is itself a full Destination and is written with its own "type". Parents can nest to
     * any depth, and a null parent ends the chain. The serverKeyValues property is named
     * "server_values" in JSON. When a caller omits it, it defaults to a freshly constructed
     * ApiScreenServerKeyValues.
     */
    @JsonTypeName("screen")
    data class Screen(
        @JsonProperty("endpoint_path") @get:JsonProperty("endpoint_path") val endpointPath: String,
        @JsonProperty("parent") @get:JsonProperty("parent") val parent: Destination?,
        @JsonProperty("presentation") @get:JsonProperty("presentation") val presentation: Presentation,
        @JsonProperty("replace_route") @get:JsonProperty("replace_route") override val replaceRoute: Boolean,
        @JsonProperty("server_values") @get:JsonProperty("server_values") val serverKeyValues: ApiScreenServerKeyValues = ApiScreenServerKeyValues(),
    ) : Destination

    /**
     * This target is addressed by stream_id alone, apart from replace_route.
     */
    @JsonTypeName("stream")
    data class Stream(
        @JsonProperty("replace_route") @get:JsonProperty("replace_route") override val replaceRoute: Boolean,
        @JsonProperty("stream_id") @get:JsonProperty("stream_id") val streamId: Long,
    ) : Destination

    /**
     * The url field is typed as the aliased ktor Url. The alias keeps the field type distinct from
     * this class, which is also named Url.
     */
    @JsonTypeName("url")
    data class Url(
        @JsonProperty("replace_route") @get:JsonProperty("replace_route") override val replaceRoute: Boolean,
        @JsonProperty("url") @get:JsonProperty("url") val url: RequestUrl,
    ) : Destination

    /**
     * user_id is required. UserProfileEdit below takes no id, only replace_route.
     */
    @JsonTypeName("user_profile")
    data class UserProfile(
        @JsonProperty("replace_route") @get:JsonProperty("replace_route") override val replaceRoute: Boolean,
        @JsonProperty("user_id") @get:JsonProperty("user_id") val userId: Long,
    ) : Destination

    @JsonTypeName("user_profile_edit")
    data class UserProfileEdit(
        @JsonProperty("replace_route") @get:JsonProperty("replace_route") override val replaceRoute: Boolean,
    ) : Destination

    /**
     * Because isDefaultDestination is declared inside the companion, code outside Destination has
     * to import it as a companion member before calling it on an instance.
     */
    companion object {
        /**
         * Data-class equality checks the subtype and then the three constructor fields. Main(null,
         * false, null) returns true. Main(null, true, null) returns false because reloadTabs
         * differs. Account returns false because it isn't a Main. replaceRoute plays no part in
         * the comparison.
         */
        fun Destination.isDefaultDestination() = this == Main(
            mode = null,
            reloadTabs = false,
            tabType = null,
        )
    }
}
