/*
 * Launches FullScreenAvatarActivity from the current activity with a scene-transition animation
 * that shares the avatar view found by R.id.avatar. go computes how far the avatar must scale to
 * fill the screen width and packs that value, the URL and the background colour into the args.
 * Both startFromIntent overrides attach the same shared-element options. The avatar must be laid
 * out when go runs, because its measured width and border are read.
 */
package dk.talromex.screens.user.profile

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.util.DisplayMetrics
import android.util.Pair
import android.view.View

import com.fasterxml.jackson.databind.ObjectMapper

import de.hdodenhof.circleimageview.CircleImageView

import dk.talromex.R
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.screens.IntentScreenPage

import okhttp3.HttpUrl
import javax.inject.Inject

class FullScreenAvatarPage @Inject constructor(
    private val activity: Activity,
    intentLauncher: IntentLauncher,
    objectMapper: ObjectMapper
) : IntentScreenPage<FullScreenAvatarScreenArgs>(activity, intentLauncher, objectMapper) {

    /**
     * A single buffer, refilled on each getPercentToGrow call.
     */
    private val displayMetrics: DisplayMetrics = DisplayMetrics()

    /**
     * The cast throws if no view has that id or if it is not a CircleImageView.
     */
    private fun findAvatarView(): CircleImageView = activity.findViewById<View>(R.id.avatar) as CircleImageView

    private fun getPercentToGrow(): Float {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireNotNull(activity.display).getRealMetrics(displayMetrics)
        } else {
            @Suppress("DEPRECATION")
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        }
        val avatarView = findAvatarView()
        // The border is subtracted on both sides to get the image's inner diameter. Example: a
        // 1080 px wide screen and a 120 px avatar with a 4 px border give 1080 / 112 ≈ 9.64.
        return displayMetrics.widthPixels / (avatarView.width - avatarView.borderWidth * 2f)
    }

    private fun getSharedElementPair(): Pair<View, String> {
        val avatarView = findAvatarView()
        // The receiving view must carry the same transition name for Android to pair the two
        // views.
        val transitionName = context.getString(R.string.profile_avatar_transition_name)
        return Pair<View, String>(avatarView, transitionName)
    }

    override fun getBaseIntent(): Intent = Intent(context, FullScreenAvatarActivity::class.java)

    fun go(backgroundColorHexCode: String?, avatarUrl: HttpUrl) =
        startFromIntent(getIntent(FullScreenAvatarScreenArgs(avatarUrl, backgroundColorHexCode, getPercentToGrow())))

    override fun startFromIntent(intent: Intent) {
        val options = ActivityOptions.makeSceneTransitionAnimation(activity, getSharedElementPair())
        activity.startActivity(intent, options.toBundle())
    }

    override fun startFromIntent(intent: Intent, requestCode: Int) {
        val options = ActivityOptions.makeSceneTransitionAnimation(activity, getSharedElementPair())
        activity.startActivityForResult(intent, requestCode, options.toBundle())
    }

}
