/*
 * Wraps an EditableRideRouteItemView as a RecyclerView view holder, with no binding logic of its
 * own.
 */
package dk.talromex.view.recycler.viewholder

import androidx.recyclerview.widget.RecyclerView

import dk.talromex.view.widget.ride.EditableRideRouteItemView

class EditableRideRouteItemViewHolder(editableRideRouteItemView: EditableRideRouteItemView) :
    RecyclerView.ViewHolder(editableRideRouteItemView)
