/*
 * Jackson TypeReference subclass naming RentalAdEditRecommendations as the type readValue should
 * build.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.model.domain.rentalad.RentalAdEditRecommendations

class RentalAdEditRecommendationsTypeReference : TypeReference<RentalAdEditRecommendations>()
