/*
 * Captures the full generic screen-state type so Jackson can deserialize payment screen state.
 */
package dk.talromex.screens.ridesharing.booking

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

class RideBookingPaymentStateTypeReference internal constructor() : TypeReference<ScreenState<RideBookingPaymentScreenContents>>()
