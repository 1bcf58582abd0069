/*
 * Jackson type token for RentalAdEditInstantBooking, passed to mapper.readValue by the matching
 * callback.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.rentalad.RentalAdEditInstantBooking

class RentalAdEditInstantBookingTypeReference : TypeReference<RentalAdEditInstantBooking>()
