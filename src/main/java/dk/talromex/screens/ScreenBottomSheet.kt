/*
 * Base class for a bottom-sheet dialog that hosts a screen presenter. It rebuilds the presenter's
 * args from a JSON string in the fragment arguments and restores its saved JSON state. It then
 * shows the placeholder, the contents, the action button and a spinner as the presenter calls back
 * through the view interface. onCreate sets args and state first, onCreateView builds the rounded
 * background, and onViewCreated wires the button, queues expansion and attaches the presenter.
 * Subclasses supply the inner binding, the args class and the state type reference.
 */
package dk.talromex.screens

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View as AndroidView
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import com.amovens.pruebandroid.R
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dk.talromex.components.assets.AnimationAsset
import dk.talromex.databinding.BottomSheetScreenBinding
import dk.talromex.screens_mvp.LoadingState
import dk.talromex.view.base.BoundBottomSheetDialogFragment
import dk.talromex.view.dialogs.ProgressHUD
import dk.talromex.view.widget.SpinnerView
import dk.talromex.view.widget.component.abstracts.AbstractButton
import androidx.viewbinding.ViewBinding
import androidx.core.os.bundleOf
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import javax.inject.Inject

@Suppress("TooManyFunctions")
abstract class ScreenBottomSheet<
    Args : ScreenArgs,
    Contents : Any,
    InnerContentsBinding : ViewBinding,
    Presenter : ScreenPresenter<Args, Contents, View>,
    View : BottomSheetScreenView<Args, Contents>,
    > : BoundBottomSheetDialogFragment<BottomSheetScreenBinding>(), BottomSheetScreenView<Args, Contents> {

    /**
     * Nullable backing field so the inner binding can be released in onDestroyView while the
     * fragment itself lives on.
     */
    private var _innerContentsBinding: InnerContentsBinding? = null

    /**
     * Throws if read before onCreateView has inflated the inner binding or after onDestroyView has
     * cleared it.
     */
    protected val innerContentsBinding: InnerContentsBinding get() = requireNotNull(_innerContentsBinding)

    /**
     * Built once per view in onCreateView, then reapplied to the sheet container by
     * updateBackground on resume and on every sheet state change.
     */
    private lateinit var dialogBackground: MaterialShapeDrawable

    private fun getScreenActivity() = requireActivity() as dk.talromex.screens_mvp.ScreenActivity<*, *, *, *, *>

    /**
     * Target type for decoding the args JSON in setupArgs.
     */
    protected abstract val argsClass: Class<Args>

    /**
     * Must be injected before onCreate, because setupArgs writes presenter.args there.
     */
    @Inject
    lateinit var presenter: Presenter

    /**
     * Chooses how updateLoadingState treats contents and spinner while loading or updating.
     */
    protected open val screenLoadingStateType: FragmentScreenLoadingStateType =
        FragmentScreenLoadingStateType(FragmentScreenLoadingStateType.UpdatingStyle.SPINNER)

    /**
     * NONE hides the action button; NORMAL and SCROLL both leave it visible here.
     */
    protected open val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NORMAL

    /**
     * Copied onto the BottomSheetBehavior in onCreateDialog.
     */
    protected open val isDraggable: Boolean = true

    /**
     * Last state applied by updateLoadingState; null at first, so the first call always takes
     * effect.
     */
    private var loadingState: LoadingState? = null

    /**
     * Shared codec for the args bundle entry and the saved presenter state.
     */
    @Inject
    lateinit var objectMapper: ObjectMapper

    private fun setupActionButton() {
        fragmentBinding.actionButton.setOnClickListener { presenter.onActionButtonClicked() }
        fragmentBinding.actionButton.visibility = when (screenActionButtonType) {
            ScreenActionButtonType.NONE -> AndroidView.GONE
            ScreenActionButtonType.NORMAL, ScreenActionButtonType.SCROLL -> AndroidView.VISIBLE
        }
    }

    private fun setupArgs() {
        // Requires arguments holding an "EXTRA_ARGS" JSON string, as written by updateArgs;
        // requireArguments throws if the fragment has no arguments at all.
        presenter.args = objectMapper.readValue(requireArguments().getString("EXTRA_ARGS"), argsClass)
    }

    private fun updateBackground() {
        // Defers the swap to the next layout pass, when the sheet container exists and has been
        // measured; each call adds a fresh listener.
        view?.viewTreeObserver?.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    (dialog as? com.google.android.material.bottomsheet.BottomSheetDialog)
                        ?.findViewById<AndroidView>(R.id.design_bottom_sheet)
                        ?.background = dialogBackground
                    // Self-removal makes each registration run exactly once.
                    view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
            },
        )
    }

    override fun dismissProgressHUD(progressHUDResult: ProgressHUD.Result, completion: (() -> Unit)?) {
        ProgressHUD.dismiss(progressHUDResult, completion)
    }

    /**
     * For a sheet, finishing the screen means dismissing the dialog.
     */
    override fun finish() {
        dismiss()
    }

    override fun getTheme() = dk.talromex.R.style.TalroMexScreenBottomSheetDialog

    override fun hidePlaceHolder() {
        fragmentBinding.placeholder.visibility = AndroidView.GONE
        fragmentBinding.innerContentsLayout.visibility = AndroidView.VISIBLE
    }

    override fun onViewCreated(view: AndroidView, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupActionButton()

        // Expanded bottom sheet state
        setState(3)
        // Runs on every new view, including the first, before the presenter receives the view.
        presenter.onRenderedStateDropped()
        // Unchecked cast; a subclass must itself implement the View type parameter.
        presenter.attach(lifecycle, this as View)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Args are decoded before any saved state is restored, so both are in place before the
        // view exists.
        setupArgs()
        // Only a recreation carries STATE_KEY (written by onSaveInstanceState); on first creation
        // the bundle is null and the presenter keeps its own state.
        savedInstanceState?.getString(STATE_KEY)?.let {
            presenter.onRenderedStateDropped()
            // The type reference keeps the generic Contents type, which argsClass-style Class
            // objects cannot express.
            val state: ScreenState<Contents> = objectMapper.readValue(it, stateTypeReference)
            presenter.state = state
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Cast throws if the parent dialog is not a Material BottomSheetDialog.
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as com.google.android.material.bottomsheet.BottomSheetDialog
        val behavior = bottomSheetDialog.behavior
        // Every state change (expanding, collapsing, dragging) queues a fresh background
        // application.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: AndroidView, newState: Int) {
                updateBackground()
            }

            override fun onSlide(bottomSheet: AndroidView, slideOffset: Float) {}
        })
        behavior.isDraggable = isDraggable
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): AndroidView {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Inner binding is inflated after the outer one; subclasses render into it through
        // innerContentsBinding.
        _innerContentsBinding = inflateInnerContentsBinding()

        // Default style attribute 0, so the shape comes only from the given style resource.
        val shapePathModel = ShapeAppearanceModel.builder(
            requireContext(),
            0,
            dk.talromex.R.style.TalroMexScreenBottomSheetShapeAppearance,
        )
        dialogBackground = MaterialShapeDrawable(shapePathModel.build())
        dialogBackground.setTint(
            androidx.core.content.ContextCompat.getColor(requireContext(), dk.talromex.R.color.gm_cell_background),
        )
        return view
    }

    protected abstract fun inflateInnerContentsBinding(): InnerContentsBinding

    override fun onDestroyView() {
        // Cleared before super so nothing can reach a binding of a destroyed view.
        _innerContentsBinding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The window exists by onResume; width is a fixed dimension, height fills the screen.
        requireNotNull(requireDialog().window).setLayout(
            resources.getDimensionPixelSize(dk.talromex.R.dimen.screen_bottom_sheet_width),
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        updateBackground()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Serialised state is read back in onCreate on recreation through stateTypeReference.
        outState.putString(STATE_KEY, objectMapper.writeValueAsString(presenter.state))
    }

    /**
     * The state int is a BottomSheetBehavior constant; applying it waits for the next layout so
     * the sheet view can be found, and if it is missing nothing changes.
     */
    override fun setState(state: Int) {
        view?.viewTreeObserver?.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    (dialog as? com.google.android.material.bottomsheet.BottomSheetDialog)
                        ?.findViewById<AndroidView>(R.id.design_bottom_sheet)
                        ?.let { BottomSheetBehavior.from(it).state = state }
                    view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
            },
        )
    }

    override fun showContents(contents: Contents) {
        // Same toggling as hidePlaceHolder: the placeholder and the inner contents are never both
        // shown by these methods.
        fragmentBinding.placeholder.visibility = AndroidView.GONE
        fragmentBinding.innerContentsLayout.visibility = AndroidView.VISIBLE
    }

    override fun showMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    override fun showPlaceholder(
        title: CharSequence?,
        description: CharSequence?,
        illustrationResId: Int,
        illustrationTintColorRes: Int?,
        ctaColor: AbstractButton.Color?,
        ctaTitle: CharSequence?,
        ctaListener: (() -> Unit)?,
    ) {
        // Static-illustration variant; sets every placeholder field, then hides the inner
        // contents.
        fragmentBinding.placeholder.setTitle(title)
        fragmentBinding.placeholder.setDescription(description)
        fragmentBinding.placeholder.setIllustration(
            illustrationResId,
            illustrationTintColorRes,
        )
        fragmentBinding.placeholder.setCtaColor(ctaColor)
        fragmentBinding.placeholder.setCtaTitle(ctaTitle)
        fragmentBinding.placeholder.setCtaListener(ctaListener)
        fragmentBinding.placeholder.visibility = AndroidView.VISIBLE
        fragmentBinding.innerContentsLayout.visibility = AndroidView.GONE
    }

    override fun showPlaceholder(
        title: CharSequence?,
        description: CharSequence?,
        asset: AnimationAsset,
        loopMode: AnimationAsset.LoopMode,
        ctaColor: AbstractButton.Color?,
        ctaTitle: CharSequence?,
        ctaListener: (() -> Unit)?,
    ) {
        // Animated variant of the placeholder; it differs from the other only in using an
        // animation asset with a loop mode.
        fragmentBinding.placeholder.setTitle(title)
        fragmentBinding.placeholder.setDescription(description)
        fragmentBinding.placeholder.setAnimationAsset(asset, loopMode)
        fragmentBinding.placeholder.setCtaColor(ctaColor)
        fragmentBinding.placeholder.setCtaTitle(ctaTitle)
        fragmentBinding.placeholder.setCtaListener(ctaListener)
        fragmentBinding.placeholder.visibility = AndroidView.VISIBLE
        fragmentBinding.innerContentsLayout.visibility = AndroidView.GONE
    }

    override fun showProgressHUD() {
        // The child fragment manager ties the HUD to this sheet rather than the host activity.
        ProgressHUD.show(childFragmentManager)
    }

    override fun updateActionButton(enabled: Boolean) {
        fragmentBinding.actionButton.isEnabled = enabled
    }

    final override fun updateArgs(args: Args) {
        updateArgs(args, objectMapper)
    }

    final override fun updateArgs(args: Args, objectMapper: ObjectMapper) {
        // Replaces the whole arguments bundle; setupArgs only reads it in onCreate, so the new
        // args reach the presenter on the next creation.
        arguments = bundleOf("EXTRA_ARGS" to objectMapper.writeValueAsString(args))
    }

    override fun updateLoadingState(loadingState: LoadingState) {
        // Repeating the current state is ignored, so animations are not restarted.
        if (this.loadingState != loadingState) {
            this.loadingState = loadingState

            // First pass decides contents visibility, second pass the spinner. For example,
            // UPDATING with SPINNER_ONLY_IF_NOT_UPDATING keeps contents visible and fades them to
            // alpha 1, while the spinner is GONE and STOPPED; with SPINNER_HIDING_CONTENT both
            // passes hide contents and show a running spinner.
            when (loadingState) {
                LoadingState.LOADING -> {
                    fragmentBinding.contentsLayout.visibility = AndroidView.GONE
                    // Alpha is reset to 0 so the next LOADED or visible UPDATING fades the
                    // contents in from transparent.
                    fragmentBinding.contentsLayout.alpha = 0f
                }
                LoadingState.UPDATING -> {
                    when (screenLoadingStateType.updatingStyle) {
                        FragmentScreenLoadingStateType.UpdatingStyle.SPINNER_HIDING_CONTENT -> {
                            fragmentBinding.contentsLayout.visibility = AndroidView.GONE
                            fragmentBinding.contentsLayout.alpha = 0f
                        }
                        else -> {
                            fragmentBinding.contentsLayout.visibility = AndroidView.VISIBLE
                            fragmentBinding.contentsLayout.animate().alpha(1f).start()
                        }
                    }
                }
                LoadingState.LOADED -> {
                    fragmentBinding.contentsLayout.visibility = AndroidView.VISIBLE
                    fragmentBinding.contentsLayout.animate().alpha(1f).start()
                }
            }

            when (loadingState) {
                LoadingState.LOADING, LoadingState.UPDATING -> {
                    when (screenLoadingStateType.updatingStyle) {
                        FragmentScreenLoadingStateType.UpdatingStyle.SPINNER -> {
                            fragmentBinding.spinnerView.visibility = AndroidView.VISIBLE
                            fragmentBinding.spinnerView.setState(SpinnerView.State.LOADING)
                        }
                        // LOADING shows a running spinner; UPDATING hides it and stops it.
                        FragmentScreenLoadingStateType.UpdatingStyle.SPINNER_ONLY_IF_NOT_UPDATING -> {
                            fragmentBinding.spinnerView.visibility = when (loadingState) {
                                LoadingState.LOADING -> AndroidView.VISIBLE
                                else -> AndroidView.GONE
                            }
                            fragmentBinding.spinnerView.setState(
                                when (loadingState) {
                                    LoadingState.LOADING -> SpinnerView.State.LOADING
                                    else -> SpinnerView.State.STOPPED
                                },
                            )
                        }
                        FragmentScreenLoadingStateType.UpdatingStyle.SPINNER_HIDING_CONTENT -> {
                            fragmentBinding.spinnerView.visibility = AndroidView.VISIBLE
                            fragmentBinding.spinnerView.setState(SpinnerView.State.LOADING)
                        }
                    }
                }
                LoadingState.LOADED -> {
                    fragmentBinding.spinnerView.visibility = AndroidView.GONE
                    fragmentBinding.spinnerView.setState(SpinnerView.State.STOPPED)
                }
            }
        }
    }

    /**
     * Not attached here; the fragment machinery adds the returned root itself.
     */
    override fun inflateFragmentBinding(container: ViewGroup?): BottomSheetScreenBinding =
        BottomSheetScreenBinding.inflate(layoutInflater, container, false)

    /**
     * Supplies the full generic type for decoding the saved ScreenState in onCreate.
     */
    protected abstract val stateTypeReference: TypeReference<ScreenState<Contents>>

    companion object {
        // Bundle key for the JSON-encoded presenter state across recreation.
        private const val STATE_KEY = "STATE_KEY"
    }
}
