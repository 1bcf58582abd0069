/*
 * Opens the pictures editor for a rental ad: go wraps the ad id in screen args and forwards them
 * to the inherited go, without a request code.
 */
package dk.talromex.screens.rental_ad.edit

import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class RentalAdEditPicturesPage @Inject constructor(
        @ActivityContext context: Context,
        intentLauncher: IntentLauncher,
        objectMapper: ObjectMapper
) : IntentScreenPage<RentalAdEditPicturesScreenArgs>(context, intentLauncher, objectMapper) {

    /**
     * Points the base intent at the pictures editing activity, built fresh each call.
     */
    override fun getBaseIntent(): Intent = Intent(context, RentalAdEditPicturesActivity::class.java)

    fun go(rentalAdId: Long) {
        go(RentalAdEditPicturesScreenArgs(rentalAdId))
    }
}
