/*
 * Base presenter that builds six field binders when created and binds each of them to itself. Each
 * binder gets its own value extractor, built with one of the consecutive codes from 14 to 19.
 * There are two title binders, one list-section binder, two simple binders and one generic binder.
 */
package app.ui.items;

import app.binding4.Binder2;
import app.binding4.ListSectionBinder;
import app.binding4.SimpleBinder;
import app.binding4.TitleBinder;
import app.connection.ExtendedSessionHandler;
import app.dialog4.ValueExtractor;
import app.screen3.ActionScreen;

public abstract class BaseItemPresenter extends ExtendedSessionHandler {
    public final TitleBinder titleField;
    public final TitleBinder subtitleField;
    public final ListSectionBinder iconField;
    public final SimpleBinder primaryFilter;
    public final SimpleBinder secondaryFilter;
    public final Binder2 actionField;

    public BaseItemPresenter(ActionScreen scope) {
        super(scope);
        // Each field depends on its extractor code alone, so a code moved to another field changes
        // which value that field binds.
        ValueExtractor valueExtractor = new ValueExtractor(14);
        this.titleField = new TitleBinder(this, valueExtractor);
        ValueExtractor valueExtractor4 = new ValueExtractor(15);
        this.subtitleField = new TitleBinder(this, valueExtractor4);
        ValueExtractor valueExtractor8 = new ValueExtractor(16);
        this.iconField = new ListSectionBinder(this, valueExtractor8);
        ValueExtractor valueExtractor12 = new ValueExtractor(17);
        this.primaryFilter = new SimpleBinder(this, valueExtractor12);
        ValueExtractor valueExtractor16 = new ValueExtractor(18);
        this.secondaryFilter = new SimpleBinder(this, valueExtractor16);
        ValueExtractor valueExtractor20 = new ValueExtractor(19);
        this.actionField = new Binder2(this, valueExtractor20);
    }
}
