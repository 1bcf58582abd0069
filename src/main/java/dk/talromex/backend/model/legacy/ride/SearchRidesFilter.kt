package dk.talromex.backend.model.legacy.ride

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.Luggage

/**
 * The passenger's ride search filter; null fields are not sent (rides/search query).
 */
data class SearchRidesFilter(
    @JsonProperty("search_radius") @get:JsonProperty("search_radius") val searchRadius: Int?,
    @JsonProperty("selected_baggage_sizes") @get:JsonProperty("selected_baggage_sizes") val selectedBaggageSizes: List<Luggage>?,
    @JsonProperty("comfort_preference") @get:JsonProperty("comfort_preference") val comfortPreference: Boolean?,
    @JsonProperty("hide_partial_routes") @get:JsonProperty("hide_partial_routes") val hidePartialRoutes: Boolean?,
    @JsonProperty("require_music_preference") @get:JsonProperty("require_music_preference") val requireMusicPreference: Boolean?,
    @JsonProperty("require_kids_preference") @get:JsonProperty("require_kids_preference") val requireKidsPreference: Boolean?,
    @JsonProperty("require_pets_preference") @get:JsonProperty("require_pets_preference") val requirePetsPreference: Boolean?,
    @JsonProperty("require_smoking_preference") @get:JsonProperty("require_smoking_preference") val requireSmokingPreference: Boolean?,
)
