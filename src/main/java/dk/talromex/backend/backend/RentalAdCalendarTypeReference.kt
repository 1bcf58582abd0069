/*
 * Carries the RentalAdCalendar type into Jackson so that readValue returns that class.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar

class RentalAdCalendarTypeReference : TypeReference<RentalAdCalendar>()
