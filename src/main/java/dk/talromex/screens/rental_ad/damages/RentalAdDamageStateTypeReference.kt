/*
 * Keeps the full generic ScreenState type at runtime so that Jackson can deserialize it despite
 * type erasure.
 */
package dk.talromex.screens.rental_ad.damages

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

class RentalAdDamageStateTypeReference internal constructor() :
    TypeReference<ScreenState<RentalAdDamageScreenContents>>()
