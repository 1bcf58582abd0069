package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookingSettings

/**
 * Captures RentalAdEditBookingSettings as a full generic type for Jackson deserialization.
 * Subclassing keeps the generic type at runtime for Jackson to read.
 */
class RentalAdEditBookingSettingsTypeReference : TypeReference<RentalAdEditBookingSettings>()
