/*
 * Lists feature flags as checkbox cells. Each cell shows the flag's title, a subtitle with its
 * default value added, and its enabled state; the title is red when the flag is overridden and
 * gray otherwise. Toggling a cell sends the flag and its new checked state to the listener. The
 * shown statuses change only when the caller passes new ones to the GenericAdapter base.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.databinding.ItemCheckboxCellBinding
import dk.talromex.domain.featureflag.FeatureFlag
import dk.talromex.screens.internal.FeatureFlagStatus
import dk.talromex.view.widget.component.color.TitleColor

class FeatureFlagStatusesAdapter(
    private val featureFlagEnabledChangedListener: (FeatureFlag, Boolean) -> Unit,
) : GenericAdapter<FeatureFlagStatus, ItemCheckboxCellBinding>() {

    override val diffCallbackBuilder = GenericDiffCallbackBuilder<FeatureFlagStatus>(
        areItemsTheSame = { oldItem, _, newItem, _ -> oldItem.featureFlag == newItem.featureFlag },
        areContentsTheSame = { oldItem, _, newItem, _ -> oldItem == newItem },
    )

    override fun bind(
        item: FeatureFlagStatus,
        itemViewBinding: ItemCheckboxCellBinding,
        position: Int,
    ) {
        val featureFlag = item.featureFlag

        itemViewBinding.root.setTitle(featureFlag.title)
        itemViewBinding.root.setTitleColor(
            color = if (item.overridden) {
                TitleColor.RED_80
            } else {
                TitleColor.GRAY_100
            }
        )
        // For example, a subtitle "Beta" with a default of false becomes "Beta" then a line break
        // and "Default: false".
        itemViewBinding.root.setSubtitle(featureFlag.subtitle + "\nDefault: ${item.default}")
        itemViewBinding.root.setChecked(item.enabled, true)

        // The listener is replaced on every bind, so a recycled cell reports the flag it now shows
        // rather than its previous one.
        itemViewBinding.root.setCheckedChangeListener { checked ->
            featureFlagEnabledChangedListener.invoke(featureFlag, checked)
        }
    }

    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): ItemCheckboxCellBinding =
        ItemCheckboxCellBinding.inflate(layoutInflater, parent, false)
}
