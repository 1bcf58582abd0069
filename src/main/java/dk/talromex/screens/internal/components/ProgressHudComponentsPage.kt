/*
 * Builds the explicit Intent for ProgressHudComponentsActivity, and gives callers a go that needs
 * no arguments.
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
 * The activity-qualified Context is the one the Intent is built from.
 */
class ProgressHudComponentsPage @Inject @SuppressLint("ContextFirst") constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper,
) : IntentScreenPage<EmptyScreenArgs>(context, intentLauncher, objectMapper) {

    /**
     * Each call builds a new Intent instead of reusing one.
     */
    public override fun getBaseIntent(): Intent = Intent(context, ProgressHudComponentsActivity::class.java)

    public fun go() {
        // The inherited go is called with EmptyScreenArgs, since this screen takes no input.
        go(EmptyScreenArgs)
    }
}
