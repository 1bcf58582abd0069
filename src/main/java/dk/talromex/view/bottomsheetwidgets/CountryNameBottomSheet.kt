/*
 * Shows a country picker in a bottom sheet. The factory puts the selected code and the country
 * list, serialized to JSON, into the fragment arguments, and setupArgs reads them back into the
 * presenter along with the caller's listener. Once the view exists, the adapter is built around
 * the presenter's change handler, so a tapped row reaches the presenter rather than this sheet.
 * The presenter then pushes data back through showContents, which fills the adapter and scrolls to
 * the selected country. showContents relies on onViewCreated having already created the adapter.
 */
package dk.talromex.view.bottomsheetwidgets

import android.os.Bundle
import android.view.View
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.users.ValidationUser.Country
import dk.talromex.databinding.BottomSheetCountryNameInnerContentsBinding
import dk.talromex.presenter.CountryNameBottomSheetPresenter
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.adapter.CountryNamesAdapter
import dk.talromex.view.widget.component.BottomSheet

@AndroidEntryPoint(BottomSheet::class)
class CountryNameBottomSheet :
    Hilt_CountryNameBottomSheet<BottomSheetCountryNameInnerContentsBinding, CountryNameBottomSheetPresenter, CountryNameBottomSheetPresenter.View>(),
    CountryNameBottomSheetPresenter.View
{
    // Should be assigned before setupArgs runs, which hands it to the presenter; if it never is
    // (for example after the sheet is recreated), country taps are ignored.
    var countryChangedListener: (String) -> Unit = {}

    // Created in onViewCreated and used by showContents, so calling showContents before the view
    // exists throws an uninitialized-property error.
    private lateinit var countryNamesAdapter: CountryNamesAdapter

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // Row taps go to the presenter's handler, not directly to countryChangedListener.
        countryNamesAdapter = CountryNamesAdapter(presenter::onCountryCodeChanged)

        innerContentsBinding.countryNameListView.adapter = countryNamesAdapter

        setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun setupArgs()
    {
        super.setupArgs()

        with(requireArguments())
        {
            // If the argument is absent, casting null to String throws. newInstance always stores
            // a string here, turning a null code into an empty one.
            presenter.selectedCountryCode = get(ARG_SELECTED_COUNTRY_CODE) as String
            // Parses the JSON that prepareArgs wrote. The target type is inferred from the type of
            // presenter.countries.
            presenter.countries =
                objectMapper.readValue(get(ARG_COUNTRIES) as String)
            presenter.countryChangedListener = countryChangedListener
        }
    }

    override fun showContents(countries: List<Country>, selectedCountryCode: String)
    {
        countryNamesAdapter.items = countries
        countryNamesAdapter.selectedCountry = selectedCountryCode

        // Posting defers the scroll until the view has processed the new items, so the target row
        // exists when the scroll starts.
        with(innerContentsBinding.countryNameListView)
        {
            // Scroll to the selected country once the list has been updated
            post {
                // Finds the index of the selected code in the new list. For example, codes [DK,
                // SE, NO] with "SE" give 1. A code not in the list gives -1, and then no scroll
                // happens.
                with(countries.map { it.code }.indexOf(selectedCountryCode))
                {
                    if (this != -1)
                    {
                        smoothScrollToPosition(this)
                    }
                }
            }
        }
    }

    companion object
    {
        private const val ARG_SELECTED_COUNTRY_CODE = "ARG_SELECTED_COUNTRY_CODE"
        private const val ARG_COUNTRIES = "ARG_COUNTRIES"

        fun newInstance(
            selectedCountryCode: String?,
            countries: List<Country>,
            objectMapper: ObjectMapper
        ) = CountryNameBottomSheet().apply {
            arguments = prepareArgs(selectedCountryCode, countries, objectMapper)
        }

        private fun prepareArgs(
            selectedCountryCode: String?,
            countries: List<Country>,
            objectMapper: ObjectMapper
        ) = prepareArgs(
            title = L10n.SelectCountry.title
        ).apply()
        {
            // A null code becomes an empty string, which the lookup in showContents finds only if
            // some country has an empty code.
            putString(ARG_SELECTED_COUNTRY_CODE, selectedCountryCode.orEmpty())
            // The whole list is sent as a single JSON string, so Country must survive a Jackson
            // round trip.
            putString(ARG_COUNTRIES, objectMapper.writeValueAsString(countries))
        }
    }

    override fun inflateInnerContentsBinding() =
        BottomSheetCountryNameInnerContentsBinding.inflate(
            layoutInflater,
            fragmentBinding.innerContentsLayoutContainer,
            true
        )
}
