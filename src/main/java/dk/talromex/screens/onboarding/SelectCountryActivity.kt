/*
 * Shows the country list for a pending new account, bound to SelectCountryPresenter through the
 * generic screen activity. While the screen is updating, a spinner replaces the content and
 * interaction is disabled. onCreate sets the toolbar title and creates the lateinit adapter, so
 * showContents depends on running after it. Each contents update replaces the adapter's countries
 * and marks the row whose id matches the countryId in createUserData. Row taps go back to the
 * presenter.
 */
package dk.talromex.screens.onboarding

import android.os.Bundle
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.ActivitySelectCountryInnerContentsBinding
import dk.talromex.screens_mvp.ScreenActivity
import dk.talromex.screens.ScreenLoadingStateType
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.EnvironmentConfig
import dk.talromex.utils.L10n

@AndroidEntryPoint(ScreenActivity::class)
class SelectCountryActivity : Hilt_SelectCountryActivity<SelectCountryScreenArgs, SelectCountryScreenContents, ActivitySelectCountryInnerContentsBinding, SelectCountryPresenter, SelectCountryScreenView>(),
    SelectCountryScreenView {

    // region ScreenActivity-specific conformance

    override val argsClass: Class<SelectCountryScreenArgs> = SelectCountryScreenArgs::class.java
    /**
     * The anonymous subclass keeps the full generic type ScreenState<SelectCountryScreenContents>
     * available at runtime, which Jackson needs for deserialisation.
     */
    override val stateTypeReference =
        object : TypeReference<ScreenState<SelectCountryScreenContents>>() {}

    override val screenLoadingStateType =
        ScreenLoadingStateType(
            interactionOnUpdating = ScreenLoadingStateType.InteractionOnUpdating.DISABLED,
            updatingStyle = ScreenLoadingStateType.UpdatingStyle.SPINNER_HIDING_CONTENT
        )

    override val screenToolbarType = ScreenToolbarType.MODAL

    override fun inflateInnerContentsBinding(): ActivitySelectCountryInnerContentsBinding {
        // attachToRoot is true, so the inflated layout is added straight into
        // innerContentsLayoutContainer.
        return ActivitySelectCountryInnerContentsBinding.inflate(
            layoutInflater,
            innerContentsLayoutContainer,
            true
        )
    }

    // endregion

    private lateinit var adapter: SelectCountryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Custom toolbar title
        supportActionBar?.title = (
            if (EnvironmentConfig.brand == EnvironmentConfig.Brand.AMOVENS)
                L10n.Onboarding.createProfile
            else
                L10n.SelectCountry.title
        )

        setupCountriesList()

        // The action button always reads as create profile, while the toolbar title above uses
        // that text for one brand only.
        actionButton.title = L10n.Onboarding.createProfile
    }

    override fun showContents(contents: SelectCountryScreenContents) {
        super.showContents(contents)

        adapter.countries = contents.countries
        // toLong() throws NumberFormatException on non-numeric text, so countryId has to be
        // numeric, as the "-1" set during Facebook sign-up is.
        adapter.selectedCountryId = contents.createUserData.countryId.toLong()
    }

    // region UI

    private fun setupCountriesList() {
        // Row taps are forwarded to the presenter's onCountrySelected through a bound method
        // reference.
        adapter = SelectCountryAdapter(
            onCountrySelected = presenter::onCountrySelected
        )

        innerContentsBinding.countriesList.adapter = adapter
    }

    // endregion
}
