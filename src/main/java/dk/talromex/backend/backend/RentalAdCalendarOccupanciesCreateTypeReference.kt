/*
 * Subclassing TypeReference preserves RentalAdCalendarOccupanciesCreate as a generic argument that
 * Jackson can read at runtime.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendarOccupanciesCreate

class RentalAdCalendarOccupanciesCreateTypeReference : TypeReference<RentalAdCalendarOccupanciesCreate>()
