/*
 * Binds RentalResultsListScreenArgs to RentalResultsListActivity as an injectable page, handing
 * the activity context, launcher and ObjectMapper to IntentScreenPage.
 */
package dk.talromex.screens.rental.results

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class RentalResultsListPage @Inject constructor(
  @ActivityContext context: Context,
  intentLauncher: IntentLauncher,
  objectMapper: ObjectMapper,
) : IntentScreenPage<RentalResultsListScreenArgs>(context, intentLauncher, objectMapper) {

  /**
   * Builds a fresh Intent on every call, with no extras set here, aimed only at the list activity.
   */
  override fun getBaseIntent(): Intent = Intent(context, RentalResultsListActivity::class.java)
}
