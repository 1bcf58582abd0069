/*
 * Opens the create-rental-ad screen: an injected page builds an explicit intent for
 * CreateRentalAdActivity, and callers can start it from a bare HttpUrl without building screen
 * args themselves.
 */
package dk.talromex.screens.rental_ad.create

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage

import okhttp3.HttpUrl
import javax.inject.Inject

class CreateRentalAdPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<CreateRentalAdScreenArgs>(context, intentLauncher, objectMapper) {
    override fun getBaseIntent(): Intent = Intent(context, CreateRentalAdActivity::class.java)

    /**
     * Wraps the URL in CreateRentalAdScreenArgs and passes it to the inherited go overload that
     * takes screen args.
     */
    fun go(url: HttpUrl) {
        go(CreateRentalAdScreenArgs(url))
    }
}
