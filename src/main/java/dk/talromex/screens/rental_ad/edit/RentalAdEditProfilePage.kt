/*
 * Opens the rental ad profile edit screen, targeting RentalAdEditProfileActivity with
 * RentalAdEditProfileScreenArgs, and offers a shortcut that builds those arguments from a bare ad
 * id.
 */
package dk.talromex.screens.rental_ad.edit

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class RentalAdEditProfilePage @Inject constructor(@ActivityContext context: Context, intentLauncher: IntentLauncher, objectMapper: ObjectMapper) :
    IntentScreenPage<RentalAdEditProfileScreenArgs>(context, intentLauncher, objectMapper) {

    override fun getBaseIntent(): Intent = Intent(context, RentalAdEditProfileActivity::class.java)

    /**
     * Wraps the id so callers need not build the args themselves; for example, go(42) sends args
     * with rentalAdId 42.
     */
    fun go(rentalAdId: Long) {
        go(RentalAdEditProfileScreenArgs(rentalAdId = rentalAdId))
    }
}
