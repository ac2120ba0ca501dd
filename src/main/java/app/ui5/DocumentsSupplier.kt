/*
 * Factory function for the documents screen. Each instance is bound to a type number, and invoke
 * builds the presenter for that slot. Types 0 to 2 wrap the title, message and help views, type 3
 * builds the document list adapter, type 4 wraps the save button, and any other type makes a 1024
 * by 1024 rectangular media picker.
 */
package app.ui5

import app.callback2.RecyclerAdapter
import app.dispatch3.ViewHolderCreatorReference
import app.driver.NotificationDispatcher
import app.imagehelper.ImageShape
import app.platform.MediaPickerHandler
import app.ui.widgets.TextValueView
import app.ui.widgets.TextViewPresenter
import com.movi.taxi.partner.R
import com.lanviren.taxi.android.presentation.view.DocumentsActivity

class DocumentsSupplier(val activity: DocumentsActivity, val type: Int): () -> Any? {
    override fun invoke() = when (type) {
        0 -> TextViewPresenter(activity, R.id.documents_title)
        1 -> TextViewPresenter(activity, R.id.documents_message)
        2 -> TextValueView(activity, R.id.documents_help)
        // The list adapter receives the vehicle kind values as an array, plus a reference to the
        // activity's createDocumentViewHolder method for building rows.
        3 -> RecyclerAdapter(
            activity,
            R.id.documents_list,
            NotificationDispatcher(
                VehicleKindValuesHolder.vehicleKindValues.toTypedArray(),
                ViewHolderCreatorReference(2, activity, DocumentsActivity::class.java, "createDocumentViewHolder", "createDocumentViewHolder(Lcom/lanviren/client/objects/ProfileDocumentType;Lkotlin/jvm/functions/Function1;)Landroidx/recyclerview/widget/RecyclerView\$ViewHolder;", 0, 6)
            ),
            null,
            false
        )
        4 -> TextValueView(activity, R.id.documents_save_button)
        else -> MediaPickerHandler(activity, maxWidth = 1024, maxHeight = 1024, ImageShape.RECTANGLE)
    }
}
