/*
 * Shows one avatar image full screen, entering through a shared-element transition from the avatar
 * on the launching screen. The presenter publishes contents built from the launch args.
 * showContents then paints the window background, sets up ProfileAvatarTransform with the growth
 * factor, and loads the image sized to the display width. onCreate postpones the enter transition,
 * and the image request listener resumes it, so the animation waits for the image. Back and the
 * toolbar home button both finish by reversing the transition.
 */
package dk.talromex.screens.user.profile

import dagger.hilt.android.AndroidEntryPoint
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MenuItem

import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.R
import dk.talromex.databinding.ActivityFullScreenAvatarInnerContentsBinding
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenActivity
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.image.ImageHelper
import dk.talromex.utils.extensions.loadSafeBackgroundColorHex
import dk.talromex.view.animation.ProfileAvatarTransform
import dk.talromex.view.utils.Assets
import dk.talromex.view.utils.getDrawable

@AndroidEntryPoint(ScreenActivity::class)
class FullScreenAvatarActivity :
    Hilt_FullScreenAvatarActivity<FullScreenAvatarScreenArgs, FullScreenAvatarScreenContents, ActivityFullScreenAvatarInnerContentsBinding, FullScreenAvatarPresenter, FullScreenAvatarScreenView>(),
    FullScreenAvatarScreenView {

    override val argsClass: Class<FullScreenAvatarScreenArgs> = FullScreenAvatarScreenArgs::class.java

    /**
     * An anonymous TypeReference subclass keeps the generic argument of ScreenState at runtime,
     * which a plain class object would lose to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<FullScreenAvatarScreenContents>> = object : TypeReference<ScreenState<FullScreenAvatarScreenContents>>() {}

    override val screenActionButtonType = ScreenActionButtonType.NONE

    override val screenToolbarType = ScreenToolbarType.MODAL

    override val activityLayoutRes: Int
        get() = R.layout.activity_screen_transparent_toolbar

    /**
     * finishAfterTransition plays the shared-element transition in reverse before finishing, so
     * the avatar shrinks back into the view it came from.
     */
    override fun onBackPressed() {
        finishAfterTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The enter transition starts once the avatar image has loaded or failed
        supportPostponeEnterTransition()
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        // The up arrow goes through onBackPressed so both exits use the reverse transition, and
        // returning true marks the item as handled.
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * attachToParent is true, so the inflated view is added straight into
     * innerContentsLayoutContainer.
     */
    override fun inflateInnerContentsBinding(): ActivityFullScreenAvatarInnerContentsBinding =
        ActivityFullScreenAvatarInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    override fun showContents(contents: FullScreenAvatarScreenContents) {
        super.showContents(contents)

        window.decorView.loadSafeBackgroundColorHex(contents.backgroundColorHexCode)

        // Only widthPixels is used below, as the target width for the image request.
        val displayMetrics = DisplayMetrics()

        // On API 30 and up, getRealMetrics reports the full display size including system
        // decorations, while the older path uses the deprecated default-display metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // requireNotNull throws if the activity is not attached to a display.
            requireNotNull(display).getRealMetrics(displayMetrics)
        } else {
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(displayMetrics)
        }

        // percentToGrow comes from FullScreenAvatarPage as screen width divided by the avatar's
        // inner diameter.
        ProfileAvatarTransform.setup(this, innerContentsBinding.avatarImageView, contents.percentToGrow)

        // The same drawable serves as placeholder, error and fallback image, so a failed or null
        // request still shows an avatar.
        val placeholderDrawable = Assets.Avatar.Rounded.w35.getDrawable(this)
        with(ImageHelper) {
            innerContentsBinding.avatarImageView.loadAdjustedImage(contents.avatarUrl, displayMetrics.widthPixels, builder = {
                placeholder(placeholderDrawable)
                error(placeholderDrawable)
                fallback(placeholderDrawable)
                listener(object : ImageRequest.Listener {
                    override fun onCancel(request: ImageRequest) = Unit
                    // Both error and success resume the postponed enter transition, so a bad URL
                    // does not leave the screen stuck.
                    override fun onError(request: ImageRequest, result: ErrorResult) = supportStartPostponedEnterTransition()
                    override fun onStart(request: ImageRequest) = Unit
                    override fun onSuccess(request: ImageRequest, result: SuccessResult) = supportStartPostponedEnterTransition()
                })
            })
        }
    }

}
