/*
 * Lists the ways a renter can be verified as a closed set of singletons. Jackson picks Web or None
 * from the JSON type property.
 */
package dk.talromex.backend.model.domain.rentervalidation

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
sealed interface RenterVerification {
    @JsonTypeName("web")
    data object Web : RenterVerification

    @JsonTypeName("none")
    data object None : RenterVerification
}
