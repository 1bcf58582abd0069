package dk.talromex.screens_mvp

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.MainThread
import androidx.annotation.UiThread

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.components.assets.AnimationAsset
import dk.talromex.screens.ScreenArgs
import dk.talromex.view.dialogs.ProgressHUD
import dk.talromex.view.widget.component.abstracts.AbstractButton

/**
 * Implemented by the screen that a ScreenPresenter drives. The UI calls are made on the main
 * thread.
 */
interface ScreenView<Args : ScreenArgs, Contents : Any> {

    /**
     * The presenter's wrappers launch in its scope, so calls made after onDestroy never reach the
     * view.
     */
    @Deprecated("Do not call this directly from a screen's presenter, but use presenters' own showPlaceholder()")
    @UiThread
    @MainThread
    fun showPlaceholder(
        title: CharSequence?,
        description: CharSequence?,
        @DrawableRes
        illustrationResId: Int,
        @ColorRes
        illustrationTintColorRes: Int?,
        ctaColor: AbstractButton.Color?,
        ctaTitle: CharSequence?,
        ctaListener: (() -> Unit)?,
    )

    @Deprecated("Do not call this directly from a screen's presenter, but use presenters' own showPlaceholder()")
    @UiThread
    @MainThread
    fun showPlaceholder(
        title: CharSequence?,
        description: CharSequence?,
        asset: AnimationAsset,
        loopMode: AnimationAsset.LoopMode,
        ctaColor: AbstractButton.Color?,
        ctaTitle: CharSequence?,
        ctaListener: (() -> Unit)?,
    )

    @UiThread
    @MainThread
    fun hidePlaceHolder()

    @UiThread
    @MainThread
    fun finish()

    /**
     * Called by the presenter's args setter only when the args change. A thrown exception leaves
     * the presenter's args unchanged.
     */
    @Throws(JsonProcessingException::class)
    fun updateArgs(args: Args)

    @Throws(JsonProcessingException::class)
    fun updateArgs(
        args: Args,
        objectMapper: ObjectMapper
    )

    @UiThread
    @MainThread
    fun showContents(contents: Contents)

    @UiThread
    @MainThread
    fun showMessage(message: String)

    /**
     * Called on every render, even when the screen is not started.
     */
    @UiThread
    @MainThread
    fun updateLoadingState(loadingState: LoadingState)

    /**
     * Receives the presenter's canProceed().
     */
    @UiThread
    @MainThread
    fun updateActionButton(enabled: Boolean)

    @UiThread
    @MainThread
    fun showProgressHUD()

    @UiThread
    @MainThread
    fun dismissProgressHUD(progressHUDResult: ProgressHUD.Result, completion: (() -> Unit)? = null)
}
