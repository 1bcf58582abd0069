/*
 * Captures the full generic type ScreenState<RentalAdDetailsScreenContents> so Jackson can
 * deserialize it.
 */
package dk.talromex.screens_mvvm.rental_ad.details

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

class RentalAdDetailsStateTypeReference :
	TypeReference<ScreenState<RentalAdDetailsScreenContents>>()
