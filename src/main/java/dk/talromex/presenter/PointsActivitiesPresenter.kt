/*
 * Fetches the points balance on every resume and hands its activity entries, with headers added by
 * the mapper, to the view. It caches nothing, so each resume shows loading and loads again. The
 * view is read again inside the callback, so a response that arrives after `pause` reaches no
 * view.
 */
package dk.talromex.presenter

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.payment.PointsBalance
import dk.talromex.presenter.mappers.points.PointsActivityListItemMapper
import dk.talromex.view.recycler.entity.PointsActivityListItem
import javax.inject.Inject

class PointsActivitiesPresenter @Inject constructor(private val pointsActivityListItemMapper: PointsActivityListItemMapper) :
    LegacyBasePresenter<PointsActivitiesPresenter.View>() {

    private fun getPointsData() {
        view?.showLoading()

        // `null` is passed as is as the first argument of `getPointsBalance`.
        Backend.getPointsBalance(null) { response: Response<PointsBalance, Unit> ->
            when (response) {
                is Response.Success -> {
                    view?.hideLoading()
                    setPointsBalance(response.result)
                }
                is Response.Failure -> view?.showLoadingError()
            }
        }
    }

    private fun setPointsBalance(result: PointsBalance) {
        // `mapAddingHeaders` turns `pointsActivity` into list items, inserting header rows among
        // them.
        view?.setPointsActivityList(pointsActivityListItemMapper.mapAddingHeaders(result.pointsActivity))
    }

    override fun resume(view: PointsActivitiesPresenter.View) {
        super.resume(view)
        // Runs on every resume, so returning to the screen always fetches again.
        getPointsData()
    }

    interface View : LegacyBasePresenter.View {
        fun showLoading()
        fun hideLoading()
        fun setPointsActivityList(items: List<PointsActivityListItem>)
        fun showLoadingError()
    }
}
