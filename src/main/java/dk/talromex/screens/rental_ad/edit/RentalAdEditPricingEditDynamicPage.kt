/*
 * Opens dynamic pricing editing for a rental ad, always launching with a fixed request code
 * through the request-code form of the inherited go.
 */
package dk.talromex.screens.rental_ad.edit

import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class RentalAdEditPricingEditDynamicPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<RentalAdEditPricingEditDynamicScreenArgs>(context, intentLauncher, objectMapper) {
    override fun getBaseIntent(): Intent =
        Intent(context, RentalAdEditPricingEditDynamicActivity::class.java)

    /**
     * Every call uses the same request code, so repeated launches cannot be told apart by code.
     */
    fun go(rentalAdId: Long) {
        go(
            RentalAdEditPricingEditDynamicScreenArgs(rentalAdId),
            RENTAL_AD_EDIT_PRICING_EDIT_DYNAMIC_REQUEST_CODE
        )
    }

    companion object {
        /**
         * Exposed publicly so result handling elsewhere can match this code.
         */
        const val RENTAL_AD_EDIT_PRICING_EDIT_DYNAMIC_REQUEST_CODE = 3552
    }
}
