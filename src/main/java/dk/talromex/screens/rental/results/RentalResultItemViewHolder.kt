/*
 * Gives each kind of rental result row its own ViewHolder type, each wrapping only its view: an ad
 * card, a keyless promotion view or a ComposeView for the high-demand warning.
 */
package dk.talromex.screens.rental.results

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import dk.talromex.view.widget.RentalAdCardView
import dk.talromex.view.widget.listitems.promotions.KeylessPromotionItemView

/**
 * Because the class is sealed, a when over holder types can be exhaustive without an else branch.
 */
sealed class RentalResultItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    class RentalAdHitRentalResultItemViewHolder(rentalAdCardView: RentalAdCardView) : RentalResultItemViewHolder(rentalAdCardView)

    class KeylessPromotionRentalResultItemViewHolder(keylessPromotionItemView: KeylessPromotionItemView) : RentalResultItemViewHolder(keylessPromotionItemView)

    class HighDemandWarningRentalResultItemViewHolder(highDemandWarningComposeView: ComposeView) : RentalResultItemViewHolder(
        highDemandWarningComposeView,
    )
}
