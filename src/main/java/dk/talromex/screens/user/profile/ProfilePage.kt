/*
 * Opens ProfileActivity through IntentScreenPage. It takes the application context rather than an
 * activity and overrides only getBaseIntent, so it adds no shared-element options of its own.
 */
package dk.talromex.screens.user.profile

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ApplicationContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class ProfilePage @Inject constructor(
    @ApplicationContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<ProfileScreenArgs>(context, intentLauncher, objectMapper) {

    override fun getBaseIntent(): Intent = Intent(context, ProfileActivity::class.java)

}
