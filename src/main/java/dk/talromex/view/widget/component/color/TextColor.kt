package dk.talromex.view.widget.component.color

import dk.talromex.view.widget.component.ButtonCell
import dk.talromex.R as AppResources

/**
 * Text color of a ButtonCell (and of a bottom sheet's action, which is a ButtonCell). Stored by
 * name in arguments and JSON (screens/actionselection/ActionDescription).
 */
enum class TextColor {
    BLUE_40,
    BLUE_60,
    GRAY,
    GRAY_70,
    RED,
    RED_80,
    ;

    fun toColorRes(): Int = when (this) {
        BLUE_40 -> AppResources.color.gm_blue40
        BLUE_60 -> AppResources.color.gm_blue60
        GRAY -> AppResources.color.gm_gray50
        GRAY_70 -> AppResources.color.gm_gray70
        // RED and RED_80 share gm_red60, like TitleColor.RED_60/RED_80.
        RED, RED_80 -> AppResources.color.gm_red60
    }

    /**
     * The ButtonCell style with the same hue: red text keeps the red cell, all else is blue.
     */
    fun toButtonCellStyle(): ButtonCell.Style = when (this) {
        RED, RED_80 -> ButtonCell.Style.RED
        else -> ButtonCell.Style.BLUE
    }
}
