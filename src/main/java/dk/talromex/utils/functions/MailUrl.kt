/*
 * Tells whether a URL uses the mailto: scheme, through Android's MailTo.
 */
package dk.talromex.utils.functions

import android.net.MailTo

fun checkUrlSchemaIsMail(url: String): Boolean = MailTo.isMailTo(url)
