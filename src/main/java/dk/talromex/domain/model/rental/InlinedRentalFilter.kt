/*
 * Jackson-serialisable rental filter variants, each written with a "type" property
 * ("instant_booking" or "keyless") beside its single Boolean field, which Jackson reads back to
 * pick the subclass.
 */
package dk.talromex.domain.model.rental

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME)
sealed class InlinedRentalFilter {
    @JsonTypeName("instant_booking")
    data class InstantBooking(val hasInstantBooking: Boolean) : InlinedRentalFilter()

    @JsonTypeName("keyless")
    data class Keyless(val hasKeyless: Boolean) : InlinedRentalFilter()
}
