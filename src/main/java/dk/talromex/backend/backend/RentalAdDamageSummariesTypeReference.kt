/*
 * Keeps the list's element type, which a plain List class would lose.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.rental.RentalAdDamageSummary

class RentalAdDamageSummariesTypeReference : TypeReference<List<RentalAdDamageSummary>>()
