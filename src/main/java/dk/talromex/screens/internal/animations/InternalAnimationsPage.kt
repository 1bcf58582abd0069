/*
 * Builds the explicit Intent for InternalAnimationsActivity, and adds an argument-free go that
 * forwards to IntentScreenPage.
 */
package dk.talromex.screens.internal.animations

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
 * Receives the activity-qualified Context, which becomes the source of the Intent's package.
 */
class InternalAnimationsPage @Inject @SuppressLint("ContextFirst") constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper,
) :
    IntentScreenPage<EmptyScreenArgs>(context, intentLauncher, objectMapper) {

    /**
     * Each call returns a newly built Intent.
     */
    override fun getBaseIntent(): Intent = Intent(context, InternalAnimationsActivity::class.java)

    /**
     * Forwards to the inherited go with EmptyScreenArgs.
     */
    fun go() = go(EmptyScreenArgs)
}
