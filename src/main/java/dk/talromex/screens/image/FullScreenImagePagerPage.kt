/*
 * Builds the explicit Intent for FullScreenImagePagerActivity, which IntentScreenPage pairs with
 * FullScreenImagePagerScreenArgs.
 */
package dk.talromex.screens.image

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage

import javax.inject.Inject

/**
 * The activity-qualified Context injected here is the one the Intent below is built from.
 */
class FullScreenImagePagerPage @Inject @SuppressLint("ContextFirst") constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper,
) :
    IntentScreenPage<FullScreenImagePagerScreenArgs>(context, intentLauncher, objectMapper) {

    /**
     * No Intent is cached, so each call starts with a blank Intent.
     */
    override fun getBaseIntent(): Intent =
        Intent(context, FullScreenImagePagerActivity::class.java)
}
