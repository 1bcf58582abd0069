/*
 * Demo screen where each button opens the progress HUD and later closes it with a different kind
 * of result. Hilt builds the generated base class, which extends ScreenActivity, and injects the
 * presenter into it. The activity supplies the args class, a Jackson type reference for its
 * ScreenState, a modal toolbar with no action button, and its inner layout. In onCreate five
 * buttons share one lambda and pass it different Result values, so every tap shows the HUD and
 * schedules its own dismissal.
 */
package dk.talromex.screens_mvp.internal.components

import android.os.Bundle
import android.os.Handler
import android.os.Looper

import com.fasterxml.jackson.core.type.TypeReference

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.components.assets.Assets
import dk.talromex.databinding.ActivityProgressHudComponentsInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenActivity
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.view.dialogs.ProgressHUD

@AndroidEntryPoint(ScreenActivity::class)
class ProgressHudComponentsActivity : Hilt_ProgressHudComponentsActivity<ProgressHudComponentsScreenArgs, ProgressHudComponentsScreenContents, ActivityProgressHudComponentsInnerContentsBinding, ProgressHudComponentsPresenter, ProgressHudComponentsScreenView>(), ProgressHudComponentsScreenView {

    override val argsClass: Class<ProgressHudComponentsScreenArgs> = ProgressHudComponentsScreenArgs::class.java

    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<ProgressHudComponentsScreenContents> at runtime, which a plain class literal
     * would lose to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<ProgressHudComponentsScreenContents>> =
        object : TypeReference<ScreenState<ProgressHudComponentsScreenContents>>() {}

    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL

    override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE

    /**
     * attachToRoot is true, so the inflated views are added to innerContentsLayoutContainer right
     * away.
     */
    override fun inflateInnerContentsBinding(): ActivityProgressHudComponentsInnerContentsBinding =
        ActivityProgressHudComponentsInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shows the HUD and dismisses it with the given result after ten seconds
        val openWithResult: (ProgressHUD.Result) -> Unit = { result ->
            ProgressHUD.show(supportFragmentManager)
            Handler(Looper.getMainLooper()).postDelayed({
                // Runs on the main looper 10000 ms after the tap, and each tap posts its own
                // callback.
                ProgressHUD.dismiss(result)
            }, 10000L)
        }
        // Read once and used only by the success-image button.
        val successImage = Assets.Component.ProgressHUD.success
        innerContentsBinding.openThenDismiss.setOnClickListener {
            openWithResult(ProgressHUD.Result.None)
        }
        innerContentsBinding.openWithSuccessText.setOnClickListener {
            openWithResult(ProgressHUD.Result.SuccessMessage("Well done!"))
        }
        innerContentsBinding.openWithSuccessImage.setOnClickListener {
            openWithResult(ProgressHUD.Result.SuccessImage(successImage))
        }
        innerContentsBinding.openWithDefaultError.setOnClickListener {
            openWithResult(ProgressHUD.Result.DefaultError)
        }
        innerContentsBinding.openWithCustomError.setOnClickListener {
            openWithResult(ProgressHUD.Result.CustomError("We failed, sorry"))
        }
    }
}
