/*
 * Hosts a Compose `Cell` inside a classic `FrameLayout` so it can be placed in XML layouts. Each
 * constructor builds a `Model`, either the default one or one read from styled XML attributes, and
 * passes it to `bind`. `bind` stores the model in a Compose `MutableState` and sets the
 * `ComposeView` content. That content draws an optional leading image, an optional title and
 * subtitle, and an optional trailing value text, and it takes every color from `TalroMexTheme`.
 * The view binding is inflated during field initialization, so it already exists when any
 * constructor body calls `bind`.
 */
package dk.talromex.view.widget.component

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

import dk.talromex.R
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.databinding.ComponentLabelRightCellInteropBinding
import dk.talromex.view.widget.component.color.SubtitleColor
import dk.talromex.view.widget.component.color.TitleColor
import dk.talromex.view.widget.image.RoundedCornersImageView

class LabelRightCellInterop : FrameLayout {

    /**
     * Inflated with attachToRoot set to true during field initialization, which runs after the
     * super constructor and before each constructor body, so the ComposeView is attached before
     * bind runs.
     */
    private val viewBinding: ComponentLabelRightCellInteropBinding =
        createViewBinding()

    /**
     * Backing store for model; because it is Compose state, the composition that reads model
     * inside setContent observes later writes.
     */
    private val modelState: MutableState<Model> =
        mutableStateOf(Model.DEFAULT)

    // region Lifecycle

    constructor(context: Context) : super(context) {
        // No XML attributes exist here, so the cell starts with Model.DEFAULT: no image, no click
        // handler and no trailing value.
        bind(Model.DEFAULT)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val model: Model = parseModelFromAttributes(attrs)
        bind(model)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        val model: Model = parseModelFromAttributes(attrs)
        bind(model)
    }

    //endregion Lifecycle

    //region Creations

    private fun createViewBinding(): ComponentLabelRightCellInteropBinding =
        ComponentLabelRightCellInteropBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Reads every LabelRightCellInterop attribute into one Model; onClick cannot come from XML, so
     * it is always null here and can only be supplied later through bind.
     */
    private fun parseModelFromAttributes(
        attrs: AttributeSet
    ): Model {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.LabelRightCellInterop)

        // A result of 0 means the attribute was absent, and it becomes a null imageResId, so no
        // leading image is drawn.
        val imageResId: Int =
            typedArray.getResourceId(
                R.styleable.LabelRightCellInterop_image,
                0
            )

        val imageModeOrdinal: Int =
            typedArray.getInt(
                R.styleable.LabelRightCellInterop_imageMode,
                RoundedCornersImageView.ImageMode.Raw.ordinal
            )

        // The stored int is used directly as an index into ImageMode.entries, with Raw's ordinal
        // used when the attribute is absent.
        val imageMode: RoundedCornersImageView.ImageMode =
            RoundedCornersImageView.ImageMode.entries[imageModeOrdinal]

        val imageTintColorInt: Int =
            typedArray.getColor(
                R.styleable.LabelRightCellInterop_imageTintColor,
                -1
            )
        // hasValue, not the fallback passed to getColor, decides whether a tint exists, so any
        // color set in XML is kept even if it equals that fallback.
        val hasImageTintColor: Boolean =
            typedArray.hasValue(R.styleable.LabelRightCellInterop_imageTintColor)

        val title: String? =
            typedArray.getString(
                R.styleable.LabelRightCellInterop_title
            )

        val titleColorOrdinal: Int =
            typedArray.getInt(
                R.styleable.LabelRightCellInterop_titleColor,
                BaseCell.DEFAULT_TITLE_COLOR.ordinal
            )

        // Ordinals outside TitleColor.entries fall back to the default; for example, an ordinal of
        // 42 yields BaseCell.DEFAULT_TITLE_COLOR instead of throwing.
        val titleColor: TitleColor =
            if (titleColorOrdinal in TitleColor.entries.indices) {
                TitleColor.entries[titleColorOrdinal]
            } else {
                BaseCell.DEFAULT_TITLE_COLOR
            }

        val subtitle: String? =
            typedArray.getString(
                R.styleable.LabelRightCellInterop_subtitle
            )

        val subtitleColorOrdinal: Int =
            typedArray.getInt(
                R.styleable.LabelRightCellInterop_subtitleColor,
                BaseCell.DEFAULT_SUBTITLE_COLOR.ordinal
            )

