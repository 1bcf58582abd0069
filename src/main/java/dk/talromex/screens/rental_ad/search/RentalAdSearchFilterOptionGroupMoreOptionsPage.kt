/*
 * Navigation page for the filter option group's more-options screen, typed to
 * RentalAdSearchFilterOptionGroupMoreOptionsScreenArgs and aimed at
 * RentalAdSearchFilterOptionGroupMoreOptionsActivity.
 */
package dk.talromex.screens.rental_ad.search

import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class RentalAdSearchFilterOptionGroupMoreOptionsPage @Inject constructor(
        @ActivityContext
        context: Context,
        intentLauncher: IntentLauncher,
        objectMapper: ObjectMapper
) : IntentScreenPage<RentalAdSearchFilterOptionGroupMoreOptionsScreenArgs>(context, intentLauncher, objectMapper) {
    /**
     * Unlike the keyless status page, this builds the intent from an activity-scoped context, as
     * the injected qualifier requests.
     */
    override fun getBaseIntent(): Intent = Intent(context, RentalAdSearchFilterOptionGroupMoreOptionsActivity::class.java)
}
