package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.model.api.PlaceDetailResponse

/**
 * TypeReference to [PlaceDetailResponse]
 */
class GoogleGeocodeCacheType : TypeReference<PlaceDetailResponse>()
