package dk.talromex.presenter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.BackendClient
import dk.talromex.view.widget.component.ButtonCell
import javax.inject.Inject

/**
 * Presenter behind a view.widget.component.BottomSheet. It keeps the top bar title and the two
 * action buttons and shows them whenever the sheet resumes; subclasses add their contents in
 * their own onResume after calling super.
 */
abstract class BottomSheetPresenter<V : BottomSheetPresenter.View> : DefaultLifecycleObserver {

    @Inject
    lateinit var backendClient: BackendClient

    /**
     * Set by attach and cleared when the sheet is destroyed, so late callbacks reach no view.
     */
    var view: V? = null
        private set

    private var title: String = ""
    private var actionTextValue: String = ""
    private var actionStyle: ButtonCell.Style = ButtonCell.Style.BLUE
    private var subActionText: String = ""
    private var subActionStyle: ButtonCell.Style = ButtonCell.Style.BLUE

    /**
     * Called by the sheet once its view exists; the presenter then follows the sheet's lifecycle.
     */
    fun attach(lifecycle: Lifecycle, view: V) {
        this.view = view
        lifecycle.addObserver(this)
    }

    fun setTitle(title: String) {
        this.title = title
    }

    /**
     * Text of the main action button; blank when the sheet has none.
     */
    protected val actionText: String
        get() = actionTextValue

    fun setActionText(actionText: String) {
        this.actionTextValue = actionText
    }

    fun setActionStyle(actionStyle: ButtonCell.Style) {
        this.actionStyle = actionStyle
    }

    fun setSubActionText(subActionText: String) {
        this.subActionText = subActionText
    }

    fun setSubActionStyle(subActionStyle: ButtonCell.Style) {
        this.subActionStyle = subActionStyle
    }

    override fun onResume(owner: LifecycleOwner) {
        view?.showTopBar(title)
        view?.showAction(actionTextValue, actionStyle)
        view?.showSubAction(subActionText, subActionStyle)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        view = null
    }

    /**
     * Called when the sheet is dismissed, before its own dismiss listener runs.
     */
    open fun onDismiss() = Unit

    interface View {
        fun showTopBar(title: String)
        fun showAction(actionText: String, actionStyle: ButtonCell.Style)
        fun showSubAction(subActionText: String, subActionStyle: ButtonCell.Style)
        fun showLoading()
        fun hideLoading()
        fun setState(state: Int)
    }
}
