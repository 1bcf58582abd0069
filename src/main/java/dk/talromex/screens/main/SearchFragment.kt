/*
 * Hosts the search screen: a tab strip over a pager whose pages come from
 * SearchFragmentPagerAdapter. The presenter loads the contents. showContents then decides whether
 * the ridesharing tabs or the activity toolbar is shown, hands the configuration to the adapter
 * and selects the page for the chosen tab. Page changes flow back to the presenter, and the chosen
 * visibilities are stored so onResume can reapply them.
 */
package dk.talromex.screens.main

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.fasterxml.jackson.core.type.TypeReference
import com.google.android.material.tabs.d
import dk.talromex.databinding.FragmentSearchInnerContentsBinding
import dk.talromex.presenter.model.LoadingState
import dk.talromex.presenter.navigation.SearchTab
import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.ScreenState
import dk.talromex.screens.SharedScreenFragment

@AndroidEntryPoint(SharedScreenFragment::class)
class SearchFragment : Hilt_SearchFragment<EmptyScreenArgs, SearchScreenContents, FragmentSearchInnerContentsBinding, SearchPresenter, SearchScreenView>(), SearchScreenView, MainNavigationFragment {
    override val argsClass = EmptyScreenArgs::class.java
    /**
     * Jackson type token that keeps the generic contents type, so a saved
     * ScreenState<SearchScreenContents> can be read back with its contents type intact.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<SearchScreenContents>>() {}

    private lateinit var adapter: SearchFragmentPagerAdapter

    /**
     * Both start GONE and are overwritten by showContents; onResume reapplies them, so returning
     * to this screen restores the toolbar and tab strip that the last contents chose.
     */
    private var toolbarVisibility = View.GONE
    private var searchTabsVisibility = View.GONE

    override fun onResume() {
        super.onResume()
        (screenActivity as MainActivity).updateToolbarVisibility(toolbarVisibility)
        innerContentsBinding.searchTabsTabLayout.visibility = searchTabsVisibility
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hidePlaceHolder()
        updateLoadingState(LoadingState.LOADED)

        // The adapter has no pages until showContents assigns a configuration, so the pager starts
        // empty.
        adapter = SearchFragmentPagerAdapter(this, objectMapper)
        innerContentsBinding.searchTabsViewPager.adapter = adapter
        d(innerContentsBinding.searchTabsTabLayout, innerContentsBinding.searchTabsViewPager) { tab, position ->
            tab.r(adapter.searchTabs[position].title)
        }.a()
        // User swipes and the setCurrentItem call in showContents both land here; the presenter
        // only rewrites contents when the tab differs from the current one, which stops the round
        // trip from repeating.
        innerContentsBinding.searchTabsViewPager.g(object : ViewPager2.i_2() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                presenter.onSearchTabChanged(adapter.searchTabs[position])
            }
        })
    }

    /**
     * Calls made before the presenter exists are dropped; the pager itself is moved only when
     * contents reach showContents.
     */
    fun setSearchTab(searchTab: SearchTab) {
        if (presenterIsInitialized) {
            presenter.onSearchTabChanged(searchTab)
        }
    }

    override fun inflateInnerContentsBinding(): FragmentSearchInnerContentsBinding {
        return FragmentSearchInnerContentsBinding.inflate(layoutInflater, fragmentBinding.innerContentsLayoutContainer, true)
    }

    override fun onBottomBarTabReselected() {
    }

    override fun showContents(contents: SearchScreenContents) {
        val userSearchConfiguration = contents.userSearchConfiguration
        // With ridesharing, the tab strip replaces the activity toolbar; without it, only one tab
        // exists, so the strip is hidden and the toolbar is shown.
        if (userSearchConfiguration.showRidesharing) {
            toolbarVisibility = View.GONE
            (screenActivity as MainActivity).updateToolbarVisibility(toolbarVisibility)
            searchTabsVisibility = View.VISIBLE
            innerContentsBinding.searchTabsTabLayout.visibility = searchTabsVisibility
        } else {
            toolbarVisibility = View.VISIBLE
            (screenActivity as MainActivity).updateToolbarVisibility(toolbarVisibility)
            searchTabsVisibility = View.GONE
            innerContentsBinding.searchTabsTabLayout.visibility = searchTabsVisibility
        }
        // Assigned before selecting the page so the adapter has rebuilt its tab list and the
        // target position exists. The enum ordinal is used as the page index, so the adapter's tab
        // order must follow the enum's order.
        adapter.userSearchConfiguration = userSearchConfiguration
        innerContentsBinding.searchTabsViewPager.setCurrentItem(contents.searchTab.ordinal)
    }

    override fun finish() {
    }

    companion object {
        fun newInstance(): SearchFragment {
            return SearchFragment()
        }
    }
}
