/*
 * Navigation page for the rental ad keyless status screen: it takes
 * RentalAdKeylessStatusScreenArgs and builds its intent from the application context.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.dependencyinjection.qualifiers.ApplicationContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class RentalAdKeylessStatusPage @Inject constructor(
        @ApplicationContext
        context: Context,
        intentLauncher: IntentLauncher,
        objectMapper: ObjectMapper
) : IntentScreenPage<RentalAdKeylessStatusScreenArgs>(context, intentLauncher, objectMapper) {
    /**
     * An explicit intent that names RentalAdKeylessStatusActivity, created from the injected
     * application-scoped context.
     */
    override fun getBaseIntent(): Intent = Intent(context, RentalAdKeylessStatusActivity::class.java)
}
