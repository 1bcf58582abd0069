/*
 * Builds the explicit Intent for InternalFeaturesActivity, and gives callers an argument-free way
 * to reach it through IntentScreenPage.
 */
package dk.talromex.screens.internal

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ApplicationContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.IntentScreenPage

import javax.inject.Inject

/**
 * Injected with the application-qualified Context rather than an activity one.
 */
class InternalFeaturesPage @Inject @SuppressLint("ContextFirst") constructor(
    @ApplicationContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper,
) :
    IntentScreenPage<EmptyScreenArgs>(context, intentLauncher, objectMapper) {

    override fun getBaseIntent(): Intent = Intent(context, InternalFeaturesActivity::class.java)

    /**
     * Passes EmptyScreenArgs to the inherited go, so callers supply nothing.
     */
    fun go() = go(EmptyScreenArgs)
}
