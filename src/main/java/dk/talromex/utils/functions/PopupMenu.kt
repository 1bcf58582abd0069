/*
 * Shows a styled popup menu at an anchor view, one entry per string, passing the tapped item to
 * the caller.
 */
package dk.talromex.utils.functions

import android.content.Context
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.PopupMenu

import dk.talromex.R

fun Context.showPopupMenu(
    items: List<String>,
    anchorCell: View,
    onItemSelectedListener: (MenuItem) -> Unit,
) {
    val popup = PopupMenu(this, anchorCell, 0, 0, R.style.TalroMex_PopupMenu)
    // Each item's id and order equal its list index.
    items.forEachIndexed { i, item ->
        popup.menu.add(0, i, i, item)
    }
    popup.setOnMenuItemClickListener {
        onItemSelectedListener(it)
        true
    }
    popup.show()
}
