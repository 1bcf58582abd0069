/*
 * Opens the cars activity with CarsScreenArgs written as JSON into the intent extra; unlike the
 * other pages shown, the intent is built from the application-qualified context.
 */
package dk.talromex.screens.cars

import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.dependencyinjection.qualifiers.ApplicationContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class CarsPage @Inject constructor(
    @ApplicationContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper,
) : IntentScreenPage<CarsScreenArgs>(context = context, intentLauncher = intentLauncher, objectMapper = objectMapper) {
    override fun getBaseIntent(): Intent = Intent(context, CarsActivity::class.java)
}
