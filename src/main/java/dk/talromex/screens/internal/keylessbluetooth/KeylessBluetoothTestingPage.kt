/*
 * Gives the navigation layer a page for the keyless Bluetooth testing screen, with no screen
 * arguments. It only supplies the base intent targeting KeylessBluetoothTestingActivity, while
 * IntentScreenPage does the launch. Unlike the date-time showcase page, it is built with the
 * activity-qualified context.
 */
package dk.talromex.screens.internal.keylessbluetooth

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.IntentScreenPage
import dk.talromex.screens_mvp.internal.keylessbluetooth.KeylessBluetoothTestingActivity
import javax.inject.Inject

class KeylessBluetoothTestingPage @Inject constructor(
  @ActivityContext context: Context,
  intentLauncher: IntentLauncher,
  objectMapper: ObjectMapper
) : IntentScreenPage<EmptyScreenArgs>(context, intentLauncher, objectMapper) {
  override fun getBaseIntent(): Intent = Intent(context, KeylessBluetoothTestingActivity::class.java)
}
