/*
 * Exposes the generated rating-request binding inflate as a function object, by delegating the
 * function type to it.
 */
package dk.talromex.screens.stream

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.databinding.ItemStreamElementRatingRequestBinding

object RatingRequestStreamElementInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemStreamElementRatingRequestBinding by ItemStreamElementRatingRequestBinding::inflate
