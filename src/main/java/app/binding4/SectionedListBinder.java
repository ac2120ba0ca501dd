package app.binding4;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import binding.BindableAdapter;
import app.adapter.SectionAdapter;
import app.async.Tasks;
import app.binding.ItemGroup;
import app.binding.ListDiffCallback;
import app.binding.MapPresenterBase;
import items.ItemPosition;
import app.binding.SectionIndexer;
import app.binding.TaggedHelper;
import app.push.CacheController;
import app.connection.ExtendedSessionHandler;
import lists.DiffItem;
import pairs.PairedList;
import subjects.Dispatcher;
import app.dispatch8.EmailRequest;
import app.logging.Logger2;
import app.shell.ComponentContainer;
import app.task.ItemHolder;
import app.listview.ItemListView;

/**
 * Binds a sectioned list view; sections are copied into grouped items before a view exists, and
 * diffed in place once one does.
 */
public final class SectionedListBinder extends MapPresenterBase implements ItemHolder.Sections, listing.ListController {
    public SectionAdapter adapter;
    public BindableAdapter headerAdapter;
    /**
     * The subscription feeding the current adapters (RegistrationPresenter disposes it after it
     * replaces them, so the old adapters are no longer fed); null while none is held.
     */
    public Object listener;
    public final Logger2 logger;
    public final Dispatcher relay;
    /** The clicked row's position, emitted just before its item goes to relay (ViewClickDispatcher 2/4). */
    public final Dispatcher selectedPosition = new Dispatcher();
    /** The "more" row's clicks (CreditInfoPresenter's SHOW_MORE). */
    public final Dispatcher moreClicked;
    /**
     * The row to scroll to once a view is bound (the phone-code search's selected code, set by
     * app.handlers.MultiTaskHandler kind 14 before a view exists); cleared once shown.
     */
    public ItemPosition pendingPosition;
    /** Whether the list view shows (setVisible; ItemListView.setVisible on the bound view). */
    public final BoundValue visible;
    public final TaggedHelper sectionsList;
    public final CacheController sectionCallback;
    public final ItemHolder sectionsListener;

    /**
     * The holder is bound before the view so the view can use it as soon as it binds.
     */
    @Override
    public final void setValue(final Object o) {
        final ItemListView listItemView = (ItemListView) o;
        listItemView.setItemHolder(this.sectionsListener);
        super.setValue(listItemView);
        if (this.pendingPosition != null) {
            listItemView.scrollTo(this.pendingPosition);
            this.pendingPosition = null;
        }
    }

    @Override
    public final void reset(final Object o) {
        final ItemListView listItemBase = (ItemListView) o;
        listItemBase.setItemHolder(null);
        super.reset(listItemBase);
    }

    /**
     * Each list entry must be a PairedList of a SectionKey and its item list.
     */
    public final void setSections(final List list) {
        final Object view = this.value;
        if (view == null) {
            this.logger.debug("Set data in header list with sections amount = " + list.size());
            final ArrayList itemAdapter = (ArrayList) this.sectionsList.secondary;
            // With no view, the groups are rebuilt from scratch and no diffing is needed.
            itemAdapter.clear();
            for (final Object entry : list) {
                final PairedList valuePair = (PairedList) entry;
                itemAdapter.add(new ItemGroup((DiffItem) valuePair.first, (List) valuePair.second));
            }
        } else {
            this.logger.debug("Update data in header list with sections amount = " + list.size());
            final ArrayList itemAdapter2 = (ArrayList) this.sectionsList.secondary;
            final TaggedHelper list2 = this.sectionsList;
            final CacheController sectionCallback = this.sectionCallback;
            // The outer diff compares the section list itself; its result is applied through the
            // section callback.
            final Tasks listDiffCallback = Tasks.of(new ListDiffCallback(list2, list));
            listDiffCallback.then(new EmailRequest(list2, list, sectionCallback, 1));
            // Loops over the existing group count and reads the same index from the new list, so a
            // new list shorter than the current groups throws.
            for (int i = 0; i < itemAdapter2.size(); ++i) {
                final List list3 = (List) ((PairedList) list.get(i)).second;
                final ItemGroup listItemAdapter = (ItemGroup) itemAdapter2.get(i);
                final SectionIndexer listCallback = new SectionIndexer(list2, sectionCallback, i);
                // Each section's items are diffed separately, with results reported by section
                // index.
                Tasks.of(new ListDiffCallback(listItemAdapter, list3)).then(new ComponentContainer(listItemAdapter, list3, listCallback, 1, false));
            }
        }
    }

    /** The item count of section {@code section} (its ItemGroup's list). */
    @Override
    public final int getGroupSize(final int section) {
        return ((ItemGroup) ((ArrayList) this.sectionsList.secondary).get(section)).list.size();
    }

    public SectionedListBinder(final ExtendedSessionHandler sessionHandler, final Function function) {
        super(sessionHandler, function);

        this.logger = Logger2.forClass(SectionedListBinder.class);
        this.moreClicked = new Dispatcher();
        this.relay = new Dispatcher();
        this.sectionsList = new TaggedHelper(0);
        this.sectionCallback = new CacheController(this, 5);
        this.sectionsListener = new ItemHolder(this, 4);
        this.visible = new BoundValue(this, Boolean.TRUE, (view, shown) -> ((ItemListView) view).setVisible((Boolean) shown));
    }

    /**
     * The adapter app.push.CacheController (this binder's section callback, kind 5) tells of each
     * change of the shown sections: the bound list view (app.callback2.RecyclerList is an
     * adapter.AppAdapter); setSections only diffs while a view is bound.
     */
    @Override
    public final Object getAdapter() {
        return this.value;
    }

    public final void setVisible(final boolean visible) {
        this.visible.update(visible);
    }
}
