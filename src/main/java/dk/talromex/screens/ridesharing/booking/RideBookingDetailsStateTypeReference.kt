/*
 * Keeps the generic screen-state type at runtime so Jackson can deserialize it despite type
 * erasure.
 */
package dk.talromex.screens.ridesharing.booking

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class RideBookingDetailsStateTypeReference internal constructor() : TypeReference<ScreenState<RideBookingDetailsScreenContents>>() {
}
