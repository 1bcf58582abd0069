package dk.talromex.screens.howitworks

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage

import javax.inject.Inject

/**
 * Opens HowItWorksActivity with HowItWorksScreenArgs, using the activity context that is injected
 * for it.
 */
class HowItWorksPage @Inject @SuppressLint("ContextFirst") constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper,
) :
    IntentScreenPage<HowItWorksScreenArgs>(context, intentLauncher, objectMapper) {

    /**
     * A new Intent is built on every call, so extras added for one launch never carry into the
     * next.
     */
    override fun getBaseIntent(): Intent =
        Intent(context, HowItWorksActivity::class.java)
}
