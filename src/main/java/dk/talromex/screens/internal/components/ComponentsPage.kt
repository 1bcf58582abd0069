/*
 * Points IntentScreenPage at ComponentsActivity through a computed property, and adds a
 * no-argument go.
 */
package dk.talromex.screens.internal.components

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.IntentScreenPage

import javax.inject.Inject
import dk.talromex.dependencyinjection.qualifiers.ApplicationContext

/**
 * Injected with the application-qualified Context.
 */
class ComponentsPage @Inject constructor(
    @ApplicationContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper,
) : IntentScreenPage<EmptyScreenArgs>(context, intentLauncher, objectMapper) {

    /**
     * The property has a getter and no backing field, so each read builds a new Intent.
     */
    override val baseIntent: Intent
        get() = Intent(context, ComponentsActivity::class.java)

    /**
     * Forwards to the inherited go with EmptyScreenArgs.
     */
    fun go() = go(EmptyScreenArgs)
}
