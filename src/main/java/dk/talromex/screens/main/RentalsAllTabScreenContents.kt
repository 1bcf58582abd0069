/*
 * Wraps a RentalsAll domain model as the API screen contents of the all-rentals tab.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.RentalsAll
import dk.talromex.screens.api.ApiScreenContents

internal data class RentalsAllTabScreenContents(
    override val model: RentalsAll
) : ApiScreenContents<RentalsAll>
