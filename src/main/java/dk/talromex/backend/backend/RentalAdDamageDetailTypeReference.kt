/*
 * A subclass that records RentalAdDamageDetail as the type Jackson should produce.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail

class RentalAdDamageDetailTypeReference : TypeReference<RentalAdDamageDetail>()
