/*
 * Opens SimpleTalroMexWebViewActivity with SimpleTalroMexWebViewScreenArgs, and is left open so
 * pages such as the rental terms and keyless landing pages reuse this intent with their own go
 * overloads.
 */
package dk.talromex.screens.webview

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

open class SimpleTalroMexWebViewPage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<SimpleTalroMexWebViewScreenArgs>(context, intentLauncher, objectMapper) {
    override fun getBaseIntent(): Intent {
        return Intent(context, SimpleTalroMexWebViewActivity::class.java)
    }
}
