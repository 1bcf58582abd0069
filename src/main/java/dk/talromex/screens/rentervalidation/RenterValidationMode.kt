/*
 * Describes the context a renter validation runs in, serialized by Jackson as a JSON object whose
 * "type" property names the subclass.
 */
package dk.talromex.screens.rentervalidation

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    property = "type",
    include = JsonTypeInfo.As.PROPERTY,
)
/**
 * Being sealed, when-expressions over modes can be exhaustive; only the two booking modes carry a
 * rentalId.
 */
sealed class RenterValidationMode {
    @JsonTypeName("standalone")
    object StandaloneRenterValidationMode : RenterValidationMode()

    @JsonTypeName("rental_booking_step_extra")
    data class RentalBookingStepExtraRenterValidationMode(val rentalId: Long) : RenterValidationMode()

    @JsonTypeName("rental_booking_step_full")
    data class RentalBookingStepFullRenterValidationMode(val rentalId: Long) : RenterValidationMode()
}
