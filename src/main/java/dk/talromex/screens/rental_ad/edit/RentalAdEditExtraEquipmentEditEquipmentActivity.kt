/*
 * Shows one extra-equipment item for editing on a modal screen: its name as the toolbar title, its
 * description, a list of price options to pick from, and a quantity stepper when a quantity
 * configuration exists. Taps on price options and stepper changes go to the presenter, which
 * replaces the screen contents; each new contents is drawn again by showContents. On save the
 * presenter calls finishWithResult, which writes the edited item as JSON into the result intent
 * and closes the screen with RESULT_OK.
 */
package dk.talromex.screens.rental_ad.edit

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.databinding.ActivityRentalAdEditExtraEquipmentEditEquipmentInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class RentalAdEditExtraEquipmentEditEquipmentActivity :
    Hilt_RentalAdEditExtraEquipmentEditEquipmentActivity<RentalAdEditExtraEquipmentEditEquipmentScreenArgs, RentalAdEditExtraEquipmentEditEquipmentScreenContents, ActivityRentalAdEditExtraEquipmentEditEquipmentInnerContentsBinding, RentalAdEditExtraEquipmentEditEquipmentPresenter, RentalAdEditExtraEquipmentEditEquipmentScreenView>(),
    RentalAdEditExtraEquipmentEditEquipmentScreenView {

    override val argsClass = RentalAdEditExtraEquipmentEditEquipmentScreenArgs::class.java
    override val stateTypeReference =
        object : TypeReference<ScreenState<RentalAdEditExtraEquipmentEditEquipmentScreenContents>>() {}
    override val screenToolbarType = ScreenToolbarType.MODAL

    private lateinit var adapter: RentalAdEditExtraEquipmentPriceOptionItemsAdapter

    /**
     * showContents writes adapter.items, so this must run before contents are shown; reading the
     * lateinit adapter before it is assigned throws.
     */
    private fun setupRentalAdEditExtraEquipmentPriceOptionItemsListView() {
        adapter =
            RentalAdEditExtraEquipmentPriceOptionItemsAdapter(priceOptionItemClickedListener = presenter::onPriceOptionItemClicked)
        innerContentsBinding.rentalAdEditExtraEquipmentPriceOptionItemsListView.adapter = adapter
    }

    override fun finishWithResult(extraEquipmentItem: RentalAdEditExtraEquipmentItem.ExtraEquipmentItem) {
        val returnIntent = Intent()
        // The caller gets the item as a JSON string under "EXTRA_RESULT" and has to parse it back
        // into an item.
        returnIntent.putExtra("EXTRA_RESULT", objectMapper.writeValueAsString(extraEquipmentItem))
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupRentalAdEditExtraEquipmentPriceOptionItemsListView()

        actionButton.setTitle(L10n.Shared.save)
    }

    override fun inflateInnerContentsBinding(): ActivityRentalAdEditExtraEquipmentEditEquipmentInnerContentsBinding {
        return ActivityRentalAdEditExtraEquipmentEditEquipmentInnerContentsBinding.inflate(
            layoutInflater,
            innerContentsLayoutContainer,
            true,
        )
    }

    /**
     * Every call draws the whole screen again from the given contents, so it works both for the
     * first state and for each update after a tap.
     */
    override fun showContents(contents: RentalAdEditExtraEquipmentEditEquipmentScreenContents) {
        super.showContents(contents)

        val extraEquipment = contents.extraEquipmentItem.extraEquipment

        supportActionBar?.title = extraEquipment.name
        innerContentsBinding.descriptionCell.setText(extraEquipment.description)

        // An option is marked selected when its price equals the equipment's current price. With
        // options 100 and 150 and a price of 150, only the second is marked. Options with equal
        // prices are marked together, and none are marked when no option matches.
        adapter.items = extraEquipment.priceOptions.map {
            RentalAdEditExtraEquipmentPriceOptionItem(
                priceOption = it,
                selected = it.price == extraEquipment.price,
            )
        }

        val quantityConfiguration = extraEquipment.quantityConfiguration
        // Without a quantity configuration the stepper and its section title are both hidden, and
        // no change listener is registered.
        if (quantityConfiguration != null) {
            // The stepper runs from a fixed minimum of 1 up to the configured max. With max 5 and
            // value 2, it allows 1 to 5 and shows 2, both as its step and as its title.
            innerContentsBinding.quantityCell.min = 1
            innerContentsBinding.quantityCell.max = quantityConfiguration.max
            innerContentsBinding.quantityCell.updateStep(quantityConfiguration.value, true)
            innerContentsBinding.quantityCell.setTitle(quantityConfiguration.value.toString())
            innerContentsBinding.quantityCell.setCountChangedListener(presenter::onQuantityChanged)
            innerContentsBinding.quantitySectionTitle.visibility = View.VISIBLE
            innerContentsBinding.quantityCell.visibility = View.VISIBLE
        } else {
            innerContentsBinding.quantitySectionTitle.visibility = View.GONE
            innerContentsBinding.quantityCell.visibility = View.GONE
        }
    }
}
