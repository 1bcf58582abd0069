/*
 * TypeReference subclass that preserves RentalBookingCompleted as the decode target for
 * mapper.readValue.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.rental.RentalBookingCompleted

internal class CompleteRentalBookingDecodeType : TypeReference<RentalBookingCompleted>()
