/*
 * Models the screens of a component catalogue as a closed tree of singleton objects, each with a
 * display title and a full-screen flag. Two nested sealed groups, atom and row examples, each have
 * their own Index entry and a companion list of their members. The top-level companion walks the
 * sealed hierarchy by reflection to build two lists: one flat list of every leaf object, and one
 * shorter list for the first screen, where each group appears only through its Index. Jackson
 * annotations let a destination be written to and read from JSON tagged with a 'type' property.
 */
package dk.talromex.screens.internal.components

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import kotlin.reflect.KClass

/**
 * The JSON form carries a 'type' field holding one of the names registered below, and reading
 * selects the subtype from that field; only the types listed here have a name mapped.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes(
    JsonSubTypes.Type(ComponentsDestination.Index::class, name = "index"),
    JsonSubTypes.Type(ComponentsDestination.CellExamples::class, name = "cell_examples"),
    JsonSubTypes.Type(ComponentsDestination.FixedButtonExamples::class, name = "fixed_button_examples"),
    JsonSubTypes.Type(ComponentsDestination.GroupExamples::class, name = "group_examples"),
    JsonSubTypes.Type(ComponentsDestination.InputCellExamples::class, name = "input_cell_examples"),
    JsonSubTypes.Type(ComponentsDestination.LicensePlateExamples::class, name = "license_plate_examples"),
    JsonSubTypes.Type(ComponentsDestination.NoticeCellExamples::class, name = "notice_cell_examples"),
    JsonSubTypes.Type(ComponentsDestination.ProgressHUDExamples::class, name = "progress_hud_examples"),
    JsonSubTypes.Type(ComponentsDestination.ScreenModalBottomSheetExamples::class, name = "screen_modal_bottom_sheet_examples"),
    JsonSubTypes.Type(ComponentsDestination.TextCellExamples::class, name = "text_cell_examples"),
    JsonSubTypes.Type(ComponentsDestination.AtomComponentsDestination.Index::class, name = "atom_index"),
    JsonSubTypes.Type(ComponentsDestination.AtomComponentsDestination.LicensePlateAtomExamples::class, name = "progress_atom_examples"),
    JsonSubTypes.Type(ComponentsDestination.RowComponentsDestination.Index::class, name = "row_index"),
    JsonSubTypes.Type(ComponentsDestination.RowComponentsDestination.ChipsRowExamples::class, name = "chips_row_examples"),
)
sealed interface ComponentsDestination {
    val title: String
    val isFullScreen: Boolean
    // Nested objects keep their outer names, so AtomComponentsDestination.Index yields
    // "dk.talromex.screens.internal.components.ComponentsDestination.AtomComponentsDestination.Index".
    // Local or anonymous classes have no qualified name and throw here.
    val name: String get() = this::class.qualifiedName ?: throw RuntimeException("Unexpected destination with no name")

    // This is the root entry of the catalogue; topLevelDestinations leaves it out because it is
    // the screen that shows that list.
    data object Index : ComponentsDestination, ComponentsDestinationIndex {
        override val title: String = "Components (New)"
        override val isFullScreen: Boolean = false
    }

    data object CellExamples : ComponentsDestination {
        override val title: String = "Cell examples"
        override val isFullScreen: Boolean = false
    }

    // Because this sealed group has no object instance, the reflective walks in the companion
    // below either descend into it or, in topLevelDestinations, keep only its Index.
    sealed interface AtomComponentsDestination : ComponentsDestination {
        data object Index : AtomComponentsDestination, ComponentsDestinationIndex {
            override val title: String = "Atom examples (index)"
            override val isFullScreen: Boolean = false
        }

        data object CameraPlaceholderAtomExamples : AtomComponentsDestination {
            override val title: String = "CameraPlaceholderAtom examples"
            override val isFullScreen: Boolean = false
        }

        data object ImageAtomExamples : AtomComponentsDestination {
            override val title: String = "ImageAtom examples"
            override val isFullScreen: Boolean = false
        }

        data object LicensePlateAtomExamples : AtomComponentsDestination {
            override val title: String = "LicensePlateAtom examples"
            override val isFullScreen: Boolean = false
        }

        data object TagAtomExamples : AtomComponentsDestination {
            override val title: String = "TagAtom examples"
            override val isFullScreen: Boolean = false
        }

        companion object {
            /**
             * Collects every object directly under this group except its Index, which gives the
             * four example objects from CameraPlaceholderAtomExamples to TagAtomExamples; the
             * companion object is not a sealed subclass, so it never appears. sealedSubclasses and
             * objectInstance need full Kotlin reflection at runtime.
             */
            val allAtomComponentsDestinations: List<AtomComponentsDestination> =
                AtomComponentsDestination::class.sealedSubclasses.mapNotNull { it.objectInstance }.filter { it != Index }
        }
    }

    data object FixedButtonExamples : ComponentsDestination {
        override val title: String = "FixedButton examples"
        override val isFullScreen: Boolean = false
    }

    data object GroupExamples : ComponentsDestination {
        override val title: String = "Group examples"
        override val isFullScreen: Boolean = false
    }

    data object InputCellExamples : ComponentsDestination {
        override val title: String = "InputCell examples"
        override val isFullScreen: Boolean = false
    }

    data object LicensePlateExamples : ComponentsDestination {
        override val title: String = "License plate examples"
        override val isFullScreen: Boolean = false
    }

    data object NoticeCellExamples : ComponentsDestination {
        override val title: String = "NoticeCell examples"
        override val isFullScreen: Boolean = false
    }

    data object ProgressHUDExamples : ComponentsDestination {
        override val title: String = "ProgressHUD examples"
        override val isFullScreen: Boolean = false
    }

    sealed interface RowComponentsDestination : ComponentsDestination {
        data object Index : RowComponentsDestination, ComponentsDestinationIndex {
            override val title: String = "Row examples (index)"
            override val isFullScreen: Boolean = false
        }

        data object CellRowExamples : RowComponentsDestination {
            override val title: String = "CellRow examples"
            override val isFullScreen: Boolean = false
        }

        data object ChipsRowExamples : RowComponentsDestination {
            override val title: String = "ChipsRow examples"
            override val isFullScreen: Boolean = false
        }

        data object InputRowExamples : RowComponentsDestination {
            override val title: String = "InputRow examples"
            override val isFullScreen: Boolean = false
        }

        data object MapRowExamples : RowComponentsDestination {
            override val title: String = "MapRow examples"
            override val isFullScreen: Boolean = false
        }

        data object PhoneRowExamples : RowComponentsDestination {
            override val title: String = "PhoneRow examples"
            override val isFullScreen: Boolean = false
        }

        data object PostcodeCityRowExamples : RowComponentsDestination {
            override val title: String = "PostcodeCityRow examples"
            override val isFullScreen: Boolean = false
        }

        companion object {
            /**
             * This uses the same pattern as the atom list and yields the six row example objects,
             * leaving out Index.
             */
            val allRowComponentsDestinations: List<RowComponentsDestination> =
                RowComponentsDestination::class.sealedSubclasses.mapNotNull { it.objectInstance }.filter { it != Index }
        }
    }

    data object ScreenModalBottomSheetExamples : ComponentsDestination {
        override val title: String = "ScreenModalBottomSheet examples"
        /**
         * This is the only destination shown here with the full-screen flag set.
         */
        override val isFullScreen: Boolean = true
    }

    data object TextCellExamples : ComponentsDestination {
        override val title: String = "TextCell examples"
        override val isFullScreen: Boolean = false
    }

    companion object {
        /**
         * Flattens the whole hierarchy, so it holds the top Index, both nested Index objects and
         * every example object: 10 top-level, 5 atom and 7 row objects, 22 in all.
         */
        val allComponentsDestinations: List<ComponentsDestination> =
            extractComponentsDestinations(ComponentsDestination::class)

        /**
         * Walks the sealed subclasses depth first: an object is added as it is, and a sealed
         * sub-interface is either expanded recursively or, with recurse false, skipped entirely.
         * For example, with recurse false on ComponentsDestination it returns only the ten
         * top-level objects, and on RowComponentsDestination it returns its seven objects.
         */
        private fun extractComponentsDestinations(
            componentsDestinationClass: KClass<out ComponentsDestination>,
            recurse: Boolean = true
        ): List<ComponentsDestination> {
            val result = mutableListOf<ComponentsDestination>()
            for (child in componentsDestinationClass.sealedSubclasses) {
                // objectInstance is null only for the nested sealed interfaces here, and that is
                // what separates groups from leaves in this walk.
                result += if (child.objectInstance != null) {
                    listOf(child.objectInstance!!)
                } else if (recurse) {
                    extractComponentsDestinations(child)
                } else {
                    emptyList()
                }
            }
            return result
        }

        /**
         * Builds the first-screen list from each plain top-level object except Index, plus, for
         * each nested group, just its members that implement ComponentsDestinationIndex. Traced on
         * the shown code, this gives the nine top-level example objects and the two group Index
         * objects, eleven entries.
         */
        val topLevelDestinations: List<ComponentsDestination> = ComponentsDestination::class.sealedSubclasses
            .flatMap { clazz ->
                if (clazz == Index::class) {
                    // Do not add 'self'
                    emptyList()
                } else if (clazz.objectInstance != null) {
                    listOf(clazz.objectInstance!!)
                } else {
                    // recurse = false keeps any deeper groups out, and the filter then narrows the
                    // atom group's five objects, for example, down to
                    // AtomComponentsDestination.Index.
                    extractComponentsDestinations(clazz, recurse = false).filter { it is ComponentsDestinationIndex }
                }
            }
    }
}
