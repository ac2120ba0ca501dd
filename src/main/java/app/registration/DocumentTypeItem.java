/*
 * List entry pairing a DocumentType with whether it is the selected one. Two entries are the same
 * item when they hold the identical type, and they have the same content when their selected flags
 * match.
 */
package app.registration;

import lists.DiffItem;

import app.model3.DocumentType;

public final class DocumentTypeItem extends DiffItem {

   public final DocumentType documentType;

   public final boolean selected;

   public DocumentTypeItem(final DocumentType documentType, final boolean selected) {
      this.documentType = documentType;
      this.selected = selected;
   }

   @Override
   public boolean sameContent(final DiffItem other) {
      // Both overrides cast other, so the list must hold only DocumentTypeItem entries.
      final boolean selected = ((DocumentTypeItem)other).selected;
      return DocumentTypeItem.this.selected == selected;
   }

   @Override
   public boolean sameItem(final DiffItem other) {
      final DocumentType documentType = ((DocumentTypeItem)other).documentType;
      return DocumentTypeItem.this.documentType == documentType;
   }
}
