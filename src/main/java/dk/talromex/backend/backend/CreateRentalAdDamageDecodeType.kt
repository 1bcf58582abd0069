/*
 * TypeReference subclass that preserves RentalAdDamageCreated as the runtime target type for
 * mapper.readValue.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.rental.RentalAdDamageCreated

internal class CreateRentalAdDamageDecodeType : TypeReference<RentalAdDamageCreated>()
