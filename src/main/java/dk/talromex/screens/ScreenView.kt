/*
 * Declares the operations a screen exposes to its ScreenPresenter. The type parameters match the
 * presenter's, so args and contents pass through without casts. The presenter reaches these
 * methods only through its nullable view, so a detached or destroyed view receives nothing.
 */
package dk.talromex.screens

import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.screens_mvp.LoadingState
import dk.talromex.view.dialogs.ProgressHUD
import dk.talromex.view.widget.component.abstracts.AbstractButton

interface ScreenView<Args : ScreenArgs, Contents : Any> {
    fun dismissProgressHUD(
        progressHUDResult: ProgressHUD.Result,
        completion: (() -> Unit)? = null
    )

    fun finish()
    fun hidePlaceHolder()
    fun showProgressHUD()
    fun showMessage(message: String)
    fun showContents(contents: Contents)
    fun updateActionButton(enabled: Boolean)
    fun updateArgs(args: Args)
    fun updateArgs(args: Args, objectMapper: ObjectMapper)
    fun updateLoadingState(loadingState: LoadingState)

    /**
     * The presenter's own showPlaceholder wraps this call in its main-thread coroutine scope and
     * skips it when the view is null.
     */
    @Deprecated("Do not call this directly from a screen's presenter, but use presenters's own showPlaceholder()")
    fun showPlaceholder(
        title: CharSequence?,
        description: CharSequence?,
        illustrationResId: Int,
        illustrationTintColorRes: Int?,
        ctaColor: AbstractButton.Color?,
        ctaTitle: CharSequence?,
        ctaListener: (() -> Unit)?
    )

    @Deprecated("Do not call this directly from a screen's presenter, but use presenters's own showPlaceholder()")
    fun showPlaceholder(
        title: CharSequence?,
        description: CharSequence?,
        asset: AnimationAsset,
        loopMode: AnimationAsset.LoopMode,
        ctaColor: AbstractButton.Color?,
        ctaTitle: CharSequence?,
        ctaListener: (() -> Unit)?
    )
}
