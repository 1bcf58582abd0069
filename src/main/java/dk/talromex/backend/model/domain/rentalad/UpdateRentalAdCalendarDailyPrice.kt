/*
 * Jackson binds a list of dates, a save flag and an optional update whose variant is chosen by its
 * type name.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

import java.time.LocalDate

data class UpdateRentalAdCalendarDailyPrice(
    @JsonProperty("dates")
    @get:JsonProperty("dates")
    val dates: List<LocalDate>,
    @JsonProperty("save")
    @get:JsonProperty("save")
    val save: Boolean,
    @JsonProperty("update")
    @get:JsonProperty("update")
    val update: Update?,
) {
    /**
     * Jackson picks the variant from a "type" property that holds its type name.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    sealed interface Update {
        /**
         * The amount stays a String, so no number parsing happens here.
         */
        @JsonTypeName("set_price")
        data class SetPrice(
            @JsonProperty("amount")
            @get:JsonProperty("amount")
            val amount: String,
        ) : Update

        /**
         * Carries no data, so only its "type" name is serialized.
         */
        @JsonTypeName("reset")
        data object Reset : Update
    }
}
