/*
 * Lists the kinds of user tab. In JSON each one is the lowercase snake_case string set on its
 * constant, so LIST_CAR reads and writes as "list_car" rather than its Kotlin name.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty

enum class UserTabType {
    @JsonProperty("communication") COMMUNICATION,
    @JsonProperty("inbox") INBOX,
    @JsonProperty("leasing") LEASING,
    @JsonProperty("list_car") LIST_CAR,
    @JsonProperty("offer_ride") OFFER_RIDE,
    @JsonProperty("rentals") RENTALS,
    @JsonProperty("rides") RIDES,
    @JsonProperty("search_rental") SEARCH_RENTAL,
    @JsonProperty("search_ridesharing") SEARCH_RIDESHARING,
    @JsonProperty("your_car") YOUR_CAR,
    @JsonProperty("your_cars") YOUR_CARS,
}
