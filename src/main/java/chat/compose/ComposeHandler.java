/*
 * Serves ComposePresenter as a callback in several stream roles at once, each of which reads or
 * writes that presenter's flags and compose binders. accept clears canSend, after which test
 * blocks every item until canSend is set again; the one-argument apply turns an optional session
 * into a hint flag; the two-argument apply computes hasValidInput and its error message; bind
 * fills a recipient row.
 */
package chat.compose;

import functions.CompletionListener;
import functions.ErrorListener;
import functions.ResultListener;

import java.util.Optional;

import app.core4.ListMerger;

import app.driver.orders.ActionConsumer;

import app.ui5.BaseMessage;

import binding.BindableAdapter;
import diff.DiffListener;

import norleria.ArgumentMapper;

public final class ComposeHandler implements BindableAdapter, ErrorListener, CompletionListener, ResultListener, g50.c_2 {
    public final ComposePresenter content;

    public ComposeHandler(ComposePresenter presenter) {
        super();
        content = presenter;
    }

    @Override
    public void accept(Object item) {
        content.canSend = false;
    }

    @Override
    public Object apply(Object item) {
        Optional session = (Optional) item;
        // An empty Optional yields FALSE, so no ActionConsumer runs and the hint is set to null.
        Boolean isSet = (Boolean) session.map(new ArgumentMapper(13)).orElse(Boolean.FALSE);
        ComposePresenter presenter = this.content;
        if (isSet) {
            session.ifPresent(new ActionConsumer(presenter, 17));
        }
        ((ComposeState) presenter.handler).sessionState.setHint(isSet ? presenter.context.strings().getInputHint() : null);
        return isSet;
    }

    @Override
    public void bind(Object item, DiffListener holder) {
        RecipientItem entry = (RecipientItem) item;
        BaseMessage viewHolder = (BaseMessage) (ComposeInput) holder;
        viewHolder.labelView.setText(entry.label);
        viewHolder.timeView.setText(content.context.dateFormats().time.format(Long.valueOf(entry.timestamp)));
    }

    @Override
    public Object apply(Object first, Object second) {
        Optional input = (Optional) first;
        Boolean created = (Boolean) second;
        String templateText = (String) input.orElse(null);
        // An empty input gives null text; the flag is true only when ListMerger.isBlank reports
        // the text and second is false, and a true flag shows the empty-message error.
        boolean isValid = ListMerger.isBlank(templateText) && !created.booleanValue();
        ComposePresenter controller = content;
        controller.hasValidInput = isValid;
        ((ComposeState) controller.handler).sessionState.setMessage(isValid ? controller.context.strings().getEmptyMessageError() : null);
        return input;
    }

    @Override
    public boolean test(Object item) {
        Boolean ready = (Boolean) item;
        if (ready.booleanValue() && this.content.canSend) {
            return true;
        }
        return false;
    }
}
