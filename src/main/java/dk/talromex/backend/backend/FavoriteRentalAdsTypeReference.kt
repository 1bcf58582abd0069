/*
 * Keeps the List<FavoriteRentalAd> element type past erasure, so Jackson builds real ad objects.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.model.domain.rental.FavoriteRentalAd

internal class FavoriteRentalAdsTypeReference : TypeReference<List<FavoriteRentalAd>>()
