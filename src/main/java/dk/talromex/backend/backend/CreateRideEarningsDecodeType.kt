/*
 * TypeReference subclass that preserves RideCreateEarningsResponse as the runtime decode target
 * for mapper.readValue.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.api.ridecreation.RideCreateEarningsResponse

internal class CreateRideEarningsDecodeType : TypeReference<RideCreateEarningsResponse>()
