package app.list2;

import app.binding4.Registrar;
import app.widgets.ListModel;
import app.binding4.SectionedListBinder;
import app.binding4.TitleBinder;
import app.connection.ExtendedSessionHandler;

/**
 * Session handler holding presenters and a router that stay null until assigned after
 * construction.
 */
public final class ListScreenState extends ExtendedSessionHandler {
    public TitleBinder headerPresenter;
    public TitleBinder footerPresenter;
    public ListModel receiver;
    public TitleBinder router;
    /**
     * The transactions by day (TransactionsActivity's sectioned list, tls.ValueMapper 21), as
     * app.connectivity.ScreenController kind 4 binds and fills it.
     */
    public app.binding4.SectionedListBinder transactions;

    /**
     * Only the registrar goes to the superclass; every field declared here starts as null.
     */
    public ListScreenState(final Registrar registrar) {
        super(registrar);
    }

}
