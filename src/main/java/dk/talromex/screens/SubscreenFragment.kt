/*
 * A base fragment that shows one section of a larger screen. It wraps an inner binding, supplied
 * by the subclass, inside a shared frame that holds a placeholder, a spinner and an action button.
 * Args arrive as JSON under "EXTRA_ARGS" in the fragment arguments and are parsed into the
 * presenter in onCreate. The presenter's state is written to JSON on save and read back in the
 * next onCreate. Once the view exists, the action button is set up and the presenter is attached
 * with this fragment as its view. From then on the presenter drives it through the ScreenView
 * calls. Both injected fields must be set before onCreate, because setupArgs uses them there.
 */
package dk.talromex.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.databinding.FragmentSubscreenBinding
import dk.talromex.screens_mvp.LoadingState
import dk.talromex.view.base.BoundFragment
import dk.talromex.view.dialogs.ProgressHUD
import dk.talromex.view.widget.SpinnerView
import dk.talromex.view.widget.component.abstracts.AbstractButton
import androidx.viewbinding.ViewBinding
import javax.inject.Inject

abstract class SubscreenFragment<
    Args : ScreenArgs,
    Contents : Any,
    InnerContentsBinding : ViewBinding,
    Presenter : ScreenPresenter<Args, Contents, View>,
    View : ScreenView<Args, Contents>
    > : BoundFragment<FragmentSubscreenBinding>(), ScreenView<Args, Contents> {

    /**
     * Target class Jackson deserializes the "EXTRA_ARGS" JSON into in setupArgs.
     */
    protected abstract val argsClass: Class<Args>

    /**
     * A TypeReference keeps the generic Contents type when the saved ScreenState is read back in
     * onCreate, which a plain Class could not carry.
     */
    protected abstract val stateTypeReference: TypeReference<ScreenState<Contents>>

    /**
     * setupActionButton reads this only for visibility: NONE hides the button, while NORMAL and
     * SCROLL both show it.
     */
    protected open val screenActionButtonType: ScreenActionButtonType =
        ScreenActionButtonType.NONE

    /**
     * updateLoadingState reads its updatingStyle to decide how the content and the spinner behave
     * while updating or loading.
     */
    protected open val screenLoadingStateType: FragmentScreenLoadingStateType =
        FragmentScreenLoadingStateType(FragmentScreenLoadingStateType.UpdatingStyle.SPINNER)

    @Inject
    lateinit var objectMapper: ObjectMapper

    @Inject
    lateinit var presenter: Presenter

    /**
     * Set in onCreateView and cleared in onDestroyView, so reading innerContentsBinding outside
     * that window fails in requireNotNull.
     */
    private var _innerContentsBinding: InnerContentsBinding? = null

    val innerContentsBinding: InnerContentsBinding
        get() = requireNotNull(_innerContentsBinding)

    protected abstract fun inflateInnerContentsBinding(): InnerContentsBinding

    /**
     * Last state applied by updateLoadingState; it starts as null, so the first call always
     * applies.
     */
    private var loadingState: LoadingState? = null

    /**
     * The cast throws ClassCastException if the host activity is not a ScreenActivity.
     */
    private val screenActivity
        get() = requireActivity() as dk.talromex.screens_mvp.ScreenActivity<*, *, *, *, *>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every creation, including after a restore, so presenter.args always comes from
        // the current arguments.
        setupArgs()
        // Only when a saved state exists: the presenter is told its rendered state is dropped, and
        // then it is given the deserialized state. On a fresh start the bundle is null and this is
        // skipped.
        savedInstanceState?.getString(STATE_KEY)?.also {
            presenter.onRenderedStateDropped()
            val state = objectMapper.readValue(it, stateTypeReference)
            presenter.state = state
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        // super inflates the frame through inflateFragmentBinding, so the returned view is the
        // frame; the inner binding is inflated afterwards and is not returned.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        _innerContentsBinding = inflateInnerContentsBinding()

        return view
    }

    override fun inflateFragmentBinding(container: ViewGroup?): FragmentSubscreenBinding {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return FragmentSubscreenBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupActionButton()

        // Runs on every view creation, before attach, so it also runs after a view is recreated
        // from the back stack.
        presenter.onRenderedStateDropped()

        // The cast is unchecked because of type erasure; the subclass is expected to implement the
        // View type parameter.
        @Suppress("UNCHECKED_CAST")
        presenter.attach(lifecycle, this as View)
    }

    override fun onDestroyView() {
        // Cleared before super so the inner binding does not outlive the view.
        _innerContentsBinding = null

        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Written under the same key that onCreate reads, so a recreated fragment restores exactly
        // this state.
        outState.putString(STATE_KEY, objectMapper.writeValueAsString(presenter.state))
    }

    /**
     * Always throws; a section cannot close the screen on its own.
     */
    final override fun finish(): Unit =
        throw RuntimeException("SubscreenFragment instances can't be finished since they are just a partial sections of a full screen")

    final override fun updateArgs(args: Args) {
        updateArgs(args, objectMapper)
    }

    final override fun updateArgs(args: Args, objectMapper: ObjectMapper) {
        // Replaces the whole arguments bundle with this single key. Since setupArgs reads it only
        // in onCreate, new args reach the presenter on the next creation.
        arguments = bundleOf("EXTRA_ARGS" to objectMapper.writeValueAsString(args))
    }

    override fun showContents(contents: Contents) {
        // Only toggles visibility; the contents argument is not used here.
        fragmentBinding.placeholder.isVisible = false
        fragmentBinding.innerContentsLayout.isVisible = true
    }

    override fun showPlaceholder(
        title: CharSequence?,
        description: CharSequence?,
        illustrationResId: Int,
        illustrationTintColorRes: Int?,
        ctaColor: AbstractButton.Color?,
        ctaTitle: CharSequence?,
        ctaListener: (() -> Unit)?
    ) {
        // Variant with a static illustration, optionally tinted; it shows the placeholder in place
        // of the inner contents.
        fragmentBinding.placeholder.setTitle(title)
        fragmentBinding.placeholder.setDescription(description)
        fragmentBinding.placeholder.setIllustration(illustrationResId, illustrationTintColorRes)
        fragmentBinding.placeholder.setCtaColor(ctaColor)
        fragmentBinding.placeholder.setCtaTitle(ctaTitle)
        fragmentBinding.placeholder.setCtaListener(ctaListener)
        fragmentBinding.placeholder.isVisible = true
        fragmentBinding.innerContentsLayout.isVisible = false
    }

    override fun showPlaceholder(
        title: CharSequence?,
        description: CharSequence?,
        asset: AnimationAsset,
        loopMode: AnimationAsset.LoopMode,
        ctaColor: AbstractButton.Color?,
        ctaTitle: CharSequence?,
        ctaListener: (() -> Unit)?
    ) {
        // Same as the illustration variant, but plays an animation asset with the given loop mode.
        fragmentBinding.placeholder.setTitle(title)
        fragmentBinding.placeholder.setDescription(description)
        fragmentBinding.placeholder.setAnimationAsset(asset, loopMode)
        fragmentBinding.placeholder.setCtaColor(ctaColor)
        fragmentBinding.placeholder.setCtaTitle(ctaTitle)
        fragmentBinding.placeholder.setCtaListener(ctaListener)
        fragmentBinding.placeholder.isVisible = true
        fragmentBinding.innerContentsLayout.isVisible = false
    }

    override fun hidePlaceHolder() {
        // Same visibility result as showContents.
        fragmentBinding.placeholder.isVisible = false
        fragmentBinding.innerContentsLayout.isVisible = true
    }

    override fun updateLoadingState(loadingState: LoadingState) {
        // Repeating the current state does nothing, so a running fade or spinner is not restarted.
        if (this.loadingState != loadingState) {
            this.loadingState = loadingState

            // The first when controls content visibility and alpha, and the second controls the
            // spinner. For example, with SPINNER_ONLY_IF_NOT_UPDATING, UPDATING keeps the content
            // visible and fades it to alpha 1 while hiding and stopping the spinner. LOADING hides
            // the content at alpha 0 and runs the spinner.
            when (loadingState) {
                LoadingState.LOADED -> {
                    fragmentBinding.contentsLayout.isVisible = true
                    fragmentBinding.contentsLayout.animate().alpha(1f).start()
                }
                LoadingState.UPDATING -> {
                    if (screenLoadingStateType.updatingStyle == FragmentScreenLoadingStateType.UpdatingStyle.SPINNER_HIDING_CONTENT) {
                        fragmentBinding.contentsLayout.isVisible = false
                        // Alpha is reset to 0 so that a later LOADED fades the content back in
                        // from transparent.
                        fragmentBinding.contentsLayout.alpha = 0f
                    } else {
                        fragmentBinding.contentsLayout.isVisible = true
                        fragmentBinding.contentsLayout.animate().alpha(1f).start()
                    }
                }
                LoadingState.LOADING -> {
                    fragmentBinding.contentsLayout.isVisible = false
                    // LOADING always hides the content, whatever the style.
                    fragmentBinding.contentsLayout.alpha = 0f
                }
            }

            when (loadingState) {
                LoadingState.LOADED -> {
                    fragmentBinding.spinnerView.isVisible = false
                    fragmentBinding.spinnerView.setState(SpinnerView.State.STOPPED)
                }
                LoadingState.UPDATING, LoadingState.LOADING -> {
                    // SPINNER and SPINNER_HIDING_CONTENT handle the spinner the same way; they
                    // differ only in the content branch above.
                    when (screenLoadingStateType.updatingStyle) {
                        FragmentScreenLoadingStateType.UpdatingStyle.SPINNER -> {
                            fragmentBinding.spinnerView.isVisible = true
                            fragmentBinding.spinnerView.setState(SpinnerView.State.LOADING)
                        }
                        FragmentScreenLoadingStateType.UpdatingStyle.SPINNER_HIDING_CONTENT -> {
                            fragmentBinding.spinnerView.isVisible = true
                            fragmentBinding.spinnerView.setState(SpinnerView.State.LOADING)
                        }
                        FragmentScreenLoadingStateType.UpdatingStyle.SPINNER_ONLY_IF_NOT_UPDATING -> {
                            fragmentBinding.spinnerView.isVisible =
                                loadingState == LoadingState.LOADING
                            fragmentBinding.spinnerView.setState(
                                if (loadingState == LoadingState.LOADING) {
                                    SpinnerView.State.LOADING
                                } else {
                                    SpinnerView.State.STOPPED
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    override fun updateActionButton(enabled: Boolean) {
        // Only changes enabled state; visibility was fixed in setupActionButton.
        fragmentBinding.actionButton.isEnabled = enabled
    }

    override fun showProgressHUD() {
        // Shown on childFragmentManager, which ties the HUD to this fragment's lifecycle.
        ProgressHUD.show(childFragmentManager)
    }

    override fun dismissProgressHUD(
        progressHUDResult: ProgressHUD.Result,
        completion: (() -> Unit)?
    ) {
        ProgressHUD.dismiss(progressHUDResult, completion)
    }

    override fun showMessage(message: String) {
        // Uses LENGTH_LONG for every message.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    private fun setupActionButton() {
        // Clicks are forwarded to the presenter even though the button may be hidden by
        // screenActionButtonType.
        fragmentBinding.actionButton.setOnClickListener {
            presenter.onActionButtonClicked()
        }

        // An exhaustive when, so adding a ScreenActionButtonType value forces a decision here.
        fragmentBinding.actionButton.isVisible = when (screenActionButtonType) {
            ScreenActionButtonType.NONE -> false
            ScreenActionButtonType.NORMAL,
            ScreenActionButtonType.SCROLL -> true
        }
    }

    private fun setupArgs() {
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments.
        val args = objectMapper.readValue(requireArguments().getString("EXTRA_ARGS"), argsClass)

        presenter.args = args
    }

    companion object {

        /**
         * Bundle key shared by onSaveInstanceState and onCreate.
         */
        private const val STATE_KEY = "STATE_KEY"
    }
}
