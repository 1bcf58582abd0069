/*
 * Names the raw API response type, which DuplicableRidesMapper later turns into domain rides.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.model.api.DuplicableRidesResponse

internal class DuplicableRidesTypeReference : TypeReference<DuplicableRidesResponse>()
