package dk.talromex.view.recycler.entity

/**
 * Rows of a cancellation policy: a text row, or a fee rate row with a label and an optional value.
 */
sealed class RentalCancellationPolicyItem {
    data class TextItem(val text: String) : RentalCancellationPolicyItem()

    data class RenterFeeRateItem(val rate: Pair<String, String?>) : RentalCancellationPolicyItem()
}
