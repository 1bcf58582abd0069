/*
 * Opens the stream activity through the intent-page base, typed to StreamScreenArgs, and adds an
 * entry point that takes only an id.
 */
package dk.talromex.screens.stream

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ApplicationContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import javax.inject.Inject

class StreamPage @Inject constructor(
    @ApplicationContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<StreamScreenArgs>(context, intentLauncher, objectMapper) {

    override fun getBaseIntent(): Intent =
        Intent(context, StreamActivity::class.java)

    /**
     * Wraps the id in StreamScreenArgs and hands it to the inherited go, so callers need not build
     * the args themselves.
     */
    fun go(id: Long) {
        go(StreamScreenArgs(id))
    }
}
