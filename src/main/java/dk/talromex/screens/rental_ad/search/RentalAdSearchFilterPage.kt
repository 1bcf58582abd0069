/*
 * Navigation page for the rental ad search filter screen, typed to RentalAdSearchFilterScreenArgs.
 */
package dk.talromex.screens.rental_ad.search

import android.app.Activity
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

/**
 * Takes the Activity itself instead of a qualified Context and hands it to the base class as its
 * context.
 */
class RentalAdSearchFilterPage @Inject constructor(
        activity: Activity,
        intentLauncher: IntentLauncher,
        objectMapper: ObjectMapper
) : IntentScreenPage<RentalAdSearchFilterScreenArgs>(activity, intentLauncher, objectMapper) {
    /**
     * An explicit intent for RentalAdSearchFilterActivity.
     */
    override fun getBaseIntent(): Intent = Intent(context, RentalAdSearchFilterActivity::class.java)
}
