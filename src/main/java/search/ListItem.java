/*
 * Search-list row for one country. Each displayed value comes from an ItemValueSupplier or lambda
 * reading the country field, wrapped in a MemoizedSupplier. The diff callbacks treat rows as the
 * same item when their codes match and as unchanged when their selection state matches.
 */
package search;

import app.core4.MemoizedSupplier;
import app.driver.core.CountryCode;
import app.driver.core.FlagImageSource;
import lists.DiffItem;
import dranonor.BaseMessage;

public final class ListItem extends DiffItem {
    public final MemoizedSupplier code = new MemoizedSupplier(new ItemValueSupplier(this, 1));
    /**
     * Not final; the suppliers read this field when they are evaluated, not when the row is built.
     */
    public CountryCode country;
    public final MemoizedSupplier dialCode = new MemoizedSupplier(new ItemValueSupplier(this, 4));
    public final MemoizedSupplier description = new MemoizedSupplier(new ItemValueSupplier(this, 3));
    public final MemoizedSupplier groups = new MemoizedSupplier(new ItemValueSupplier(this, 2));
    public final MemoizedSupplier name = new MemoizedSupplier(new ItemValueSupplier(this, 0));
    public final MemoizedSupplier selected;
    public final MemoizedSupplier state = new MemoizedSupplier(new ItemValueSupplier(this, 5));
    /** The country's flag as an image source (the row binder's flag view, TaggedHandler). */
    public final MemoizedSupplier e = new MemoizedSupplier(() -> new FlagImageSource(this.country.image));

    public ListItem(CountryCode countryCode, String str) {
        this.country = countryCode;
        // Selection comes from a BaseMessage built from this row and the string passed to the
        // constructor.
        this.selected = new MemoizedSupplier(new BaseMessage(10, this, str));
    }

    @Override // lists.DiffItem
    public final boolean sameItem(DiffItem diffableItem) {
        // Identity rests on the country code string alone, so a null code throws here.
        return ((String) this.code.get()).equals((String) ((ListItem) diffableItem).code.get());
    }

    @Override // lists.DiffItem
    public final Object getKind() {
        return ItemType.ITEM;
    }

    @Override // lists.DiffItem
    public final boolean sameContent(DiffItem diffableItem) {
        // Only selection is compared, so a row whose name changes but keeps its selection counts
        // as unchanged content.
        return isSelected() == ((ListItem) diffableItem).isSelected();
    }

    public final boolean isSelected() {
        return ((Boolean) this.selected.get()).booleanValue();
    }
}
