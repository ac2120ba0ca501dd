package app.binding4;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import binding.BindableAdapter;
import app.connection.AbstractSessionHandler;
import subjects.Dispatcher;
import app.task.ItemHolder;
import app.toolbar.ListItemsView;
import items.ItemPosition;

/**
 * Binds a list view whose items and header can be set before or after a view is attached.
 */
public final class ListSectionBinder extends ControlBinder {
    public BindableAdapter selected;
    public final Dispatcher relay;
    /** The clicked row's position, emitted just before its item goes to relay (ViewClickDispatcher 2/4, ListSection). */
    public final Dispatcher selectedPosition = new Dispatcher();
    public List items;
    public final ItemHolder listener;
    /** A row to scroll to, kept until a view is bound when none is (ScreenPresenter's ladder list). */
    public ItemPosition pendingScroll;

    public ListSectionBinder(final AbstractBinder sessionHandler, final Function function) {
        super(sessionHandler, function);
        this.relay = new Dispatcher();
        this.items = new ArrayList();
        this.listener = new ItemHolder(this, 5);
    }

    @Override
    public final void setValue(final Object o) {
        final ListItemsView listItemsView = (ListItemsView) o;
        // The holder is set before the superclass binds so the view has it when it first renders.
        listItemsView.setItemHolder(this.listener);
        super.setValue(listItemsView);
        if (this.pendingScroll != null) {
            listItemsView.scrollTo(this.pendingScroll);
            this.pendingScroll = null;
        }
    }

    @Override
    public final void reset(final Object o) {
        super.reset((ListItemsView) o);
    }

    /**
     * The rows, under the name the subscription details set them by (ScreenPresenter variant 8's
     * current and upcoming plan rows): setItems. A view to bind still goes to setValue(Object).
     */
    public final void setValue(final List list) {
        setItems(list);
    }

    /**
     * Without a view the list is only stored; an attached view is refreshed to show it.
     */
    public final void setItems(final List list) {
        if (this.value != null) {
            this.items = list;
            ((ListItemsView) this.value).refresh();
        } else {
            this.items = list;
        }
    }

    /**
     * A row adapter set while unbound is used when the view is next attached.
     */
    public final void setItemFactory(final BindableAdapter listItemAdapter) {
        this.selected = listItemAdapter;
        if (this.value != null) {
            ((ListItemsView) this.value).refresh();
        }
    }

    /** setItemFactory under the cards screen's name (CardsPresenter: the card row binder). */
    public final void setAction(final BindableAdapter listItemAdapter) {
        setItemFactory(listItemAdapter);
    }

    /** setItemFactory under NotificationPresenter's name (the notifications list's row binder, app.functions.IndexedCallback 25: each row's content and its click). */
    public final void setOnClick(final BindableAdapter listItemAdapter) {
        setItemFactory(listItemAdapter);
    }

    /** setItemFactory under OrderDetailPresenter's name (the on-the-way screen's stop list: MultiFunction 29's row binder). */
    public final void setRenderer(final BindableAdapter listItemAdapter) {
        setItemFactory(listItemAdapter);
    }

    /** setItemFactory under CheckoutScreen's name (the about/offers screen's rows: RuleApplier 10's row binder). */
    public final void setClickHandler(final BindableAdapter listItemAdapter) {
        setItemFactory(listItemAdapter);
    }

    /** setItemFactory under CheckoutScreen's subscription screen name (both plan lists' rows: OfferFunction 21). */
    public final void setHandler(final BindableAdapter listItemAdapter) {
        setItemFactory(listItemAdapter);
    }
}
