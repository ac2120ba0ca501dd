package app.callbacks;

import java.util.function.Supplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import strings.SessionInfo;

/**
 * The text a screen's loading overlay shows (HashedTextPresenter.setHashedValue takes it): kind 2
 * is the common loading text, kind 1 the progress text (the card form's overlay; assumed).
 * Kind 20 (built with a callback and an item, app.compose2.ItemRowRenderer) is a list row's click:
 * as a Function0 it hands the row's item to the callback.
 */
public final class ActionCallback implements Supplier<String>, Function0<Unit> {
    public final SessionInfo texts;
    public final int kind;
    public final Function1 callback;
    public final Object item;

    public ActionCallback(SessionInfo texts, int kind) {
        this.texts = texts;
        this.kind = kind;
        this.callback = null;
        this.item = null;
    }

    public ActionCallback(int kind, Function1 callback, Object item) {
        this.texts = null;
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public String get() {
        return kind == 1 ? texts.progressTitle() : texts.loadingTitle();
    }

    @Override
    public Unit invoke() {
        callback.invoke(item);
        return Unit.INSTANCE;
    }
}
