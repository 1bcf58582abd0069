/*
 * Shows every option of one search filter option group as checkbox rows in a modal screen and
 * returns the chosen options to the caller. Each checkbox toggle goes to the presenter, and the
 * presenter sends new contents back through showContents, which rebuilds all rows. The clear menu
 * item asks the presenter to reset. finishWithResult sends the result back as JSON. onCreate must
 * create the adapter before any contents are shown.
 */
package dk.talromex.screens.rental_ad.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.fasterxml.jackson.core.type.TypeReference

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.R
import dk.talromex.databinding.ActivityRentalAdSearchFilterOptionGroupMoreOptionsInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.entity.RentalAdSearchFilterOptionGroupMoreOptionsItem

@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class RentalAdSearchFilterOptionGroupMoreOptionsActivity : Hilt_RentalAdSearchFilterOptionGroupMoreOptionsActivity<RentalAdSearchFilterOptionGroupMoreOptionsScreenArgs, RentalAdSearchFilterOptionGroupMoreOptionsScreenContents, ActivityRentalAdSearchFilterOptionGroupMoreOptionsInnerContentsBinding, RentalAdSearchFilterOptionGroupMoreOptionsPresenter, RentalAdSearchFilterOptionGroupMoreOptionsScreenView>(), RentalAdSearchFilterOptionGroupMoreOptionsScreenView {

    override val argsClass: Class<RentalAdSearchFilterOptionGroupMoreOptionsScreenArgs> = RentalAdSearchFilterOptionGroupMoreOptionsScreenArgs::class.java

    /**
     * The anonymous TypeReference subclass keeps the full generic type ScreenState<contents> at
     * runtime, so Jackson can deserialize the nested contents type, which a plain Class object
     * cannot describe.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdSearchFilterOptionGroupMoreOptionsScreenContents>> = object : TypeReference<ScreenState<RentalAdSearchFilterOptionGroupMoreOptionsScreenContents>>() {}

    override val screenToolbarType = ScreenToolbarType.MODAL

    /**
     * Assigned only in setupList; if showContents ran before that, reading it would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var rentalAdSearchFilterOptionGroupMoreOptionsAdapter: RentalAdSearchFilterOptionGroupMoreOptionsAdapter

    private fun setupList() {
        // The activity never changes row state itself; the presenter decides the new selection and
        // pushes it back through showContents.
        rentalAdSearchFilterOptionGroupMoreOptionsAdapter = RentalAdSearchFilterOptionGroupMoreOptionsAdapter({ option, checked -> presenter.onOptionClicked(option, checked) })
        innerContentsBinding.list.adapter = rentalAdSearchFilterOptionGroupMoreOptionsAdapter
    }

    override fun finishWithResult(result: RentalAdSearchFilterOptionGroupMoreOptionsResult) {
        // The result is a JSON string under the "EXTRA_RESULT" key, so the caller must read that
        // key and deserialize it with a matching type.
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("EXTRA_RESULT", objectMapper.writeValueAsString(result))
        })
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupList()
        supportActionBar?.title = presenter.args.group.name
        actionButton.setTitle(L10n.Shared.save)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search, menu)

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Only action_clear is handled here, and returning true consumes the event; every other item
     * falls through to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem) = if (item.itemId == R.id.action_clear) {
        presenter.onReset()
        true
    } else super.onOptionsItemSelected(item)

    override fun inflateInnerContentsBinding() = ActivityRentalAdSearchFilterOptionGroupMoreOptionsInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    override fun showContents(contents: RentalAdSearchFilterOptionGroupMoreOptionsScreenContents) {
        super.showContents(contents)
        // requireNotNull throws IllegalArgumentException when allOptions is null. A row is checked
        // when selectedOptions contains its option. A row is enabled unless disabled is exactly
        // true, so both null and false give an enabled row.
        rentalAdSearchFilterOptionGroupMoreOptionsAdapter.items = requireNotNull(contents.group.allOptions).map { RentalAdSearchFilterOptionGroupMoreOptionsItem(contents.group, it, contents.selectedOptions.contains(it), it.disabled != true) }
    }
}
