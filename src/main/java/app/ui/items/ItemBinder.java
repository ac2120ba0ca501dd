/*
 * Binds item models to their views and decides which items accept input. For image items it sets
 * the name, a required label and an icon state derived from the upload flag and the content. For
 * text items it sets the field's enabled state, hint, value, error and listeners. Both paths end
 * by passing the model and the view to the screen's bindView, and any other content type is left
 * unbound.
 */
package app.ui.items;

import androidx.datastore.preferences.protobuf.k1_2;
import binding.BindableAdapter;
import diff.DiffListener;
import app.api.ContentType;
import app.context.AppContext;
import app.core4.ListMerger;
import app.driver.ui4.ActionConsumer;
import functions.CompletionListener;
import app.screen3.ActionScreen;
import app.ui.widgets.TextViewPresenter;
import app.ui5.DocumentImageHolder;
import app.ui5.DocumentImageItemHolder;
import app.ui5.DocumentTextItemHolder;
import app.ui5.TextFieldHolder;
import identifiers.TextIdentifier;
import library.throttle.SwitchConsumer;

public final class ItemBinder implements BindableAdapter, CompletionListener {
    public final ActionScreen context;

    public ItemBinder(ActionScreen screen) {
        this.context = screen;
    }

    @Override
    public void bind(Object item, DiffListener view) {
        ItemModel itemModel = (ItemModel)item;
        ItemViewHolder itemView = (ItemViewHolder)view;
        AppContext appContext = this.context.context;
        ContentType type = itemModel.kind;
        String content = itemModel.formattedText;
        boolean uploading = itemModel.pinned;
        boolean required = itemModel.hidden;
        String name = itemModel.source;
        IconState iconState;
        if(type == ContentType.IMAGE) {
            ItemState imageItem = (ItemState)itemView;
            DocumentImageHolder uiItem = (DocumentImageHolder)imageItem;
            TextViewPresenter nameHolder = uiItem.getItemNameHolder();
            nameHolder.setText2(name);
            nameHolder.setEnabled(this.context.enabled);
            TextViewPresenter requiredLabel = uiItem.getRequiredTextHolder();
            requiredLabel.setText2(appContext.strings().requiredFieldText());
            requiredLabel.setVisible(required);
            DocumentImageItemHolder imageHolder = uiItem.getImageItem();
            // Uploading takes priority and gives state 2. Otherwise, non-empty raw text gives an
            // image state whose identifier is built from the formatted text, and an empty one
            // gives state 1.
            if(uploading) {
                iconState = new IconState(2);
            }
            else {
                if(ListMerger.isNotEmpty(itemModel.rawText)) {
                    TextIdentifier id = TextIdentifier.create(k1_2.k(content));
                    iconState = new IconState(id);
                }
                else {
                    iconState = new IconState(1);
                }
            }

            imageHolder.setValue(iconState);
            this.context.bindView(itemModel, imageItem);
        }
        else if(type == ContentType.TEXT) {
            DetailViewHolder detailItem = (DetailViewHolder)itemView;
            DocumentTextItemHolder uiItem1 = (DocumentTextItemHolder)detailItem;
            TextFieldHolder detailField = uiItem1.getTextField();
            // The field accepts input only when the item is not uploading and the screen itself is
            // enabled.
            detailField.setEnabled(!uploading && this.context.enabled);
            detailField.setHint(name);
            detailField.setValue(content);
            // The required message comes before the invalid-value message; when neither flag is
            // set, null clears any error shown earlier.
            String text = required ? appContext.strings().requiredFieldText() : (itemModel.editable ? appContext.strings().invalidValueText() : null);
            detailField.setError(text);
            detailField.setOnTextChange(new SwitchConsumer(9, this.context, itemModel));
            detailField.setActionListener(new ActionConsumer(this.context, 21));
            this.context.bindView(itemModel, detailItem);
        }
    }

    @Override
    public boolean test(Object input) {
        ItemModel inputModel = (ItemModel)input;
        return !inputModel.pinned && (this.context.enabled || ListMerger.isNotEmpty(inputModel.rawText));
    }
}
