/*
 * Type token for deserializing replies into RideBookingPayment.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.model.domain.rides.RideBookingPayment

class RideBookingPaymentTypeReference: TypeReference<RideBookingPayment>()
