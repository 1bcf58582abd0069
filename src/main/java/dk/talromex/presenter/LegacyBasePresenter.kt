/*
 * Holds the attached view between `resume` and `pause`; while paused `view` is null, so `view?.`
 * calls in subclasses do nothing.
 */
package dk.talromex.presenter

@Deprecated(
    message = "Try to use ScreenPresenter instead",
)
abstract class LegacyBasePresenter<V : LegacyBasePresenter.View> {

    var view: V? = null

    open fun resume(view: V) {
        this.view = view
    }

    fun pause() {
        view = null
    }

    interface View
}
