package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookingSettings

/**
 * Captures RentalAdEditBookingSettings as a full generic type for Jackson deserialization.
 */
class RentalAdEditBookingSettingsTypeReference : TypeReference<RentalAdEditBookingSettings>()
