package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import android.view.View
import app.api.ContentType
import app.ui5.DocumentImageHolder
import app.ui5.DocumentTextItemHolder
import recycler.BaseViewHolder
import app.ui.items.ScreenContract
import app.ui5.DocumentsSupplier
import app.ui5.ToolbarActivity
import com.movi.taxi.partner.R
import contentview.ContentViews
import controller.ImageSource
import controller.PickerCallback

/**
 * The driver's documents: title, message, the document list, help and save buttons, and the photo
 * picker for a document's image (NavigationConsumer and app.driver.orders.ActionConsumer open it;
 * DriverPayoutDocumentsActivity extends it). Each slot is built on first use by DocumentsSupplier;
 * app.dialog4.ValueExtractor kinds 14-19 read them for BaseItemPresenter's binders (title, subtitle,
 * list, save and help buttons, the picker).
 */
open class DocumentsActivity : ToolbarActivity(), ScreenContract {

    @JvmField val titleViewModel = lazy(LazyThreadSafetyMode.NONE, DocumentsSupplier(this, 0))
    @JvmField val subtitleViewModel = lazy(LazyThreadSafetyMode.NONE, DocumentsSupplier(this, 1))
    /** The save button (ValueExtractor 17: BaseItemPresenter.primaryFilter, SAVE); primaryButtonViewModel is the help button. */
    @JvmField val secondaryButtonViewModel = lazy(LazyThreadSafetyMode.NONE, DocumentsSupplier(this, 4))
    @JvmField val documentsViewModel = lazy(LazyThreadSafetyMode.NONE, DocumentsSupplier(this, 3))
    @JvmField val primaryButtonViewModel = lazy(LazyThreadSafetyMode.NONE, DocumentsSupplier(this, 2))
    @JvmField val statusViewModel = lazy(LazyThreadSafetyMode.NONE, DocumentsSupplier(this, 5))
    /** The picked document image's relay, built on first use (app.map.ActionConsumer kind 27). */
    @JvmField val resultRelay = lazy(LazyThreadSafetyMode.NONE) { app.ui5.ImageResultRelay() }

    /** Takes a document photo from the camera or the gallery (app.driver.ui4.ActionConsumer kind 20). */
    fun showImage(source: ImageSource?) {
        (statusViewModel.value as PickerCallback).onPickerAction(source)
    }

    /** The image source chosen for the screen (PickerCallback): handed to the photo picker. */
    override fun onPickerAction(source: ImageSource?) = showImage(source)

    /** The document list's row holders by content kind (DocumentsSupplier's list): an image or a text document. */
    fun createDocumentViewHolder(type: ContentType, inflate: (Int) -> View): BaseViewHolder {
        return when (type) {
            ContentType.IMAGE -> DocumentImageHolder(inflate(R.layout.document_image_item))
            ContentType.TEXT -> DocumentTextItemHolder(inflate(R.layout.document_text_item))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ContentViews.setContent(this, R.layout.documents)
    }
}
