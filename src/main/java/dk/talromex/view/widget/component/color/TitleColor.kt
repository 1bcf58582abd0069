/*
 * Maps each title color choice to an app color resource id, for callers to resolve against a
 * Context; the dark mode flag only matters for BLUE_80.
 */
package dk.talromex.view.widget.component.color

import dk.talromex.R as AppResources

enum class TitleColor {
    BLUE_60,
    BLUE_80,
    GRAY_70,
    GRAY_100,
    RED_60,
    RED_80,
    GREEN_60,
    GREEN_100,
    YELLOW_80,
    ;

    fun toColorRes(darkModeEnabled: Boolean) = when (this) {
        BLUE_60 -> AppResources.color.gm_blue60
        // With darkModeEnabled true this returns gm_gray0, otherwise gm_blue80; every other branch
        // returns the same id regardless of the flag.
        BLUE_80 -> if (darkModeEnabled) AppResources.color.gm_gray0 else AppResources.color.gm_blue80
        GRAY_70 -> AppResources.color.gm_gray70
        GRAY_100 -> AppResources.color.gm_gray100
        RED_60, RED_80 -> AppResources.color.gm_red60
        GREEN_60 -> AppResources.color.gm_green60
        GREEN_100 -> AppResources.color.gm_green100
        YELLOW_80 -> AppResources.color.gm_yellow60
    }
}