        // Uses the same range check as titleColor, so an unknown subtitle ordinal resolves to
        // BaseCell.DEFAULT_SUBTITLE_COLOR.
        val subtitleColor: SubtitleColor =
            if (subtitleColorOrdinal in SubtitleColor.entries.indices) {
                SubtitleColor.entries[subtitleColorOrdinal]
            } else {
                BaseCell.DEFAULT_SUBTITLE_COLOR
            }

        val value: String? =
            typedArray.getString(
                R.styleable.LabelRightCellInterop_value
            )

        val valueColorOrdinal: Int =
            typedArray.getInt(
                R.styleable.LabelRightCellInterop_valueColor,
                DEFAULT_VALUE_COLOR.ordinal
            )

        // Uses the same range check again, so an unknown value ordinal resolves to
        // DEFAULT_VALUE_COLOR (GRAY_100).
        val valueColor: Model.ValueColor =
            if (valueColorOrdinal in Model.ValueColor.entries.indices) {
                Model.ValueColor.entries[valueColorOrdinal]
            } else {
                DEFAULT_VALUE_COLOR
            }

        // Recycling comes after the last read, because a TypedArray must not be accessed once it
        // has been recycled.
        typedArray.recycle()

        // Color(it) wraps the ARGB int from getColor as a Compose color, and it is only built when
        // the attribute was present.
        return Model(
            imageMode = imageMode,
            imageResId = imageResId.takeIf { it != 0 },
            imageTintColor = imageTintColorInt.takeIf { hasImageTintColor }?.let { Color(it) },
            onClick = null,
            title = title,
            titleColor = titleColor,
            subtitle = subtitle,
            subtitleColor = subtitleColor,
            value = value,
            valueColor = valueColor,
        )
    }

    //endregion Creations

    //region Bindings

    private fun setContent() {
        // TalroMexTheme wraps the Cell so that TalroMexTheme.shapes, colors and typography resolve
        // inside it.
        viewBinding.labelRightCellInteropComposeView.setContent {
            TalroMexTheme {
                Cell(
                    style = Cell.Style.Regular(),
                    onClick = model.onClick,
                    leadingContent = {
                        val imageResId: Int? = model.imageResId
                        if (imageResId != null) {
                            // painterResource loads the drawable during composition; this branch
                            // runs only for a non-null resource id.
                            val painter: Painter = painterResource(id = imageResId)

                            // The when over ImageMode is exhaustive, so adding an ImageMode entry
                            // requires a new clip branch here; Raw draws the image unclipped.
                            val clip: Modifier = when (model.imageMode) {
                                RoundedCornersImageView.ImageMode.Circled -> {
                                    Modifier.clip(
                                        TalroMexTheme.shapes.circle
                                    )
                                }

                                RoundedCornersImageView.ImageMode.SquaredRoundedCorners -> {
                                    Modifier.clip(
                                        TalroMexTheme.shapes.inner
                                    )
                                }

                                RoundedCornersImageView.ImageMode.Raw -> {
                                    Modifier
                                }
                            }

                            // A null tint passes a null colorFilter, which leaves the image's own
                            // colors unchanged.
                            val tint: ColorFilter? =
                                model.imageTintColor?.let { ColorFilter.tint(it) }

                            Image(
                                painter = painter,
                                contentDescription = null,
                                modifier = clip,
                                colorFilter = tint,
                            )
                        }
                    },
                    content = {
                        val title: String? = model.title
                        if (title != null) {
                            // Each TitleColor resolves to a theme foreground color through this
                            // table rather than through its name; the when is exhaustive, so a new
                            // TitleColor entry needs a branch.
                            val color: Color = when (model.titleColor) {
                                TitleColor.BLUE_60 -> TalroMexTheme.colors.foregroundBlue60
                                TitleColor.BLUE_80 -> TalroMexTheme.colors.foregroundBlue100
                                TitleColor.GRAY_70 -> TalroMexTheme.colors.foregroundGray70
                                TitleColor.GRAY_100 -> TalroMexTheme.colors.foregroundGray100
                                TitleColor.RED_60 -> TalroMexTheme.colors.foregroundRed60
                                TitleColor.RED_80 -> TalroMexTheme.colors.foregroundRed100
                                TitleColor.GREEN_60 -> TalroMexTheme.colors.foregroundGreen60
                                TitleColor.GREEN_100 -> TalroMexTheme.colors.foregroundGreen100
                                TitleColor.YELLOW_80 -> TalroMexTheme.colors.foregroundYellow100
                            }

                            Title(
                                text = title,
                                color = color,
                            )
                        }

                        val subtitle: String? = model.subtitle
                        if (subtitle != null) {
                            // Subtitle colors use their own table, which has fewer entries than
                            // TitleColor's and is also exhaustive.
                            val color: Color = when (model.subtitleColor) {
                                SubtitleColor.BLUE_80 -> TalroMexTheme.colors.foregroundBlue100
                                SubtitleColor.GRAY_70 -> TalroMexTheme.colors.foregroundGray70
                                SubtitleColor.GRAY_100 -> TalroMexTheme.colors.foregroundGray100
                                SubtitleColor.RED_60 -> TalroMexTheme.colors.foregroundRed60
                                SubtitleColor.RED_80 -> TalroMexTheme.colors.foregroundRed100
                                SubtitleColor.GREEN_80 -> TalroMexTheme.colors.foregroundGreen100
                            }

                            Subtitle(
                                text = subtitle,
                                color = color,
                            )
                        }
                    },
                    trailingContent = {
                        val value: String? = model.value
                        if (value != null) {
                            // The value uses bodyM typography copied with the chosen color, so the
                            // theme's font settings are kept and only the color changes.
                            Text(
                                text = value,
                                style = TalroMexTheme.typography.bodyM.copy(
                                    color = when (model.valueColor) {
                                        Model.ValueColor.GRAY_70 -> TalroMexTheme.colors.foregroundGray70
                                        Model.ValueColor.GRAY_100 -> TalroMexTheme.colors.foregroundGray100
                                        Model.ValueColor.GREEN_60 -> TalroMexTheme.colors.foregroundGreen60
                                        Model.ValueColor.RED_60 -> TalroMexTheme.colors.foregroundRed60
                                        Model.ValueColor.RED_80 -> TalroMexTheme.colors.foregroundRed100
                                    }
                                )
                            )
                        }
                    }
                )
            }
        }
    }

    //endregion Bindings

    //region Getters and Setters

    public var model: Model
        get() = modelState.value
        /**
         * The setter is private, so outside callers must go through bind, which also refreshes the
         * composed content.
         */
        private set(value) {
            modelState.value = value
        }

    /**
     * Stores the model, which updates modelState, and then sets the ComposeView content again;
     * calling bind again replaces the whole model.
     */
    public fun bind(model: Model) {
        this.model = model
        setContent()
    }

    //endregion Getters and Setters

    //region Models

    public companion object {
        /**
         * A null default means the default model shows no trailing value text.
         */
        private val DEFAULT_VALUE: String? = null

        private val DEFAULT_VALUE_COLOR: Model.ValueColor =
            Model.ValueColor.GRAY_100
    }

    /**
     * Immutable description of everything the cell draws; each nullable field hides its part of
     * the cell when it is null.
     */
    public data class Model(
        val imageMode: RoundedCornersImageView.ImageMode,
        val imageResId: Int?,
        val imageTintColor: Color?,
        val onClick: (() -> Unit)?,
        val title: String?,
        val titleColor: TitleColor,
        val subtitle: String?,
        val subtitleColor: SubtitleColor,
        val value: String?,
        val valueColor: ValueColor
    ) {
        public companion object {
            /**
             * The default uses Raw mode, no image, tint or click handler, title and subtitle
             * defaults from BaseCell, no value and a GRAY_100 value color.
             */
            public val DEFAULT: Model = Model(
                imageMode = RoundedCornersImageView.ImageMode.Raw,
                imageResId = null,
                imageTintColor = null,
                onClick = null,
                title = BaseCell.DEFAULT_TITLE,
                titleColor = BaseCell.DEFAULT_TITLE_COLOR,
                subtitle = BaseCell.DEFAULT_SUBTITLE,
                subtitleColor = BaseCell.DEFAULT_SUBTITLE_COLOR,
                value = DEFAULT_VALUE,
                valueColor = DEFAULT_VALUE_COLOR,
            )
        }

        /**
         * Entries are matched to the valueColor XML attribute by ordinal, so reordering them
         * changes what existing layout values mean.
         */
        public enum class ValueColor {
            GRAY_70,
            GRAY_100,
            GREEN_60,
            RED_60,
            RED_80,
        }
    }

    //endregion Models
}
