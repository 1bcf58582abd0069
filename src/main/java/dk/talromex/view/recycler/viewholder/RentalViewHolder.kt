/*
 * Holds a RentalCardView as one row of a RecyclerView list.
 */
package dk.talromex.view.recycler.viewholder

import androidx.recyclerview.widget.RecyclerView

import dk.talromex.view.widget.RentalCardView

class RentalViewHolder(rentalCard: RentalCardView) : RecyclerView.ViewHolder(rentalCard)
