/*
 * Builds the explicit Intent for ViewComponentsActivity, and adds an argument-free go through
 * IntentScreenPage.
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
 * Receives the activity-qualified Context, which becomes the Intent's package source.
 */
class ViewComponentsPage @Inject @SuppressLint("ContextFirst") constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper,
) :
    IntentScreenPage<EmptyScreenArgs>(context, intentLauncher, objectMapper) {

    /**
     * Each call returns a newly built Intent.
     */
    public override fun getBaseIntent(): Intent = Intent(context, ViewComponentsActivity::class.java)

    /**
     * Forwards to the inherited go with EmptyScreenArgs.
     */
    public fun go() = go(EmptyScreenArgs)
}
