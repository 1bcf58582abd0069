/*
 * Screen contents: the rentals currently listed, as passed to the adapter.
 */
package dk.talromex.screens.rental

import dk.talromex.backend.model.domain.Dashboard

data class YourRentalsScreenContents(val rentals: List<Dashboard.Rental>)
