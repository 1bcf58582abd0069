/*
 * Jackson type token that keeps the generic ScreenState type of OfferRideDetailsScreenContents for
 * deserialization.
 */
package dk.talromex.screens.ridesharing.create

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

internal class StateTypeReference :
    TypeReference<ScreenState<OfferRideDetailsScreenContents>>()
