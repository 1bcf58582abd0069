/*
 * Base for the app's bottom sheet dialogs. It provides a shared frame with a top bar, scrolling
 * contents, a spinner and up to two action buttons, and each subclass inflates its own inner
 * contents binding into it. Arguments built by prepareArgs are read in onCreate and handed to the
 * injected presenter, which must already be set by then. Once the view exists, onViewCreated
 * styles the frame, wires the close button and attaches the presenter to the lifecycle, and the
 * View callbacks then decide what is shown. Both bindings live only between onCreateView and
 * onDestroyView, while the click listeners can be set at any time and are reapplied whenever an
 * action is shown.
 */
package dk.talromex.view.widget.component

import android.content.DialogInterface
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dk.talromex.R
import dk.talromex.databinding.ComponentBottomSheetBinding
import dk.talromex.presenter.BottomSheetPresenter
import dk.talromex.view.widget.component.color.TextColor
import dk.talromex.view.widget.SpinnerView
import javax.inject.Inject

abstract class BottomSheet<InnerContentsBinding : ViewBinding, Presenter : BottomSheetPresenter<View>, View : BottomSheetPresenter.View> :
    BottomSheetDialogFragment(), BottomSheetPresenter.View {

    // ------------------------------------------------------------------------------------------
    // region Fields

    companion object {
        protected const val ARG_TITLE = "ARG_TITLE"
        protected const val ARG_ACTION_TEXT = "ARG_ACTION_TEXT"
        protected const val ARG_ACTION_STYLE = "ARG_ACTION_STYLE"
        protected const val ARG_SUB_ACTION_TEXT = "ARG_SUB_ACTION_TEXT"
        protected const val ARG_SUB_ACTION_STYLE = "ARG_SUB_ACTION_STYLE"

        const val DEFAULT_EMPTY_TEXT = ""
        val DEFAULT_ACTION_STYLE = ButtonCell.Style.BLUE
        val DEFAULT_SUB_ACTION_STYLE = DEFAULT_ACTION_STYLE

        /**
         * Defaults of the sheet pages that still take a TextColor for the action buttons
         * (TextColor.toButtonCellStyle gives the style).
         */
        val DEFAULT_ACTION_TEXT_COLOR = TextColor.BLUE_60
        val DEFAULT_SUB_ACTION_TEXT_COLOR = DEFAULT_ACTION_TEXT_COLOR

        /**
         * Builds the argument bundle that setupArgs reads. Every key is always written, so the
         * casts there succeed for bundles made here. For example, prepareArgs(title = "Pay")
         * stores empty action and sub-action texts with BLUE styles, and showAction and
         * showSubAction hide any button whose text is blank.
         */
        fun prepareArgs(
            title: String = DEFAULT_EMPTY_TEXT,
            actionText: String = DEFAULT_EMPTY_TEXT,
            actionStyle: ButtonCell.Style = DEFAULT_ACTION_STYLE,
            subActionText: String = DEFAULT_EMPTY_TEXT,
            subActionStyle: ButtonCell.Style = DEFAULT_SUB_ACTION_STYLE
        ) = Bundle().apply {
            putString(ARG_TITLE, title)
            putString(ARG_ACTION_TEXT, actionText)
            putSerializable(ARG_ACTION_STYLE, actionStyle)
            putString(ARG_SUB_ACTION_TEXT, subActionText)
            putSerializable(ARG_SUB_ACTION_STYLE, subActionStyle)
        }
    }

    /**
     * Backing bindings, non-null only from onCreateView to onDestroyView; the getters below throw
     * IllegalArgumentException outside that span.
     */
    private var _fragmentBinding: ComponentBottomSheetBinding? = null
    private var _innerContentsBinding: InnerContentsBinding? = null

    protected val fragmentBinding get() = requireNotNull(_fragmentBinding)
    protected val innerContentsBinding get() = requireNotNull(_innerContentsBinding)

    @Inject
    lateinit var objectMapper: ObjectMapper
    @Inject
    lateinit var presenter: Presenter

    /**
     * Invoked from onDismiss, after the presenter has been told of the dismissal.
     */
    var dismissListener: (() -> Unit)? = null

    /**
     * This can be set at any time: before the view exists updateActionListener does nothing, and
     * showAction applies the current value once the button is there.
     */
    var actionListener: (() -> Unit)? = null
        set(value) {
            field = value
            updateActionListener()
        }

    var subActionListener: (() -> Unit)? = null
        set(value) {
            field = value
            updateSubActionListener()
        }

    // endregion Fields

    // ------------------------------------------------------------------------------------------
    // region Methods

    open override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for the dialog to use it.
        // setupArgs runs next and needs presenter already injected, since reading an unset
        // lateinit throws.
        setStyle(STYLE_NORMAL, R.style.TalroMexBottomSheetDialog)
        setupArgs()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        // Inflated with the fragment's own layoutInflater rather than the parameter. The inner
        // binding is created second, so a subclass can already use fragmentBinding while inflating
        // it.
        _fragmentBinding = ComponentBottomSheetBinding.inflate(layoutInflater, container, false)
        _innerContentsBinding = inflateInnerContentsBinding()

        return fragmentBinding.root
    }

    override fun onDestroyView() {
        // Dropping the bindings lets the views be freed while the fragment instance lives on; any
        // later call to a show method would throw.
        _fragmentBinding = null
        _innerContentsBinding = null

        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The presenter hears of the dismissal before the external dismissListener runs.
        super.onDismiss(dialog)
        presenter.onDismiss()
        dismissListener?.invoke()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateBackground()

        // Once the dialog is shown, the peek height is set to the full screen height in pixels, so
        // the collapsed sheet shows as much of its content as the screen allows rather than a
        // partial peek.
        dialog?.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog?
            val bottomSheet = bottomSheetDialog?.findViewById<android.view.View>(MaterialR.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehavior.setPeekHeight(Resources.getSystem().displayMetrics.heightPixels)
            }
        }

        fragmentBinding.bottomSheetTopBar.closeActionListener = { dismiss() }

        // Attached last, after the background and close button are set. The cast to View relies on
        // the subclass implementing that interface, and type erasure leaves it unchecked at
        // runtime.
        presenter.attach(lifecycle, this as View)
    }

    // endregion Methods

    // ------------------------------------------------------------------------------------------
    // region Methods | Internal

    protected abstract fun inflateInnerContentsBinding(): InnerContentsBinding

    /**
     * Each value is cast to a non-null type without a check, so a bundle missing any of the five
     * keys throws here. Overrides can read extra keys after calling super.
     */
    protected open fun setupArgs() {
        requireArguments().apply {
            presenter.setTitle(get(ARG_TITLE) as String)
            presenter.setActionText(get(ARG_ACTION_TEXT) as String)
            presenter.setActionStyle(get(ARG_ACTION_STYLE) as ButtonCell.Style)
            presenter.setSubActionText(get(ARG_SUB_ACTION_TEXT) as String)
            presenter.setSubActionStyle(get(ARG_SUB_ACTION_STYLE) as ButtonCell.Style)
        }
    }

    /**
     * Builds a new GradientDrawable for the scroll view on each call. cornerRadii takes an x and a
     * y radius per corner, so eight values: in portrait the first four round only the top corners
     * and the bottom edge stays square, while landscape rounds all four.
     */
    protected fun updateBackground() {
        val drawable = GradientDrawable()
        drawable.setColor(ContextCompat.getColor(requireContext(), R.color.gm_cell_background))

        val radius = resources.getDimension(R.dimen.radius_default)
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            drawable.cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius) // TopLeft, TopRight, BottomRight, BottomLeft
        } else {
            drawable.cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f) // TopLeft, TopRight, BottomRight, BottomLeft
        }

        fragmentBinding.scrollView.background = drawable
    }

    // endregion Methods | Internal

    // ------------------------------------------------------------------------------------------
    // region Methods | Inherited

    override fun showTopBar(title: String) {
        fragmentBinding.bottomSheetTopBar.bind(title)
    }

    override fun showAction(actionText: String, actionStyle: ButtonCell.Style) {
        // Blank text, including text made only of spaces, hides both the button and its divider.
        // Text and style are still applied, so they are in place if the button shows later.
        if (actionText.isNotBlank()) {
            fragmentBinding.actionButtonCell.visibility = android.view.View.VISIBLE
            fragmentBinding.bottomDividerBinding.root.visibility = android.view.View.VISIBLE
        } else {
            fragmentBinding.actionButtonCell.visibility = android.view.View.GONE
            fragmentBinding.bottomDividerBinding.root.visibility = android.view.View.GONE
        }

        fragmentBinding.actionButtonCell.setText(actionText)
        fragmentBinding.actionButtonCell.setStyle(actionStyle)
        // Reapplies the click listener now that the binding exists.
        updateActionListener()
    }

    override fun showSubAction(subActionText: String, subActionStyle: ButtonCell.Style) {
        // Same blank-text rule as showAction, but no divider is tied to this button.
        fragmentBinding.subActionButtonCell.visibility = if (subActionText.isNotBlank()) android.view.View.VISIBLE else android.view.View.GONE
        fragmentBinding.subActionButtonCell.setText(subActionText)
        fragmentBinding.subActionButtonCell.setStyle(subActionStyle)
        updateSubActionListener()
    }

    override fun showLoading() {
        // Contents are made transparent rather than gone, so the sheet keeps its laid-out size
        // while the spinner shows.
        fragmentBinding.contentsLayout.alpha = 0f
        fragmentBinding.spinnerView.visibility = android.view.View.VISIBLE
        fragmentBinding.spinnerView.state = SpinnerView.State.LOADING
    }

    override fun hideLoading() {
        // Fades the contents back from their current alpha while the spinner hides at once.
        fragmentBinding.contentsLayout.animate()
            .alpha(1f)
            .start()
        fragmentBinding.spinnerView.visibility = android.view.View.GONE
    }

    override fun setState(state: Int) {
        // Defers the change to the next global layout, when the sheet view can be found and
        // measured. The listener removes itself so it runs only once, and with no view the call
        // does nothing.
        view?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val bottomSheet = (dialog as BottomSheetDialog?)?.findViewById<android.view.View?>(MaterialR.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).setState(state)
                }
                view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun updateActionListener() {
        // Uses the nullable binding, so this does nothing before onCreateView or after
        // onDestroyView. A null listener clears the click handler, which also removes the button's
        // ripple.
        _fragmentBinding?.actionButtonCell?.setOnClickListener(
            if (actionListener != null) android.view.View.OnClickListener { actionListener?.invoke() } else null
        )
    }

    private fun updateSubActionListener() {
        _fragmentBinding?.subActionButtonCell?.setOnClickListener(
            if (subActionListener != null) android.view.View.OnClickListener { subActionListener?.invoke() } else null
        )
    }

    // endregion Methods | Inherited
}
