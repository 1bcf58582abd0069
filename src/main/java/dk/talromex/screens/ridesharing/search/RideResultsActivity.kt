/*
 * Displays ride search results as a scrolling list under a date header and forwards every user
 * action to the presenter. Contents reach the screen through showContents, which either fills the
 * adapter or shows an empty-state placeholder. While the list scrolls, the date of the first
 * visible entry is sent to the presenter through onUpdateHeaderDate. The menu's alert and filter
 * actions go to the presenter, and a filter returned under request code 811 is parsed from JSON
 * and passed on as well. The adapter is created in onCreate, so showContents must not run before
 * it.
 */
package dk.talromex.screens.ridesharing.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.R
import dk.talromex.backend.model.legacy.ride.SearchRidesFilter
import dk.talromex.components.assets.Assets
import dk.talromex.databinding.ActivityRideResultsInnerContentsBinding
import dk.talromex.legacy.utils.OnScrollToLastItemListener
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenLoadingStateType
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions
import dk.talromex.view.widget.component.abstracts.AbstractButton

import java.time.ZoneId
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_RideResultsActivity, which extends ScreenActivity and handles injection
 * before this class's own code runs.
 */
@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class RideResultsActivity : Hilt_RideResultsActivity<RideResultsScreenArgs, RideResultsScreenContents, ActivityRideResultsInnerContentsBinding, RideResultsPresenter, RideResultsScreenView>(),
    RideResultsScreenView {

    override val argsClass = RideResultsScreenArgs::class.java
    /**
     * The anonymous TypeReference subclass keeps the generic
     * ScreenState<RideResultsScreenContents> type, which a plain Class object cannot carry because
     * of type erasure.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<RideResultsScreenContents>>() {}

    override val screenActionButtonType = ScreenActionButtonType.NONE
    /**
     * While the screen is updating, input is disabled and a spinner replaces the contents.
     */
    override val screenLoadingStateType = ScreenLoadingStateType(
        interactionOnUpdating = ScreenLoadingStateType.InteractionOnUpdating.DISABLED,
        updatingStyle = ScreenLoadingStateType.UpdatingStyle.SPINNER_HIDING_CONTENT
    )
    override val screenToolbarType = ScreenToolbarType.MODAL

    /**
     * Assigned only in setupRideResultItemsList, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: RideResultItemsAdapter

    private fun getFirstVisibleItemPosition(recyclerView: RecyclerView): Int {
        // The cast assumes the list uses a LinearLayoutManager and throws ClassCastException for
        // any other layout manager.
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        return linearLayoutManager.findFirstVisibleItemPosition()
    }

    private fun setupRideResultItemsList() {
        adapter = RideResultItemsAdapter(
            presenter::onCreateRideAlertClicked,
            presenter::onRideSearchResultHitClicked
        )

        innerContentsBinding.rideResultItemsList.adapter = adapter

        // Tells the presenter when the adapter's last position has been scrolled to.
        innerContentsBinding.rideResultItemsList.addOnScrollListener(object : OnScrollToLastItemListener(adapter) {
            override fun onScrolledToLastPosition(pos: Int) {
                presenter.onListScrolledToLastPosition()
            }
        })

        // Keeps the header date in sync with the first visible item
        innerContentsBinding.rideResultItemsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val firstVisibleItemPosition = getFirstVisibleItemPosition(recyclerView)
                val firstVisibleItem = adapter.items[firstVisibleItemPosition]

                // Only date rows and ride hits change the header. The alert row and the loading
                // row leave it as it is.
                when (firstVisibleItem) {
                    is RideResultItem.CreateRideAlertItem -> Unit
                    is RideResultItem.DateItem -> presenter.onUpdateHeaderDate(firstVisibleItem.date)
                    is RideResultItem.LoadingMoreItem -> Unit
                    is RideResultItem.RideSearchResultHitItem -> {
                        // The departure time is converted to the system default zone before becoming
                        // a backend date, so the header shows the day in that zone.
                        val departureDateTime = firstVisibleItem.rideSearchResultHit.departureDateTime
                        val zoneId: ZoneId = ZoneId.systemDefault()
                        val localizedDateTime = departureDateTime.toLocalizedDateTime(zoneId)

                        presenter.onUpdateHeaderDate(localizedDateTime.toBackendDate())
                    }
                }
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result for request 811 that carries data is handled. Cancelled results
        // and other request codes are ignored.
        if (requestCode == 811 && resultCode == Activity.RESULT_OK && data != null) {
            // A missing extra makes requireNotNull throw IllegalArgumentException instead of
            // passing null to the JSON parser.
            val resultJson = requireNotNull(data.getStringExtra("EXTRA_RESULT"))

            val searchRidesFilter = objectMapper.readValue(resultJson, object: TypeReference<SearchRidesFilter>() {})

            presenter.onSearchRidesFilterChanged(searchRidesFilter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.title = L10n.Ride.Search.title

        // Runs after super.onCreate because it uses innerContentsBinding and presenter from the
        // base class.
        setupRideResultItemsList()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.ride_results, menu)

        // The menu is inflated before super is called, and the base class's return value decides
        // whether it is shown.
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Returning true marks the alert and filter items as handled, and any other item goes to the
     * base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_alerts -> {
                presenter.onCreateRideAlertClicked()
                true
            }

            R.id.action_filter -> {
                presenter.onFilterButtonClicked()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun scrollToTopResults() {
        // scrollToPosition jumps straight to the first row without animating.
        innerContentsBinding.rideResultItemsList.scrollToPosition(0)
    }

    override fun inflateInnerContentsBinding() =
        ActivityRideResultsInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    override fun showContents(contents: RideResultsScreenContents) {
        super.showContents(contents)

        // When headerDate is null the header text is set to null, which leaves the header blank.
        innerContentsBinding.headerDateTextView.text = with(LegacyDateAndTimeFormattingExtensions) {
            contents.headerDate
                ?.toTodayOrTomorrowOrDayOfWeekDayMonthPresentationString()
        }

        val rideResultItems = contents.rideResultItems

        // A non-empty list replaces the adapter's items. An empty list shows a placeholder whose
        // green button opens ride-alert creation.
        if (rideResultItems.isNotEmpty()) {
            adapter.items = rideResultItems
        } else {
            showPlaceholder(
                L10n.Ride.Search.noDataTitle,
                L10n.Ride.Search.noDataDescription,
                Assets.EmptyState.rideSearch.drawableResId,
                null,
                AbstractButton.Color.GREEN,
                L10n.Rideagent.Create.actionTitle,
                { presenter.onCreateRideAlertClicked() },
            )
        }
    }

}
