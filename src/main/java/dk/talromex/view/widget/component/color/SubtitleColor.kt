/*
 * Maps each subtitle color choice to an Android color resource id, mixing app and component
 * resources, for callers to resolve against a Context.
 */
package dk.talromex.view.widget.component.color

import dk.talromex.R as AppResources
import dk.talromex.components.R as ComponentResources

enum class SubtitleColor {
    BLUE_80,
    GRAY_70,
    GRAY_100,
    GREEN_80,
    RED_60,
    RED_80,
    ;
    fun toColorRes(darkModeEnabled: Boolean) = when (this) {
        // In dark mode BLUE_80 yields gm_gray0 instead of gm_blue80; no other entry reads the
        // flag.
        BLUE_80 -> if (darkModeEnabled) AppResources.color.gm_gray0 else AppResources.color.gm_blue80
        GRAY_70 -> ComponentResources.color.gc_gray70
        GRAY_100 -> ComponentResources.color.gc_form_label
        GREEN_80 -> AppResources.color.gm_green80
        RED_60, RED_80 -> AppResources.color.gm_red60
    }
}
