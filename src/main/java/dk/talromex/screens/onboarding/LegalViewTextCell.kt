/*
 * Shows the legal text as one Text in the bodyM style, with the privacy policy and terms
 * substrings drawn bold in foregroundBlue60 through style ranges on an AnnotatedString.
 */
package dk.talromex.screens.onboarding

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.layout.ColumnScope

internal class LegalViewTextCell(
    private val legalText: String,
    private val privacyPolicyText: String,
    private val termsAndConditionsText: String,
) {
    @Composable
    fun ColumnScope.invoke() {
        // indexOf finds only the first occurrence, so a phrase repeated in the legal text is
        // highlighted just once.
        val privacyPolicyTextIndex = legalText.indexOf(privacyPolicyText)
        val termsAndConditionsIndex = legalText.indexOf(termsAndConditionsText)
        // Highlights both link texts inside the legal text.
        val builder = AnnotatedString.Builder()
        builder.append(legalText)
        // The range is start inclusive and end exclusive: a phrase found at index 10 with length
        // 14 is styled over characters 10 to 23.
        builder.addStyle(SpanStyle(color = TalroMexTheme.colors.foregroundBlue60, fontWeight = FontWeight.Bold), privacyPolicyTextIndex, privacyPolicyTextIndex + privacyPolicyText.length)
        builder.addStyle(SpanStyle(color = TalroMexTheme.colors.foregroundBlue60, fontWeight = FontWeight.Bold), termsAndConditionsIndex, termsAndConditionsIndex + termsAndConditionsText.length)
        val text = builder.toAnnotatedString()
        Text(
            text = text,
            style = TalroMexTheme.typography.bodyM,
        )
    }
}
