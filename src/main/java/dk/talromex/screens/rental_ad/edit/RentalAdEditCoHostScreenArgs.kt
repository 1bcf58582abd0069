/*
 * Screen arguments holding one edition type, which Jackson writes with a "type" property naming
 * the chosen subtype.
 */
package dk.talromex.screens.rental_ad.edit

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.screens.ScreenArgs

data class RentalAdEditCoHostScreenArgs(
    val editionType: EditionType,
) : ScreenArgs {

    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    sealed class EditionType(
    ) {
        @JsonTypeName("add")
        data class Add(
            @JsonProperty("rental_ad_id")
            @get:JsonProperty("rental_ad_id")
            val rentalAdId: Long,
        ) : EditionType()

        @JsonTypeName("manage")
        data class Manage(
            @JsonProperty("co_host_relationship_id")
            @get:JsonProperty("co_host_relationship_id")
            val coHostRelationshipId: Long,
            @JsonProperty("rental_ad_id")
            @get:JsonProperty("rental_ad_id")
            val rentalAdId: Long,
        ) : EditionType()
    }
}
