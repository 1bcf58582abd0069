/*
 * Keeps the full generic screen state type available to Jackson for deserialization.
 */
package dk.talromex.screens.rental_ad.edit

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

class StateTypeReference : TypeReference<ScreenState<RentalAdEditPricingScreenContents>>()
