/*
 * Screen that shows a list of points activities through PointsActivitiesPresenter.View. onCreate
 * prepares the action bar and attaches a divider decoration and adapter to the content list.
 * setPointsActivityList then pushes items into that adapter. The loading callbacks swap between
 * the list and a LegacySpinnerView. They zero the list's alpha while it is hidden, so hideLoading
 * can fade it back in.
 */
package dk.talromex.view.activity

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.databinding.ActivityPointsAllActivityBinding
import dk.talromex.presenter.PointsActivitiesPresenter
import dk.talromex.view.base.LegacyBaseActivity
import dk.talromex.view.recycler.adapter.PointsActivitiesAdapter
import dk.talromex.view.recycler.decoration.RecyclerViewDividerItemDecoration
import dk.talromex.view.recycler.entity.PointsActivityListItem
import dk.talromex.view.widget.LegacySpinnerView

@AndroidEntryPoint(LegacyBaseActivity::class)
class PointsActivitiesActivity : Hilt_PointsActivitiesActivity<ActivityPointsAllActivityBinding, PointsActivitiesPresenter, PointsActivitiesPresenter.View>(), PointsActivitiesPresenter.View {

    /**
     * Created in setupPointsActivitiesList. setPointsActivityList fails with
     * UninitializedPropertyAccessException if it is called before onCreate.
     */
    private lateinit var adapter: PointsActivitiesAdapter

    override fun inflateInnerContentsBinding(): ActivityPointsAllActivityBinding {
        return ActivityPointsAllActivityBinding.inflate(layoutInflater)
    }

    /**
     * Fades the list in from alpha 0. The spinner is hidden but keeps whatever state it last had.
     */
    override fun hideLoading() {
        innerContentsBinding.content.run {
            visibility = View.VISIBLE
            animate().alpha(1f).start()
        }
        innerContentsBinding.spinnerView.run {
            visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        prepareActionBar(true)

        setupPointsActivitiesList()
    }

    private fun setupPointsActivitiesList() {
        // The this@ label makes the receiver explicit as the activity, which is passed as the
        // Context.
        innerContentsBinding.content.addItemDecoration(RecyclerViewDividerItemDecoration(this@PointsActivitiesActivity, R.drawable.shape_divider, true))
        adapter = PointsActivitiesAdapter()
        innerContentsBinding.content.adapter = adapter
    }

    /**
     * Nothing to do here, because the Hilt-generated base class performs injection.
     */
    override fun selfInject() = Unit // Hilt (@AndroidEntryPoint) injects the fields

    override fun setPointsActivityList(items: List<PointsActivityListItem>) {
        // The adapter receives the full item list on each call.
        adapter.setItems(items)
    }

    /**
     * Hides the list and sets its alpha to 0 before showing the loading spinner, so a later
     * hideLoading fades in from transparent.
     */
    override fun showLoading() {
        innerContentsBinding.content.run {
            visibility = View.GONE
            alpha = 0f
        }
        innerContentsBinding.spinnerView.run {
            visibility = View.VISIBLE
            setState(LegacySpinnerView.State.LOADING)
        }
    }

    /**
     * Same layout as showLoading, except the spinner shows its error state.
     */
    override fun showLoadingError() {
        innerContentsBinding.content.run {
            visibility = View.GONE
            alpha = 0f
        }
        innerContentsBinding.spinnerView.run {
            visibility = View.VISIBLE
            setState(LegacySpinnerView.State.LOADING_ERROR)
        }
    }
}
