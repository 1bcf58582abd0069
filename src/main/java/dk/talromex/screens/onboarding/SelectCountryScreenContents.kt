/*
 * Pairs the selectable country list with the user-creation data carried through selection.
 */
package dk.talromex.screens.onboarding

import dk.talromex.backend.model.domain.users.CreateUserData
import dk.talromex.backend.model.legacy.Country

data class SelectCountryScreenContents(
    val countries: List<Country>,
    val createUserData: CreateUserData,
)
