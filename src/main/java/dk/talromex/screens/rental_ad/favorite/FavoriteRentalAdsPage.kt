/*
 * Lets injected callers open the favorite rental ads activity; IntentScreenPage receives the
 * activity context, launcher and mapper, and is typed with EmptyScreenArgs.
 */
package dk.talromex.screens.rental_ad.favorite

import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class FavoriteRentalAdsPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<EmptyScreenArgs>(context, intentLauncher, objectMapper) {

    override fun getBaseIntent(): Intent {
        // Only the target activity is set here; `context` is the base class property, since the
        // constructor parameter is not kept, and each call builds a fresh Intent.
        return Intent(context, FavoriteRentalAdsActivity::class.java)
    }
}
