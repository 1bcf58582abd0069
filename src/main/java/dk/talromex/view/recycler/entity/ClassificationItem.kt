/*
 * Pairs a Classification with a flag for whether it is selected.
 */
package dk.talromex.view.recycler.entity

import dk.talromex.backend.model.domain.Classification

data class ClassificationItem(val classification: Classification, val selected: Boolean)
