/*
 * Jackson TypeReference that keeps the generic screen-state type despite erasure.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

class RentalAdKeylessStatusViewModelStateTypeReference : TypeReference<ScreenState<RentalAdKeylessStatusScreenContents>>()
