/*
 * Builds the explicit Intent for ButtonComponentsActivity, and exposes a no-argument go that
 * forwards to IntentScreenPage with EmptyScreenArgs.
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
 * The Context is activity-qualified.
 */
class ButtonComponentsPage @Inject @SuppressLint("ContextFirst") constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper,
) : IntentScreenPage<EmptyScreenArgs>(context, intentLauncher, objectMapper) {

    /**
     * Nothing is cached, so each call returns a new Intent.
     */
    public override fun getBaseIntent(): Intent = Intent(context, ButtonComponentsActivity::class.java)

    public fun go() {
        // EmptyScreenArgs is the only value the screen's args type allows here.
        go(EmptyScreenArgs)
    }
}
