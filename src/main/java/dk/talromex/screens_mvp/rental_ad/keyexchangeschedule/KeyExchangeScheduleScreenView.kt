package dk.talromex.screens_mvp.rental_ad.keyexchangeschedule

import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleScreenContents
import dk.talromex.screens_mvp.ScreenView

/**
 * View of the handover opening hours screen; it adds nothing to the base view.
 */
interface KeyExchangeScheduleScreenView : ScreenView<KeyExchangeScheduleScreenArgs, KeyExchangeScheduleScreenContents>
