/*
 * Toolbar screen for the pix_details layout. Form parts are lazy holders from PixFieldSupplier,
 * with indexes 0 to 11 each used once. A lazily built RecyclerAdapter serves the view with id
 * pix_details_document_types, using simple_list_item_1 rows wrapped in a TimelineScreen.
 */
package com.lanviren.taxi.android.presentation.view.pix

import contentview.ContentViews as ActivityHelper
import android.os.Bundle
import app.ui5.ToolbarActivity
import com.movi.taxi.partner.R
import lazies.LazyFactoryHelper
import app.registration.FormScreen
import pixviews.PixFieldSupplier
import app.callback2.RecyclerAdapter
import timeline.TimelineScreen
import app.view2.ExtendedViewHolderFactory

class PixDetailsActivity : ToolbarActivity(), FormScreen {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setContentLayout(this, R.layout.pix_details)
    }

    @JvmField val fullNameEditText: Any = LazyFactoryHelper.create(PixFieldSupplier(this, 0))
    @JvmField val emailEditText: Any = LazyFactoryHelper.create(PixFieldSupplier(this, 5))
    @JvmField val taxIdEditText: Any = LazyFactoryHelper.create(PixFieldSupplier(this, 6))
    @JvmField val phoneEditText: Any = LazyFactoryHelper.create(PixFieldSupplier(this, 7))
    @JvmField val saveButton: Any = LazyFactoryHelper.create(PixFieldSupplier(this, 8))
    @JvmField val imageLabel: Any = LazyFactoryHelper.create(PixFieldSupplier(this, 9))
    @JvmField val imageField: Any = LazyFactoryHelper.create(PixFieldSupplier(this, 10))
    @JvmField val imageHint: Any = LazyFactoryHelper.create(PixFieldSupplier(this, 11))
    /**
     * From here on the indexes drop back to 1 to 4: the four fields declared last take the low
     * numbers. Read the index, not the position, to find a field's supplier case.
     */
    @JvmField val perUseChargeLabel: Any = LazyFactoryHelper.create(PixFieldSupplier(this, 1))
    @JvmField val descriptionLabel: Any = LazyFactoryHelper.create(PixFieldSupplier(this, 2))
    @JvmField val oneTimeUse: Any = LazyFactoryHelper.create(PixFieldSupplier(this, 3))
    @JvmField val oneTimeUseLabel: Any = LazyFactoryHelper.create(PixFieldSupplier(this, 4))
    /**
     * The tax id's document type list, CPF/CNPJ as text rows (ActivityFieldGetter 16: the registration
     * form's document type dropdown; its row binder, ActionHandler, binds each onto a TimelineScreen).
     */
    @JvmField val listAdapter: Any = LazyFactoryHelper.create {
        // Built inside the lazy lambda, so the adapter and its row factory exist only after
        // listAdapter is first resolved. The row lambda casts its argument to TextView and throws
        // ClassCastException on any other view type.
        RecyclerAdapter(
            this, R.id.pix_details_document_types,
            ExtendedViewHolderFactory(android.R.layout.simple_list_item_1, 0) { TimelineScreen(it as android.widget.TextView) }
        )
    }

    companion object {
        const val RESERVED = 0
    }
}
