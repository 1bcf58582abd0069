/*
 * Bottom sheet that shows a list of car equipment passed in as a JSON argument. newInstance
 * serialises the list with the given ObjectMapper into the fragment arguments, and setupArgs reads
 * it back into the presenter. showContents hands a list to the adapter that onViewCreated created.
 * The inner layout is inflated into the container provided by the base sheet's fragmentBinding.
 */
package dk.talromex.view.bottomsheetwidgets

import android.os.Bundle
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDetails
import dk.talromex.databinding.BottomSheetCarEquipmentInnerContentsBinding
import dk.talromex.presenter.CarEquipmentBottomSheetPresenter
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.adapter.EquipmentAdapter
import dk.talromex.view.widget.component.BottomSheet

@AndroidEntryPoint(BottomSheet::class)
class CarEquipmentBottomSheet :
    Hilt_CarEquipmentBottomSheet<BottomSheetCarEquipmentInnerContentsBinding, CarEquipmentBottomSheetPresenter, CarEquipmentBottomSheetPresenter.View>(),
    CarEquipmentBottomSheetPresenter.View {

    /**
     * It is lateinit, so showContents throws if it runs before onViewCreated has set it.
     */
    private lateinit var equipmentAdapter: EquipmentAdapter

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        equipmentAdapter = EquipmentAdapter()
        innerContentsBinding.equipmentListView.adapter = equipmentAdapter
    }

    override fun setupArgs() {
        super.setupArgs()

        requireArguments().apply {
            // The cast throws if the argument is missing; newInstance is the path that puts it
            // there.
            val json = get(ARG_CAR_EQUIPMENT_LIST) as String
            // The TypeReference keeps the element type at runtime, so Jackson builds Equipment
            // objects rather than generic maps.
            presenter.carEquipmentList = (
                objectMapper.readValue(json, object : TypeReference<List<RentalAdEditDetails.Equipment>>() {})
            )
        }
    }

    override fun showContents(carEquipmentList: List<RentalAdEditDetails.Equipment>) {
        equipmentAdapter.equipmentList = carEquipmentList
    }

    /**
     * Passing true attaches the inflated layout to innerContentsLayoutContainer right away.
     */
    override fun inflateInnerContentsBinding(): BottomSheetCarEquipmentInnerContentsBinding =
        BottomSheetCarEquipmentInnerContentsBinding.inflate(
            layoutInflater,
            fragmentBinding.innerContentsLayoutContainer,
            true,
        )

    companion object {
        private const val ARG_CAR_EQUIPMENT_LIST = "ARG_CAR_EQUIPMENT_LIST"

        private fun prepareArgs(
            carEquipmentList: List<RentalAdEditDetails.Equipment>,
            objectMapper: ObjectMapper,
        ): Bundle {
            return BottomSheet.prepareArgs(title = L10n.Car.Equipment.selectionTitle).apply {
                putString(ARG_CAR_EQUIPMENT_LIST, objectMapper.writeValueAsString(carEquipmentList))
            }
        }

        fun newInstance(
            carEquipmentList: List<RentalAdEditDetails.Equipment>,
            objectMapper: ObjectMapper,
        ) = CarEquipmentBottomSheet().apply {
            // Keeping the list in arguments lets the framework restore it when it recreates the
            // fragment.
            arguments = prepareArgs(carEquipmentList, objectMapper)
        }
    }
}
