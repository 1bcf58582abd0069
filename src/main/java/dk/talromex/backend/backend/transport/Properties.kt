/*
 * Builds lists of response field names for users, cars, credit cards, ride agents, waypoints,
 * countries and future rides. Larger lists are put together by joining a list's own fields with a
 * smaller list passed through dotPrefix under a parent name, such as photos, country, user or
 * waypoints.
 */
package dk.talromex.backend.backend.transport

/**
 * The object is internal, so these field lists are visible only within this module. Every function
 * builds and returns a new list on each call.
 */
internal object Properties {
    fun carPhotosProperties() = listOf("id", "_770x513_url", "url")

    /**
     * The car's own fields come first and the photo fields prefixed with photos follow, so the
     * list order matches the order of concatenation.
     */
    fun carProperties() = listOf("id", "model", "year") + carPhotosProperties().dotPrefix("photos")

    fun creditCardProperties() = listOf("id", "masked_number")

    fun currentEditableUserProperties() = listOf(
        "about",
        "background_picture",
        "birth_date",
        "drivers_license",
        "education",
        "first_name",
        "last_name",
        "locality",
        "occupation",
        "photo",
        "postal_code",
        "street"
    )

    /**
     * Apart from id, every entry comes from userCountryProperties under country, and
     * loginProperties nests this whole list again under user.
     */
    fun currentUserProperties() = listOf(
        "id",
    ) + userCountryProperties().dotPrefix("country")

    fun loginProperties() = listOf("token") + currentUserProperties().dotPrefix("user")

    fun rideAgentProperties() = listOf(
        "dates",
        "flexibility_minutes",
        "id",
        "radius_km_options",
        "range",
        "seats_count",
        "time_of_day"
    ) + rideWaypointProperties().dotPrefix("waypoints")

    fun rideWaypointProperties() = listOf(
        "city",
        "latitude",
        "longitude",
        "name",
        "radius_meters",
        "specificity"
    )

    fun userCarPropertiesString() =
        listOf("registration_number", "seats_count") + carProperties()

    fun userCountryProperties() = listOf(
        "calling_code",
        "center",
        "code",
        "currency_code",
        "domain",
        "id",
        "support_email",
        "support_phone"
    )

    /**
     * dotPrefix is applied twice: first the waypoint fields go under waypoints, then the whole
     * combined list, including those prefixed waypoint fields, goes under future_rides.
     */
    fun userFutureRidesPropertiesString() = (
        listOf(
            "id",
            "active",
            "departure_date_time",
            "price_amount",
            "price_currency"
        ) + userFutureRidesWaypointPropertiesString().dotPrefix("waypoints")
    ).dotPrefix("future_rides")

    fun userFutureRidesWaypointPropertiesString() = listOf(
        "city",
        "name"
    )
}
