/*
 * Builds the explicit Intent for StreamComponentsActivity, and wraps the inherited go so callers
 * pass nothing.
 */
package dk.talromex.screens.internal.components

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.IntentScreenPage

import javax.inject.Inject

/**
 * The injected Context is activity-qualified.
 */
class StreamComponentsPage @Inject @SuppressLint("ContextFirst") constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper,
) :
    IntentScreenPage<EmptyScreenArgs>(context, intentLauncher, objectMapper) {

    /**
     * A new Intent is produced per call, so each use starts from a clean state.
     */
    override fun getBaseIntent(): Intent =
        Intent(context, StreamComponentsActivity::class.java)

    /**
     * Forwards to the inherited go with EmptyScreenArgs.
     */
    fun go() = go(EmptyScreenArgs)
}
