/*
 * Shows the results of a rental search: a toolbar summary of the query, a filter bar with chips
 * and an applied-filter badge, and a paged list of ad hits. Clicks, scrolling and returned edits
 * all go to the presenter, and the presenter sends state back through showContents and
 * scrollToTopResults. The setup methods called from onCreate create the adapters and find the
 * summary view, and showContents depends on them. An edited query comes back as JSON in a fragment
 * result, while changed filters come back through onActivityResult.
 */
package dk.talromex.screens.rental.results

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.module.kotlin.readValue
import dk.talromex.R
import dk.talromex.backend.model.domain.rental.RentalSearchQuery
import dk.talromex.components.assets.Assets
import dk.talromex.databinding.ActivityRentalResultsListInnerContentsBinding
import dk.talromex.legacy.utils.OnScrollToLastItemListener
import dk.talromex.screens.ScreenActionButtonType
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class RentalResultsListActivity : Hilt_RentalResultsListActivity<RentalResultsListScreenArgs, RentalResultsListScreenContents, ActivityRentalResultsListInnerContentsBinding, RentalResultsListPresenter, RentalResultsListScreenView>(), RentalResultsListScreenView {

    override val argsClass = RentalResultsListScreenArgs::class.java

    /**
     * The anonymous TypeReference subclass keeps the full generic type
     * ScreenState<RentalResultsListScreenContents> at runtime, so Jackson can read the nested
     * contents type despite type erasure.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<RentalResultsListScreenContents>>() {}

    override val screenActionButtonType = ScreenActionButtonType.NONE

    override val screenToolbarType = ScreenToolbarType.MODAL

    @LayoutRes
    override val activityLayoutRes = R.layout.activity_screen_rental_results_list

    /**
     * These three lateinit fields are set by the setup methods in onCreate. Because showContents
     * reads all three, calling it before those methods have run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rentalFiltersBarFilterChipsAdapter: RentalFiltersBarFilterChipsAdapter

    private lateinit var rentalSearchQueryToolbarSummaryView: RentalSearchQueryToolbarSummaryView

    private lateinit var rentalResultItemsAdapter: RentalResultItemsAdapter

    private fun setupRentalSearchQuery() {
        rentalSearchQueryToolbarSummaryView = findViewById(R.id.rentalSearchQueryToolbarSummaryView)

        rentalSearchQueryToolbarSummaryView.setOnClickListener {
            presenter.onEditRentalSearchQueryClicked()
        }

        // The result is keyed by "EditRentalSearchQueryBottomSheet", and its bundle must hold the
        // query as JSON under "result". requireNotNull throws if that entry is missing, and
        // Jackson throws on malformed JSON. With this activity as the lifecycle owner, results are
        // delivered only while it is at least started.
        supportFragmentManager.setFragmentResultListener("EditRentalSearchQueryBottomSheet", this) { _, bundle ->
            val json = requireNotNull(bundle.getString("result"))
            val rentalSearchQuery = objectMapper.readValue<RentalSearchQuery>(json)
            presenter.onRentalSearchQueryChanged(rentalSearchQuery)
        }
    }

    private fun setupRentalSearchFiltersBar() {
        // The bar starts with gc_spacing2 bottom padding and gc_elevation1 elevation. The scroll
        // listener in setupRentalAdHitsList then changes the elevation as the list moves.
        innerContentsBinding.rentalFiltersBarViewBinding.let { binding ->
            binding.root.setPadding(
                0,
                0,
                0,
                resources.getDimensionPixelSize(dk.talromex.components.R.dimen.gc_spacing2)
            )
            binding.root.elevation = resources.getDimension(dk.talromex.components.R.dimen.gc_elevation1)
            binding.rentalFiltersBarOpenRentalFiltersButton.setOnClickListener {
                presenter.onOpenRentalFilters()
            }
            // Chip clicks go straight to the presenter. The chip items are filled in later by
            // showContents.
            rentalFiltersBarFilterChipsAdapter = RentalFiltersBarFilterChipsAdapter(
                filterChipClickedListener = presenter::onRentalFiltersBarFilterChipClicked
            )
            binding.rentalFiltersBarFilterChipsListView.adapter = rentalFiltersBarFilterChipsAdapter
        }
    }

    private fun setupRentalAdHitsList() {
        rentalResultItemsAdapter = RentalResultItemsAdapter(
            onKeylessPromotionClicked = presenter::onKeylessPromotionClicked,
            onRentalAdHitFavoriteStateClicked = presenter::onRentalAdHitFavoriteStateClicked,
            onRentalAdHitOpenClicked = presenter::onRentalAdHitOpenClicked
        )
        innerContentsBinding.rentalAdHitsListView.let { recyclerView ->
            recyclerView.adapter = rentalResultItemsAdapter

            // Elevate the filters bar once the list is scrolled away from its first item
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // findFirstCompletelyVisibleItemPosition returns 0 only while the first item is
                // fully on screen, which makes the bar flat. If item 0 is partly scrolled off, it
                // returns 1, or -1 when no item is fully visible, and the bar gets gc_elevation1.
                // The cast throws if the list uses another layout manager.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    innerContentsBinding.rentalFiltersBarViewBinding.root.let { rentalFiltersBarRoot ->
                        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                        rentalFiltersBarRoot.elevation = if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                            0f
                        } else {
                            resources.getDimension(dk.talromex.components.R.dimen.gc_elevation1)
                        }
                    }
                }
            })

            // Paging is triggered here. Whether more results load is left to the presenter, and
            // the loader's visibility follows contents.loadingMore.
            recyclerView.addOnScrollListener(object : OnScrollToLastItemListener(rentalResultItemsAdapter) {
                override fun onScrolledToLastPosition(pos: Int) {
                    presenter.onListScrolledToLastPosition()
                }
            })
        }
    }

    private fun showLoadingMore(loadingMore: Boolean) {
        innerContentsBinding.loadingMoreLoader.visibility = if (loadingMore) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 121 with RESULT_OK counts, so a cancelled screen or any other code is
        // ignored. The returned Intent is not passed on, and the presenter is only told that the
        // filters changed.
        if (requestCode == 121 && resultCode == Activity.RESULT_OK) {
            presenter.onRentalFiltersChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setupRentalSearchQuery()
        setupRentalSearchFiltersBar()
        setupRentalAdHitsList()

        innerContentsBinding.goToMapButton.apply {
            setOnClickListener { presenter.onGoToMapButtonClicked() }
        }
    }

    override fun scrollToTopResults() {
        // scrollToPosition jumps to the first item without animating.
        innerContentsBinding.rentalAdHitsListView.scrollToPosition(0)
    }

    override fun inflateInnerContentsBinding() =
        ActivityRentalResultsListInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    override fun showContents(contents: RentalResultsListScreenContents) {
        super.showContents(contents)

        rentalSearchQueryToolbarSummaryView.bind(contents.rentalSearchQuery)
        // The badge shows the number of applied filters only when it is positive. For example, 3
        // filters displays "3", while 0 hides the badge with GONE.
        if (contents.searchRentalAdsFilter.appliedFiltersCount > 0) {
            innerContentsBinding.rentalFiltersBarViewBinding.rentalFiltersBarOpenRentalFiltersButtonBadge.text =
                contents.searchRentalAdsFilter.appliedFiltersCount.toString()
            innerContentsBinding.rentalFiltersBarViewBinding.rentalFiltersBarOpenRentalFiltersButtonBadge.visibility = View.VISIBLE
        } else {
            innerContentsBinding.rentalFiltersBarViewBinding.rentalFiltersBarOpenRentalFiltersButtonBadge.visibility = View.GONE
        }

        // On the first load the placeholder is hidden, the toolbar is raised, and the filter bar
        // and map button are hidden. The early return skips the chips, the loader and the list
        // entirely.
        if (contents.firstLoad) {
            hidePlaceHolder()
            toolbar.elevation = resources.getDimension(dk.talromex.components.R.dimen.gc_elevation2)
            innerContentsBinding.rentalFiltersBarViewBinding.root.visibility = View.GONE
            innerContentsBinding.goToMapButton.visibility = View.GONE
            return
        }
        // After the first load the toolbar lies flat, and the filter bar's own elevation comes
        // from the scroll listener.
        toolbar.elevation = 0f

        innerContentsBinding.rentalFiltersBarViewBinding.apply {
            // Each chip key becomes a chip. A chip is selected only when its flag is exactly true,
            // so a null flag shows as unselected. Because this when is used as an expression
            // without else, adding a new key to the enum requires a branch here before the code
            // compiles.
            rentalFiltersBarFilterChipsAdapter.items =
                contents.rentalFiltersBarFilterChipKeys.map { chipKey ->
                    when (chipKey) {
                        RentalFiltersBarFilterChipKey.INSTANT_BOOKING -> RentalFiltersBarFilterChip(
                            color = RentalFiltersBarFilterChip.Color.YELLOW,
                            iconAsset = Assets.Rental.Other.instantBooking,
                            key = RentalFiltersBarFilterChipKey.INSTANT_BOOKING,
                            selected = contents.searchRentalAdsFilter.hasInstantBooking == true,
                            text = L10n.Filter.Rental.InstantBooking.chip
                        )
                        RentalFiltersBarFilterChipKey.KEYLESS -> RentalFiltersBarFilterChip(
                            color = RentalFiltersBarFilterChip.Color.GREEN,
                            iconAsset = Assets.Rental.Other.keyless,
                            key = RentalFiltersBarFilterChipKey.KEYLESS,
                            selected = contents.searchRentalAdsFilter.hasKeyless == true,
                            text = L10n.Filter.Rental.Keyless.chip
                        )
                    }
                }
            root.visibility = View.VISIBLE
        }

        showLoadingMore(contents.loadingMore)

        // With no results, the placeholder is shown and innerContentsLayout is forced visible, but
        // only the list itself is hidden.
        if (contents.rentalResultItems.isEmpty()) {
            L10n.Rental.Search.apply {
                showPlaceholder(
                    title = noDataTitle,
                    description = noDataDescription,
                    illustrationResId = Assets.EmptyState.rentalAdSearch.drawableResId,
                    illustrationTintColorRes = null,
                    ctaColor = null,
                    ctaTitle = null,
                    ctaListener = null
                )
            }
            innerContentsLayout.visibility = View.VISIBLE
            innerContentsBinding.rentalAdHitsListView.visibility = View.GONE
        } else {
            hidePlaceHolder()
            innerContentsBinding.rentalAdHitsListView.visibility = View.VISIBLE
        }
        // The adapter is updated even when the list is empty, so items from an earlier search do
        // not linger. searchCoordinates is null when the query has no waypoint.
        rentalResultItemsAdapter.updateContents(
            rentalAdHits = contents.rentalResultItems,
            searchCoordinates = contents.rentalSearchQuery.whereAtWaypoint?.coordinates
        )

        // The map button is shown after every load except the first, even when there are no
        // results.
        innerContentsBinding.goToMapButton.visibility = View.VISIBLE
    }
}
