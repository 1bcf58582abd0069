/*
 * A subclass whose generic argument tells Jackson to build a RidePriceSuggestion.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.rides.RidePriceSuggestion

class PriceSuggestionTypeReference : TypeReference<RidePriceSuggestion>()
