/*
 * Opens the pricing edit screen. It is an injected page on the activity context that targets
 * RentalAdEditPricingActivity with RentalAdEditPricingScreenArgs, and IntentScreenPage handles the
 * navigation.
 */
package dk.talromex.screens.rental_ad.edit

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class RentalAdEditPricingPage @Inject constructor(@ActivityContext context: Context, intentLauncher: IntentLauncher, objectMapper: ObjectMapper) :
    IntentScreenPage<RentalAdEditPricingScreenArgs>(context, intentLauncher, objectMapper) {

    /**
     * Only the target activity is set here, and no arguments are added to this intent.
     */
    override fun getBaseIntent(): Intent = Intent(context, RentalAdEditPricingActivity::class.java)
}
