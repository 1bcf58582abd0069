/*
 * View contract for the simple web view screen, with Unit contents and nothing added.
 */
package dk.talromex.screens.webview

import dk.talromex.screens_mvp.webview.AbstractTalroMexWebViewScreenView

interface SimpleTalroMexWebViewScreenView :
    AbstractTalroMexWebViewScreenView<SimpleTalroMexWebViewScreenArgs, Unit>
