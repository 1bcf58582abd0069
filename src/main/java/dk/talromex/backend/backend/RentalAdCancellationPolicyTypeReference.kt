/*
 * A type token letting Jackson deserialize the body into RentalAdCancellationPolicy at runtime.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.rental.RentalAdCancellationPolicy

class RentalAdCancellationPolicyTypeReference : TypeReference<RentalAdCancellationPolicy>()
