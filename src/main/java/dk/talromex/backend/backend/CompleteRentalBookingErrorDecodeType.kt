/*
 * TypeReference subclass that preserves RentalBookingCompletedError as the decode target when the
 * reply status is not "success".
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.rental.RentalBookingCompletedError

internal class CompleteRentalBookingErrorDecodeType : TypeReference<RentalBookingCompletedError>()
