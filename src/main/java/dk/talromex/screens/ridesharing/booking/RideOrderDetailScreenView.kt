/*
 * Binds the order detail args and contents into the generic screen view.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens.ScreenView

interface RideOrderDetailScreenView : ScreenView<RideOrderDetailScreenArgs, RideOrderDetailScreenContents>
