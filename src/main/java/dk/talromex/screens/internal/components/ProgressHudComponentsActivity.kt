/*
 * Demo screen with five buttons, each of which opens the progress HUD and closes it two seconds
 * later with a different result: none, a success text, a success image, the default error or a
 * custom error. The presenter supplies no data, so the contents type is Unit throughout. The
 * activity owns all HUD handling, and the presenter only marks the screen as loaded.
 */
package dk.talromex.screens.internal.components

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.databinding.ActivityProgressHudComponentsInnerContentsBinding
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.view.dialogs.ProgressHUD

/**
 * Hilt generates Hilt_ProgressHudComponentsActivity as a subclass of ScreenActivity, so the five
 * type arguments here are passed on to it in the order args, contents, inner binding, presenter
 * and view.
 */
@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class ProgressHudComponentsActivity : Hilt_ProgressHudComponentsActivity<
    ProgressHudComponentsScreenArgs,
    Unit,
    ActivityProgressHudComponentsInnerContentsBinding,
    ProgressHudComponentsPresenter,
    ProgressHudComponentsScreenView>(),
    ProgressHudComponentsScreenView {
    override val argsClass: Class<ProgressHudComponentsScreenArgs>
        get() = ProgressHudComponentsScreenArgs::class.java
    override val screenToolbarType: ScreenToolbarType
        get() = ScreenToolbarType.MODAL
    override val screenActionButtonType: ScreenActionButtonType
        get() = ScreenActionButtonType.NONE
    /**
     * The anonymous subclass keeps the full generic type ScreenState<Unit> for Jackson, which a
     * plain Class object would lose to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<Unit>> =
        object : TypeReference<ScreenState<Unit>>() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shows the HUD and dismisses it with the given result after two seconds
        val perform: (ProgressHUD.Result) -> Unit = {
            ProgressHUD.show(supportFragmentManager)
            Handler(Looper.getMainLooper()).postDelayed({
                // Here `it` is the Result passed to perform, captured by the delayed Runnable,
                // which has no parameter of its own.
                ProgressHUD.dismiss(it)
            }, 2_000)
        }

        // The success image asset is read once and shared by the image button's listener.
        val success = Assets.Component.ProgressHUD.success
        innerContentsBinding.openThenDismiss.setOnClickListener {
            perform(ProgressHUD.Result.None)
        }
        innerContentsBinding.openWithSuccessText.setOnClickListener {
            perform(ProgressHUD.Result.SuccessMessage("Well done!"))
        }
        innerContentsBinding.openWithSuccessImage.setOnClickListener {
            perform(ProgressHUD.Result.SuccessImage(success))
        }
        innerContentsBinding.openWithDefaultError.setOnClickListener {
            perform(ProgressHUD.Result.DefaultError)
        }
        innerContentsBinding.openWithCustomError.setOnClickListener {
            perform(ProgressHUD.Result.CustomError("We failed, sorry"))
        }
    }

    /**
     * Inflating with attachToParent true adds the inner layout directly into the container the
     * base class provides.
     */
    override fun inflateInnerContentsBinding() =
        ActivityProgressHudComponentsInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)
}
