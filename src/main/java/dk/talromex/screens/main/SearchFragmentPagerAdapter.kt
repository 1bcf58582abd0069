/*
 * Supplies the pages of the search pager from a tab list derived from the user's search
 * configuration: RENTALS alone, or RENTALS then RIDES when ridesharing is shown. Assigning a
 * configuration rebuilds the list, and the list's setter notifies the pager only when the list's
 * contents actually change, so reassigning an equal configuration causes no page refresh.
 */
package dk.talromex.screens.main

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.backend.model.domain.users.UserSearchConfiguration
import dk.talromex.presenter.navigation.SearchTab

class SearchFragmentPagerAdapter(fragment: Fragment, val objectMapper: ObjectMapper) : FragmentStateAdapter(fragment) {
    private var _searchTabs: List<SearchTab> = listOf()
        set(value) {
            val old = field
            field = value
            if (old != value) {
                notifyDataSetChanged()
            }
        }

    /**
     * Tabs are rebuilt when the assigned configuration differs from the current one, or when no tabs
     * exist yet. The list stays empty until a configuration is first assigned.
     */
    var userSearchConfiguration = UserSearchConfiguration(false, false, false)
        set(value) {
            val old = field
            field = value
            if (old != value || _searchTabs.isEmpty()) {
                _searchTabs = if (field.showRidesharing) listOf(SearchTab.RENTALS, SearchTab.RIDES) else listOf(SearchTab.RENTALS)
            }
        }

    val searchTabs: List<SearchTab>
        get() = _searchTabs

    override fun createFragment(position: Int): Fragment {
        // Each rentals page receives the configuration that is current at the moment the page is
        // created.
        return when (_searchTabs[position]) {
            SearchTab.RENTALS -> RentalSearchFragment.newInstance(RentalSearchScreenArgs(userSearchConfiguration), objectMapper)
            SearchTab.RIDES -> RideSearchFragment.newInstance()
        }
    }

    override fun getItemCount(): Int {
        // Zero until the first configuration is assigned.
        return _searchTabs.size
    }
}
