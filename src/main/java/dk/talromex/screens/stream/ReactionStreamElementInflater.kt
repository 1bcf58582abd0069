/*
 * Exposes the generated reaction binding inflate as a function object, by delegating the function
 * type to it.
 */
package dk.talromex.screens.stream

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.databinding.ItemStreamElementReactionBinding

object ReactionStreamElementInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemStreamElementReactionBinding by ItemStreamElementReactionBinding::inflate
