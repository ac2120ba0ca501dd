package app.adapter;

import diff.DiffListener;

/**
 * A sectioned list's item-row binder (SectionedListBinder.adapter): fills the row holder from its
 * item; the section headers go to the binder's BindableAdapter.
 */
public interface SectionAdapter {

    void populate(Object item, DiffListener holder);
}
