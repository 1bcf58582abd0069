package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.model.domain.rental.RentalBookingPaymentContents

/**
 * TypeReference to [RentalBookingPaymentContents]
 */
class PatchRentalBookingPaymentRemovePointsType : TypeReference<RentalBookingPaymentContents>()
