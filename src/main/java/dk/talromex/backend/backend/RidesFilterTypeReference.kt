/*
 * A named Jackson TypeReference subclass for deserializing JSON into RidesFilter.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.rides.RidesFilter

class RidesFilterTypeReference : TypeReference<RidesFilter>() {
}
