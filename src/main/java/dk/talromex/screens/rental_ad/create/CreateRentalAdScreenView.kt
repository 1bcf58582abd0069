/*
 * Declares the create-rental-ad view as a web view screen view whose state holds Unit.
 */
package dk.talromex.screens.rental_ad.create

import dk.talromex.screens.webview.AbstractTalroMexWebViewScreenView
import kotlin.Unit

interface CreateRentalAdScreenView : AbstractTalroMexWebViewScreenView<CreateRentalAdScreenArgs, Unit>
