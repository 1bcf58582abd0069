/*
 * TypeReference subclass that keeps CreatedCar as the decode target for mapper.readValue.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.legacy.CreatedCar

internal class CreateCarDecodeType : TypeReference<CreatedCar>()
