/*
 * Opens the your-rentals screen by giving IntentScreenPage, typed on YourRentalsScreenArgs, an
 * explicit Intent for YourRentalsActivity. The context comes from the @ActivityContext binding.
 */
package dk.talromex.screens.rental

import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class YourRentalsPage @Inject constructor(@ActivityContext context: Context,
                      intentLauncher: IntentLauncher,
                      objectMapper: ObjectMapper)
  : IntentScreenPage<YourRentalsScreenArgs>(context, intentLauncher, objectMapper) {

  /**
   * Built from the injected activity context, as a new Intent each time it is called.
   */
  override fun getBaseIntent() = Intent(context, YourRentalsActivity::class.java)
}
