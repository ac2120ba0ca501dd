package app.callbacks;

import java.util.function.Supplier;

import strings.SessionInfo;

/**
 * The text a screen's loading overlay shows (HashedTextPresenter.setHashedValue takes it): kind 2
 * is the common loading text, kind 1 the progress text (the card form's overlay; assumed).
 */
public final class ActionCallback implements Supplier<String> {
    public final SessionInfo texts;
    public final int kind;

    public ActionCallback(SessionInfo texts, int kind) {
        this.texts = texts;
        this.kind = kind;
    }

    @Override
    public String get() {
        return kind == 1 ? texts.progressTitle() : texts.loadingTitle();
    }
}
