package app.adapter;

import diff.DiffListener;

/**
 * A sectioned list's header binder (SectionedListBinder.adapter): NestedAdapter hands it each
 * section's own item with the header row's holder; the item rows go to the binder's
 * BindableAdapter (headerAdapter).
 */
public interface SectionAdapter {

    void bindHeader(Object item, DiffListener holder);
}
