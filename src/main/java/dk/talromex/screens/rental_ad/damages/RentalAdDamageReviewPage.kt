/*
 * Opens the damage review screen by giving the shared intent-page base an explicit intent for
 * RentalAdDamageReviewActivity, typed to RentalAdDamageReviewScreenArgs.
 */
package dk.talromex.screens.rental_ad.damages

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class RentalAdDamageReviewPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<RentalAdDamageReviewScreenArgs>(context, intentLauncher, objectMapper) {
    /**
     * The base intent names only the activity class; it carries no args of its own.
     */
    override fun getBaseIntent(): Intent =
        Intent(context, RentalAdDamageReviewActivity::class.java)
}
