package dk.talromex.screens.rental_ad.details

import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.dependencyinjection.qualifiers.ApplicationContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

/**
 * Holds the application context rather than an activity context, so the page does not keep an
 * activity alive.
 */
class RentalAdDetailsPage @Inject constructor(
        @ApplicationContext context: Context,
        intentLauncher: IntentLauncher,
        objectMapper: ObjectMapper
) : IntentScreenPage<RentalAdDetailsScreenArgs>(context, intentLauncher, objectMapper) {
    /**
     * Built on each call, so every launch gets a fresh Intent and extras set on one launch never carry
     * into the next.
     */
    override fun getBaseIntent(): Intent = Intent(context, RentalAdDetailsActivity::class.java)

    /**
     * Only the ad id is required. The other values default to null when the caller has no
     * search location or date range.
     */
    fun go(
            rentalAdId: Long,
            searchedLocation: GeocodedWaypoint? = null,
            startDate: BackendDateTime? = null,
            endDate: BackendDateTime? = null
    ) {
        go(RentalAdDetailsScreenArgs(rentalAdId, searchedLocation, startDate, endDate))
    }
}
