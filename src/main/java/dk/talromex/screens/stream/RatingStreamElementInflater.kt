/*
 * Exposes the generated rating binding inflate as a function object, by delegating the function
 * type to it.
 */
package dk.talromex.screens.stream

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.databinding.ItemStreamElementRatingBinding

object RatingStreamElementInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemStreamElementRatingBinding by ItemStreamElementRatingBinding::inflate
