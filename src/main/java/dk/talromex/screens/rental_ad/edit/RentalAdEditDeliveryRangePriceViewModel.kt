/*
 * Backs a screen for editing the price of a rental ad's delivery range. Typed text goes through a
 * change handler. Each keystroke is filtered into the shown text at once. A debounced pass then
 * parses the text with the locale's decimal separator, clamps it to the backend's maximum, and
 * writes it into both the shown price and a pending update. update() posts that pending update to
 * the backend, rebuilds the contents from the reply, and then either shows them or finishes the
 * screen when saving. setLocale replaces the locale, its symbols and the formatter together on
 * each resume, so parsing and formatting use the same separator.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditDeliveryRangePrice
import dk.talromex.core.effect.mapLeft
import dk.talromex.domain.model.map.MapContentItem
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.map.MapScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.UserInputValueChangeHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalAdEditDeliveryRangePriceViewModel @Inject constructor() :
    ScreenViewModel<RentalAdEditDeliveryRangePriceScreenArgs, RentalAdEditDeliveryRangePriceScreenContents>() {

    /**
     * The anonymous subclass keeps the full generic state type, so Jackson can rebuild the screen
     * state.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdEditDeliveryRangePriceScreenContents>> =
        object : TypeReference<ScreenState<RentalAdEditDeliveryRangePriceScreenContents>>() {}

    /**
     * lazy, so args.key is read only on first use and not at construction. The null amount and
     * false save flag make this the update used before any edit.
     */
    private val updateRentalAdEditDeliveryRangePriceEmpty by lazy {
        UpdateRentalAdEditDeliveryRangePrice(args.key, null, false)
    }

    /**
     * The upper bound for clamping, taken from the backend's maxPriceAmount. It stays 0 until a
     * load succeeds, so any value parsed before then clamps to 0.
     */
    private var maximumPriceAmountFloatValue = 0f
    private var locale: Locale = Locale.getDefault()
    /**
     * Used both by the input filter and by the formatter. setLocale replaces it together with
     * decimalFormat.
     */
    private var decimalFormatSymbols = DecimalFormatSymbols.getInstance(locale)

    // Keeps only the digits and the locale's decimal separator, and clamps the result to the
    // allowed price range.
    private fun String.toPriceAmountFloatValue(): Float? =
        filter { it.isDigit() || it == decimalFormatSymbols.decimalSeparator }
            .replace(decimalFormatSymbols.decimalSeparator, '.')
            .toFloatOrNull()
            ?.coerceIn(0F, maximumPriceAmountFloatValue)

    private fun Float.toPriceAmountText(): String =
        decimalFormat.format(this)

    /**
     * Until setLocale first runs, this uses DecimalFormat's default pattern.
     */
    private var decimalFormat = DecimalFormat()

    private fun setLocale(value: Locale) {
        locale = value
        decimalFormatSymbols = DecimalFormatSymbols.getInstance(value)
        // "0.##" keeps at most two fraction digits and drops trailing zeros, so 3.0 becomes "3"
        // and 12.5 becomes "12.5", or "12,5" where ',' is the separator. With grouping off, 1500
        // stays "1500", which holds only characters the input filter keeps.
        decimalFormat = DecimalFormat(
            "0.##",
            decimalFormatSymbols
        ).apply {
            isGroupingUsed = false
        }
    }

    private val priceAmountTextValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) {
            viewModelScope.launch {
                // Other characters are dropped, but the locale's decimal separator is kept, so
                // "12,5" stays "12,5" where ',' is the separator. Clamping and the model update
                // wait for the debounced call.
                val valueWithNoDecimals = value.filter { it.isDigit() || it == decimalFormatSymbols.decimalSeparator }
                // Writes only when the filtered text changed or input was not yet marked in
                // progress. Setting userInputInProgress makes the debounced pass apply even when
                // the parsed amount is unchanged.
                updateExistingContentsIfNeeded(
                    { contents ->
                        (valueWithNoDecimals != contents.priceAmountText) || !contents.userInputInProgress
                    },
                    { contents ->
                        contents.copy(
                            priceAmountText = valueWithNoDecimals,
                            userInputInProgress = true
                        )
                    }
                )
            }
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch {
                val priceAmountFloatValue = value.toPriceAmountFloatValue()
                val floatValueBackToText = priceAmountFloatValue?.toPriceAmountText()
                // Applies when the amount or its formatted text differs from the contents, or when
                // input is still in progress. For example, with a maximum of 1000, "1200" parses
                // to 1000f, the text becomes "1000" and the flag clears.
                updateExistingContentsIfNeeded(
                    { contents ->
                        ((priceAmountFloatValue != contents.rentalAdEditDeliveryRangePrice.price.amount.floatValue) ||
                            (floatValueBackToText != contents.priceAmountText)) || contents.userInputInProgress
                    },
                    { contents ->
                        val priceAmount = Money.Amount.fromFloatValue(priceAmountFloatValue ?: 0f)
                        val price = contents.rentalAdEditDeliveryRangePrice.price.copy(priceAmount)
                        val rentalAdEditDeliveryRangePrice = contents.rentalAdEditDeliveryRangePrice.copy(price = price)
                        // The new amount waits in the pending update until the next update() call
                        // sends it.
                        val updateRentalAdEditDeliveryRangePrice =
                            contents.updateRentalAdEditDeliveryRangePrice.copy(priceAmount = priceAmount)
                        contents.copy(
                            priceAmountText = floatValueBackToText,
                            rentalAdEditDeliveryRangePrice = rentalAdEditDeliveryRangePrice,
                            updateRentalAdEditDeliveryRangePrice = updateRentalAdEditDeliveryRangePrice,
                            userInputInProgress = false
                        )
                    }
                )
            }
        }
    }

    private var updateJob: Job? = null

    private fun update(save: Boolean): Job? {
        // A newer call supersedes a running one, so only the latest reply builds the contents.
        updateJob?.cancel()
        updateJob = viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            fold(
                {
                    val contents = state.contentsOrNull()
                    // Without contents, as on the first load, the empty update with a null amount
                    // is sent.
                    val update = (contents?.updateRentalAdEditDeliveryRangePrice
                        ?: updateRentalAdEditDeliveryRangePriceEmpty).copy(save = save)
                    // bind() turns a failed call into the unknown error, which goes to the second
                    // lambda of fold.
                    val rentalAdEditDeliveryRangePrice = with(RentalAdEndpoints) { backendClient.postRentalAdEditDeliveryRangePrice(
                        args.rentalAdId,
                        update
                    ) }.mapLeft { L10n.Error.unknown }.bind()
                    // Loaded before formatting, so later typing clamps against the backend's
                    // current maximum.
                    maximumPriceAmountFloatValue = rentalAdEditDeliveryRangePrice.maxPriceAmount.floatValue
                    val floatValueBackToText = rentalAdEditDeliveryRangePrice.price.amount.floatValue.toPriceAmountText()
                    // The pending update is reset to the empty one after each successful reply.
                    RentalAdEditDeliveryRangePriceScreenContents(
                        locale = locale,
                        priceAmountText = floatValueBackToText,
                        rentalAdEditDeliveryRangePrice = rentalAdEditDeliveryRangePrice,
                        updateRentalAdEditDeliveryRangePrice = updateRentalAdEditDeliveryRangePriceEmpty,
                        userInputInProgress = false
                    )
                },
                {
                    // Replaces the screen with a failed state carrying the error text.
                    updateState(ScreenState.Failed(ScreenState.Failed.ErrorContents(null, it)))
                },
                { contents ->
                    if (save) {
                        // Saving ends the screen instead of showing the reloaded contents.
                        navigate(ScreenNavigation.Finish)
                    } else {
                        updateState(ScreenState.ScreenStateWithContents.Updated(contents))
                    }
                }
            )
        }
        return updateJob
    }

    fun onPriceAmountTextChanged(priceAmountText: String) {
        priceAmountTextValueChangeHandler.invoke(priceAmountText)
    }

    fun onMapClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val location = state.contents.rentalAdEditDeliveryRangePrice.location
            val mapScreen = location.mapScreen
            // Both radii are converted from km to metres, so 2.5 becomes 2500.0.
            val centerZone = MapContentItem.Donut(
                location.coordinates,
                (location.maxRadiusKm * 1_000.0),
                (location.minRadiusKm * 1_000.0),
            )
            val mapScreenArgs = MapScreenArgs(
                title = mapScreen.title,
                subtitle = mapScreen.subtitle,
                mapContentItems = listOf(
                    centerZone,
                    MapContentItem.Marker(
                        location.coordinates,
                        MapContentItem.Marker.Image.Parking
                    )
                )
            )
            navigate(ScreenNavigation.Start(mapScreenArgs))
        }
    }

    /**
     * Saves the pending update and returns the job.
     */
    fun onActionButtonClicked() = update(true)

    override fun onResume() {
        super.onResume()
        // Refreshed on each resume, so a change of system locale affects both parsing and
        // formatting.
        setLocale(Locale.getDefault())
        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents.Updated) {
                // Any state other than Updated triggers a load without saving.
                update(false)
            } else {
                // Reformats only when the locale changed. The text is rebuilt from the stored
                // amount, so unfinished typed text is replaced.
                updateExistingContentsIfNeeded(
                    { contents ->
                        contents.locale != locale
                    },
                    { contents ->
                        contents.copy(
                            locale = locale,
                            priceAmountText = contents.rentalAdEditDeliveryRangePrice.price.amount.floatValue.toPriceAmountText()
                        )
                    }
                )
            }
        }
    }
}
