/*
 * Models a user's tab setup as it is read from and written to JSON with Jackson: an optional
 * avatar URL, an optional destination, a consent flag, a mode, an optional selected tab type and
 * an ordered list of tabs. Each tab is one of several data classes under the sealed `Tab`
 * interface. Jackson picks the class from a "type" field in the tab's JSON object. Each class pins
 * its own `UserTabType` in its body, and that value also produces the tab's `route`.
 */
package dk.talromex.backend.model.domain.users

import io.ktor.http.Url
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.destinations.Destination

/**
 * Each field is annotated on both the constructor parameter and the getter, so the same snake_case
 * key is used when reading and when writing. For example, `selectedTabType` always appears as
 * "selected_tab".
 */
data class UserTabs(
    @JsonProperty("avatar") @get:JsonProperty("avatar") val avatarUrl: Url?,
    @JsonProperty("destination") @get:JsonProperty("destination") val destination: Destination?,
    @JsonProperty("load_user_consent") @get:JsonProperty("load_user_consent") val loadUserConsent: Boolean,
    @JsonProperty("mode") @get:JsonProperty("mode") val mode: UserTabsMode,
    @JsonProperty("selected_tab") @get:JsonProperty("selected_tab") val selectedTabType: UserTabType?,
    @JsonProperty("tabs") @get:JsonProperty("tabs") val tabs: List<Tab>,
) {

    @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME)
    sealed interface Tab {
        /**
         * Every implementation assigns `type` in its class body, not its constructor. It is
         * therefore never taken from the JSON, and it is left out of the data class `equals`,
         * `hashCode`, `copy` and `toString`.
         */
        val type: UserTabType
        val name: String
        val icon: Icon

        /**
         * Built from `type` alone, so tabs of the same type share a route. For example, two
         * `InboxTab`s with different filters both get the route `UserTabType.INBOX.name`.
         */
        val route: String get() = type.name

        enum class Icon {
            @JsonProperty("bubble")
            BUBBLE,

            @JsonProperty("car")
            CAR,

            @JsonProperty("communication")
            COMMUNICATION,

            @JsonProperty("key")
            KEY,

            @JsonProperty("people")
            PEOPLE,

            @JsonProperty("plus_circle")
            PLUS_CIRCLE,

            @JsonProperty("search")
            SEARCH,

            @JsonProperty("shiny_car")
            SHINY_CAR,
        }

        /**
         * Besides `YourCarTab`'s id, this is the only tab with a field beyond icon and name: a
         * required URL.
         */
        @JsonTypeName("communication")
        data class CommunicationTab(
            @JsonProperty("icon") @get:JsonProperty("icon") override val icon: Icon,
            @JsonProperty("name") @get:JsonProperty("name") override val name: String,
            @JsonProperty("url") @get:JsonProperty("url") val url: Url
        ) : Tab {
            override val type: UserTabType = UserTabType.COMMUNICATION
        }

        @JsonTypeName("inbox")
        data class InboxTab(
            @JsonProperty("filter") @get:JsonProperty("filter") val filter: String?,
            @JsonProperty("icon") @get:JsonProperty("icon") override val icon: Icon,
            @JsonProperty("name") @get:JsonProperty("name") override val name: String,
        ) : Tab {
            override val type: UserTabType = UserTabType.INBOX
        }

        @JsonTypeName("leasing")
        data class LeasingTab(
            @JsonProperty("icon") @get:JsonProperty("icon") override val icon: Icon,
            @JsonProperty("name") @get:JsonProperty("name") override val name: String,
        ) : Tab {
            override val type: UserTabType = UserTabType.LEASING
        }

        @JsonTypeName("list_car")
        data class ListCarTab(
            @JsonProperty("icon") @get:JsonProperty("icon") override val icon: Icon,
            @JsonProperty("name") @get:JsonProperty("name") override val name: String,
        ) : Tab {
            override val type: UserTabType = UserTabType.LIST_CAR
        }

        @JsonTypeName("offer_ride")
        data class OfferRideTab(
            @JsonProperty("icon") @get:JsonProperty("icon") override val icon: Icon,
            @JsonProperty("name") @get:JsonProperty("name") override val name: String,
        ) : Tab {
            override val type: UserTabType = UserTabType.OFFER_RIDE
        }

        @JsonTypeName("rentals")
        data class RentalsTab(
            @JsonProperty("icon") @get:JsonProperty("icon") override val icon: Icon,
            @JsonProperty("name") @get:JsonProperty("name") override val name: String,
        ) : Tab {
            override val type: UserTabType = UserTabType.RENTALS
        }

        @JsonTypeName("rides")
        data class RidesTab(
            @JsonProperty("icon") @get:JsonProperty("icon") override val icon: Icon,
            @JsonProperty("name") @get:JsonProperty("name") override val name: String,
        ) : Tab {
            override val type: UserTabType = UserTabType.RIDES
        }

        @JsonTypeName("search_rental")
        data class SearchRentalTab(
            @JsonProperty("icon") @get:JsonProperty("icon") override val icon: Icon,
            @JsonProperty("name") @get:JsonProperty("name") override val name: String,
        ) : Tab {
            override val type: UserTabType = UserTabType.SEARCH_RENTAL
        }

        @JsonTypeName("search_ridesharing")
        data class SearchRidesharingTab(
            @JsonProperty("icon") @get:JsonProperty("icon") override val icon: Icon,
            @JsonProperty("name") @get:JsonProperty("name") override val name: String,
        ) : Tab {
            override val type: UserTabType = UserTabType.SEARCH_RIDESHARING
        }

        @JsonTypeName("your_car")
        data class YourCarTab(
            @JsonProperty("icon") @get:JsonProperty("icon") override val icon: Icon,
            @JsonProperty("name") @get:JsonProperty("name") override val name: String,
            @JsonProperty("id") @get:JsonProperty("id") val rentalAdId: Long,
        ) : Tab {
            override val type: UserTabType = UserTabType.YOUR_CAR
        }

        /**
         * Its type name "your_cars" differs from `YourCarTab`'s "your_car" only by the trailing
         * "s". Unlike `YourCarTab`, it carries no id.
         */
        @JsonTypeName("your_cars")
        data class YourCarsTab(
            @JsonProperty("icon") @get:JsonProperty("icon") override val icon: Icon,
            @JsonProperty("name") @get:JsonProperty("name") override val name: String,
        ) : Tab {
            override val type: UserTabType = UserTabType.YOUR_CARS
        }
    }
}
