/*
 * Shows the main tab's list of stream headers, with Hilt injecting the feature flag provider. When
 * the view is created, one of two adapters is chosen by a feature flag. Swipe and scroll handlers
 * are then attached, and each one forwards to the presenter. Swipes archive the row at the swiped
 * adapter position. Reaching the last item asks the presenter for more. The presenter pushes
 * StreamsScreenContents back through showContents, which fills the adapter or shows an empty-state
 * placeholder. The adapter is created in onViewCreated, so showContents must not run before it.
 */
package dk.talromex.screens.main

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.R
import dk.talromex.backend.model.domain.stream.overview.StreamHeader
import dk.talromex.databinding.FragmentStreamsInnerContentsBinding
import dk.talromex.domain.featureflag.FeatureFlag
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.legacy.utils.OnScrollToLastItemListener
import dk.talromex.presenter.model.LoadingState
import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.ScreenState
import dk.talromex.screens.SharedScreenFragment
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.decoration.RecyclerViewDividerItemDecoration
import dk.talromex.view.utils.Assets
import javax.inject.Inject

@AndroidEntryPoint(SharedScreenFragment::class)
class StreamsFragment :
    Hilt_StreamsFragment<EmptyScreenArgs, StreamsScreenContents, FragmentStreamsInnerContentsBinding, StreamsPresenter, StreamsScreenView>(),
    MainNavigationFragment,
    StreamsScreenView {

    companion object {
        fun newInstance() = StreamsFragment()
    }

    @Inject
    lateinit var featureFlagProvider: FeatureFlagProvider

    override val argsClass = EmptyScreenArgs::class.java

    /**
     * The star projection lets either adapter be stored here, whatever its binding type. Because
     * the property is lateinit, reading it before setupStreamHeadersList has run throws.
     */
    private lateinit var adapter: GenericAdapter<StreamHeader, *>

    /**
     * The anonymous subclass keeps the full generic type ScreenState<StreamsScreenContents>
     * available at runtime for Jackson.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<StreamsScreenContents>>() {}

    override fun onBottomBarTabReselected() {
        innerContentsBinding.streamHeadersList.smoothScrollToPosition(0)
    }

    /**
     * The cast assumes the host activity is always MainActivity and throws otherwise.
     */
    override fun onResume() {
        super.onResume()
        (screenActivity as MainActivity).updateToolbarVisibility(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hidePlaceHolder()
        updateLoadingState(LoadingState.LOADED)
        setupStreamHeadersList()
    }

    private fun setupStreamHeadersList() {
        innerContentsBinding.streamHeadersList.setHasFixedSize(true)

        val decoration = RecyclerViewDividerItemDecoration(
            requireContext(),
            R.drawable.shape_divider,
            true
        )
        innerContentsBinding.streamHeadersList.addItemDecoration(decoration)
        // The flag is read once for each created view. Both adapters send clicks to the same
        // presenter method with the header id.
        adapter = if (featureFlagProvider.isFeatureEnabled(FeatureFlag.NEW_STREAM_HEADERS_DESIGN)) {
            StreamHeadersAdapter(onStreamHeaderClicked = presenter::onHeaderClicked)
        } else {
            StreamHeadersLegacyAdapter(onStreamHeaderClicked = presenter::onHeaderClicked)
        }
        innerContentsBinding.streamHeadersList.adapter = adapter

        ItemTouchHelper(object : StreamsSwipeToDeleteItemTouchHelperCallback(requireContext()) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // A view that is not bound to an adapter position yields RecyclerView.NO_POSITION
                // (-1). The next line ignores that swipe instead of archiving a wrong row.
                val adapterPosition =
                    innerContentsBinding.streamHeadersList.getChildAdapterPosition(viewHolder.itemView)
                if (adapterPosition == -1) return
                // The presenter receives a position, not an id, so the position must index the
                // list that was last passed to setItems.
                presenter.onArchive(adapterPosition)
            }
        }).attachToRecyclerView(innerContentsBinding.streamHeadersList)

        // This listener takes the adapter at construction, so it must be added only after the
        // adapter has been assigned above.
        innerContentsBinding.streamHeadersList.addOnScrollListener(object :
            OnScrollToLastItemListener(adapter) {
            override fun onScrolledToLastPosition(pos: Int) {
                presenter.onListScrolledToLastPosition()
            }
        })
    }

    override fun inflateInnerContentsBinding(): FragmentStreamsInnerContentsBinding {
        // Passing true as the last argument attaches the inflated layout straight into the
        // container.
        return FragmentStreamsInnerContentsBinding.inflate(
            layoutInflater,
            fragmentBinding.innerContentsLayoutContainer,
            true
        )
    }

    override fun showContents(contents: StreamsScreenContents) {
        // Items are set even when the list is empty, so old rows are cleared before the
        // placeholder appears.
        adapter.setItems(contents.headers)
        if (contents.headers.isNotEmpty()) {
            hidePlaceHolder()
            // The loading-more spinner is shown only while the presenter reports that it is
            // loading more.
            innerContentsBinding.loadingMoreLoader.visibility =
                if (contents.loadingMore) android.view.View.VISIBLE else android.view.View.GONE
        } else {
            showPlaceholder(
                L10n.Conversations.NoData.title,
                L10n.Conversations.NoData.description,
                Assets.EmptyState.inbox.drawableResId,
                null,
                null,
                null,
                null
            )
        }
    }

    /**
     * Calls to finish leave the fragment in place.
     */
    override fun finish() {
        // no-op
    }
}
