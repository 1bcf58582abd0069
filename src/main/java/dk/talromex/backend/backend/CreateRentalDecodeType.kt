/*
 * TypeReference subclass that keeps RentalFlowStartResponse as the decode target for
 * mapper.readValue.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.api.RentalFlowStartResponse

internal class CreateRentalDecodeType : TypeReference<RentalFlowStartResponse>()
