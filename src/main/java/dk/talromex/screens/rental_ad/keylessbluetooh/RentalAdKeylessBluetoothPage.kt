/*
 * Lets injected callers open the keyless Bluetooth rental ad screen, typed with
 * RentalAdKeylessBluetoothScreenArgs; its activity is imported from the screens_mvp package, and
 * IntentScreenPage receives the context, launcher and mapper.
 */
package dk.talromex.screens.rental_ad.keylessbluetooh

import android.content.Context
import android.content.Intent
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import dk.talromex.screens_mvp.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothActivity
import javax.inject.Inject

class RentalAdKeylessBluetoothPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<RentalAdKeylessBluetoothScreenArgs>(context, intentLauncher, objectMapper) {

    override fun getBaseIntent(): Intent {
        // Only the target activity is named; `context` is the base class property.
        return Intent(context, RentalAdKeylessBluetoothActivity::class.java)
    }
}
