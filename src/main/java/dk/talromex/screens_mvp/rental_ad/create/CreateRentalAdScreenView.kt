package dk.talromex.screens_mvp.rental_ad.create

import dk.talromex.screens_mvp.webview.AbstractTalroMexWebViewScreenView

/**
 * The web view screen of the listing flow; it adds nothing to the base web view screen.
 */
interface CreateRentalAdScreenView : AbstractTalroMexWebViewScreenView<CreateRentalAdScreenArgs, CreateRentalAdScreenContents>
