/*
 * Gives Jackson the RentalBookingPriceBreakdown target type through a reusable, named class.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.rental.RentalBookingPriceBreakdown

internal class RentalBookingPriceBreakdownTypeReference : TypeReference<RentalBookingPriceBreakdown>()
