/*
 * Wraps the bookable-extras model for a rental ad as API screen contents, and names the screen
 * state type that holds them.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookableExtras
import dk.talromex.screens.ScreenState
import dk.talromex.screens.api.ApiScreenContents

typealias RentalAdEditBookableExtrasScreenState = ScreenState<RentalAdEditBookableExtrasScreenContents>

data class RentalAdEditBookableExtrasScreenContents(
    override val model: RentalAdEditBookableExtras,
) : ApiScreenContents<RentalAdEditBookableExtras>
