/*
 * Builds the explicit Intent for CellComponentsActivity, and offers an argument-free go on top of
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
 * Receives the activity-qualified Context, which the Intent uses for its package.
 */
class CellComponentsPage @Inject @SuppressLint("ContextFirst") constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper,
) :
    IntentScreenPage<EmptyScreenArgs>(context, intentLauncher, objectMapper) {

    /**
     * A fresh Intent is returned per call.
     */
    override fun getBaseIntent(): Intent = Intent(context, CellComponentsActivity::class.java)

    /**
     * Forwards to the inherited go with EmptyScreenArgs.
     */
    fun go() = go(EmptyScreenArgs)
}
