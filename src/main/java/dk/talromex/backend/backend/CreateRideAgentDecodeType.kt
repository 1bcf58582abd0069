/*
 * TypeReference whose target is Unit, used to decode the success body.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference

internal class CreateRideAgentDecodeType : TypeReference<Unit>()
