/*
 * One how-it-works step: its image, title and text, and whether it is last.
 */
package dk.talromex.screens.howitworks

import io.ktor.http.Url

data class HowItWorksStep(
    val isLast: Boolean,
    val imageUrl: Url,
    val title: String,
    val description: String,
)
