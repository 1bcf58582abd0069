/*
 * Keeps the RideAgent element type that List::class would lose to erasure.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.model.domain.rides.RideAgent

class RideAgentsTypeReference: TypeReference<List<RideAgent>>()
