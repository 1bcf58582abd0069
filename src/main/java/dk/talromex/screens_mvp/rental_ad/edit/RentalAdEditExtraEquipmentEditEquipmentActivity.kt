/*
 * Edits one extra equipment item of a rental ad. The name becomes the toolbar title, the
 * description is shown, price options are listed with the current price marked, and an optional
 * quantity stepper is offered. Price taps and quantity changes go to the presenter, which replaces
 * the contents in its state. Each call to showContents redraws the whole screen from those
 * contents. The save action button makes the presenter call finishWithResult, which returns the
 * edited equipment as JSON with RESULT_OK.
 */
package dk.talromex.screens_mvp.rental_ad.edit

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.databinding.ActivityRentalAdEditExtraEquipmentEditEquipmentInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentEditEquipmentScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentPriceOptionItem
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.L10n
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class RentalAdEditExtraEquipmentEditEquipmentActivity :
    Hilt_RentalAdEditExtraEquipmentEditEquipmentActivity<RentalAdEditExtraEquipmentEditEquipmentScreenArgs, RentalAdEditExtraEquipmentEditEquipmentScreenContents, ActivityRentalAdEditExtraEquipmentEditEquipmentInnerContentsBinding, RentalAdEditExtraEquipmentEditEquipmentPresenter, RentalAdEditExtraEquipmentEditEquipmentScreenView>(),
    RentalAdEditExtraEquipmentEditEquipmentScreenView {

    override val argsClass: Class<RentalAdEditExtraEquipmentEditEquipmentScreenArgs>
        get() = RentalAdEditExtraEquipmentEditEquipmentScreenArgs::class.java

    override val screenToolbarType: ScreenToolbarType
        get() = ScreenToolbarType.MODAL

    override val stateTypeReference: TypeReference<ScreenState<RentalAdEditExtraEquipmentEditEquipmentScreenContents>> =
        object : TypeReference<ScreenState<RentalAdEditExtraEquipmentEditEquipmentScreenContents>>() {}

    override fun inflateInnerContentsBinding(): ActivityRentalAdEditExtraEquipmentEditEquipmentInnerContentsBinding {
        return ActivityRentalAdEditExtraEquipmentEditEquipmentInnerContentsBinding.inflate(
            layoutInflater,
            innerContentsLayoutContainer,
            true
        )
    }

    /**
     * This field is assigned in setupRentalAdEditExtraEquipmentPriceOptionItemsListView and read
     * in showContents; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: RentalAdEditExtraEquipmentPriceOptionItemsAdapter

    override fun showContents(contents: RentalAdEditExtraEquipmentEditEquipmentScreenContents) {
        super.showContents(contents)

        val extraEquipment = contents.extraEquipment

        supportActionBar?.title = extraEquipment.name
        innerContentsBinding.descriptionCell.setText(extraEquipment.description)

        // An option is marked selected when its price equals the equipment's current price. For
        // example, with options priced 50 and 100 and a current price of 100, only the second is
        // marked; if two options share a price, both are marked.
        adapter.items = 
            extraEquipment.priceOptions.map {
                RentalAdEditExtraEquipmentPriceOptionItem(
                    it,
                    it.price == extraEquipment.price
                )
            }
        

        // The quantity section is shown only when a configuration exists; otherwise both views are
        // set to GONE so they take no space.
        val quantityConfiguration = extraEquipment.quantityConfiguration
        if (quantityConfiguration != null) {
            innerContentsBinding.apply {
                quantityCell.apply {
                    // The lower bound of 1 keeps the stepper from reaching zero, and the upper
                    // bound comes from the configuration.
                    min = 1
                    max = quantityConfiguration.max
                    updateStep(quantityConfiguration.value, true)
                    setTitle(quantityConfiguration.value.toString())
                    // The listener is set again on every showContents call, and it forwards each
                    // new count to the presenter.
                    setCountChangedListener(presenter::onQuantityChanged)
                }

                quantitySectionTitle.visibility = View.VISIBLE
                quantityCell.visibility = View.VISIBLE
            }
        } else {
            innerContentsBinding.apply {
                quantitySectionTitle.visibility = View.GONE
                quantityCell.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate, and creates the adapter that showContents later fills.
        setupRentalAdEditExtraEquipmentPriceOptionItemsListView()

        // The action button serves as the save button for this screen.
        actionButton.setTitle(L10n.Shared.save)
    }

    private fun setupRentalAdEditExtraEquipmentPriceOptionItemsListView() {
        // A tapped price option is passed to the presenter, which updates the price in state.
        adapter = RentalAdEditExtraEquipmentPriceOptionItemsAdapter(
            logger,
            presenter::onPriceOptionItemClicked
        )

        innerContentsBinding.rentalAdEditExtraEquipmentPriceOptionItemsListView.adapter = adapter
    }

    override fun finishWithResult(result: RentalAdEditExtraEquipmentEditEquipmentScreenResult) {
        val resultIntent = Intent().apply {
            putExtra("EXTRA_RESULT", objectMapper.writeValueAsString(result))
        }

        // Unlike the damage picture screen, this screen always finishes with RESULT_OK and returns
        // its data under the same EXTRA_RESULT key.
        setResult(RESULT_OK, resultIntent)
        finish()
    }
}
