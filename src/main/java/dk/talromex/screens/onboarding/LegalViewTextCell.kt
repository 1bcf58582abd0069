package dk.talromex.screens.onboarding

import C1.C_2
import C1.d_2
import H0.f1_2
import H1.B_2
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme
import o0.f_2

private class LegalViewTextCell(
    private val legalText: String,
    private val privacyPolicyText: String,
    private val termsAndConditionsText: String,
) {
    @Composable
    fun f_2.invoke() {
        // indexOf finds the first occurrence only. Both link texts must appear inside legalText
        // for the styled ranges to cover them.
        val privacyPolicyTextIndex = legalText.indexOf(privacyPolicyText)
        val termsAndConditionsIndex = legalText.indexOf(termsAndConditionsText)
        // Highlights both link texts inside the legal text.
        val builder = d_2.a_2()
        builder.i(legalText)
        // For legalText "Read our policy" and privacyPolicyText "policy", the start is 9 and the
        // end is 9 + 6 = 15.
        builder.c(C_2(color = TalroMexTheme.colors.foregroundBlue60, fontWeight = B_2.v.e()), privacyPolicyTextIndex, privacyPolicyTextIndex + privacyPolicyText.length)
        builder.c(C_2(color = TalroMexTheme.colors.foregroundBlue60, fontWeight = B_2.v.e()), termsAndConditionsIndex, termsAndConditionsIndex + termsAndConditionsText.length)
        val text = builder.n()
        f1_2.c(
            text = text,
            style = TalroMexTheme.typography.bodyM,
        )
    }
}
