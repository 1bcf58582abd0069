/*
 * Builds the explicit Intent for InternalFlowsActivity, and wraps the inherited go so callers need
 * no arguments.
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
 * Arguments are passed to IntentScreenPage by name, so their order in the call does not matter.
 */
class InternalFlowsPage @Inject @SuppressLint("ContextFirst") constructor(
    @ApplicationContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper,
) :
    IntentScreenPage<EmptyScreenArgs>(
        context = context,
        intentLauncher = intentLauncher,
        objectMapper = objectMapper,
    ) {

    /**
     * With the application-qualified Context, the Intent takes its package from that Context and
     * its component from InternalFlowsActivity.
     */
    public override fun getBaseIntent(): Intent =
        Intent(context, InternalFlowsActivity::class.java)

    /**
     * Fixes the args to EmptyScreenArgs, since this screen takes none.
     */
    public fun go() = go(EmptyScreenArgs)
}
