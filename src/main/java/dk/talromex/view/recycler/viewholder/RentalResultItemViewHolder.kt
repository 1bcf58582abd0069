/*
 * Gives each kind of rental result row its own view holder, which wraps a RentalAdCardView or a
 * KeylessPromotionItemView as the item view; since the class is sealed, a when over these holders
 * can be exhaustive.
 */
package dk.talromex.view.recycler.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dk.talromex.view.widget.RentalAdCardView
import dk.talromex.view.widget.listitems.promotions.KeylessPromotionItemView

sealed class  RentalResultItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    class RentalAdHitRentalResultItemViewHolder(rentalAdCardView: RentalAdCardView) : RentalResultItemViewHolder(rentalAdCardView)

    class KeylessPromotionRentalResultItemViewHolder(keylessPromotionItem: KeylessPromotionItemView) : RentalResultItemViewHolder(keylessPromotionItem)
}
