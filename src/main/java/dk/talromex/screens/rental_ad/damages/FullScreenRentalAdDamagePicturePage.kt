/*
 * Opens the full-screen damage picture view by giving the shared intent-page base an explicit
 * intent for FullScreenRentalAdDamagePictureActivity, typed to
 * FullScreenRentalAdDamagePictureScreenArgs.
 */
package dk.talromex.screens.rental_ad.damages

import android.content.Context
import android.content.Intent

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage
import dk.talromex.screens_mvp.rental_ad.damages.FullScreenRentalAdDamagePictureActivity
import javax.inject.Inject

class FullScreenRentalAdDamagePicturePage @Inject constructor(
    @ActivityContext context: Context,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<FullScreenRentalAdDamagePictureScreenArgs>(context, intentLauncher, objectMapper) {
    /**
     * The target activity is imported from the screens_mvp package rather than this one, so moving
     * or renaming it means changing that import here.
     */
    override fun getBaseIntent(): Intent =
        Intent(context, FullScreenRentalAdDamagePictureActivity::class.java)
}
