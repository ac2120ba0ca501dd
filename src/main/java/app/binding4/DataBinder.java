/*
 * Binder for an amount input field. amountChanges chains mapping steps onto the inherited
 * stateSubject to make one flow. Two BoundValues push a currency hint and input rules to the bound
 * field. Each value is stored while no field is bound and pushed on the next attach, or pushed at
 * once when a field is bound and the value differs.
 */
package app.binding4;

import java.util.Optional;
import java.util.function.Function;

import crashreport.GenericTaskHandler;
import app.dialog4.AmountInputHandler;
import app.dialog4.ScreenDialogHost;
import app.dialog4.ValueExtractor;
import subjects.Dispatcher;
import app.dispatch4.IdentityPredicate;
import flow.Flow;
import operators.MappedFlow;
import app.trip.TripFieldMapper;
import app.model3.CurrencyCode;
import app.util.FlowUtils;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Builds a flow from the relay of the amounts typed into the field, one value per edit.
 */
public final class DataBinder extends ScreenDialogHost {
    public CurrencyCode pipelineSource;

    /**
     * Optional.map turns a null step result into an empty Optional, so an empty input or any null
     * step yields null rather than an exception. A final result that is not a String fails the
     * cast.
     */
    public static String unwrapString(final Optional optional) {
        return (String) optional.map(new TripFieldMapper(28)).map(new TripFieldMapper(29)).map(new ValueExtractor(0)).orElse(null);
    }

    /**
     * Each call builds a fresh chain over stateSubject; nothing is cached between calls.
     */
    public final Flow amountChanges() {
        final AmountInputHandler startHandler = new AmountInputHandler(this, 0);
        final Consumer multiRoleHelper = IdentityPredicate.helper;
        final Action itemSelector = IdentityPredicate.selector;
        final Dispatcher dispatcher = this.stateSubject;
        // Downstream sees Optional.empty() as the default before the handlers below run.
        final Flow withDefault = FlowUtils.wrap(new MappedFlow(dispatcher, startHandler, multiRoleHelper, itemSelector)).withDefault(Optional.empty());
        final GenericTaskHandler keyHandler = new GenericTaskHandler(27);
        final Flow indexed = FlowUtils.wrap(new MappedFlow(withDefault, keyHandler, 3));
        final AmountInputHandler amountInputHandler = new AmountInputHandler(this, 1);
        // distinct() filters the values after the second handler, so the last two steps see only
        // values that pass it.
        final Flow distinct = FlowUtils.wrap(new MappedFlow(indexed, amountInputHandler, 8)).distinct();
        final AmountInputHandler amountInputHandler2 = new AmountInputHandler(this, 2);
        final Flow combined = FlowUtils.wrap(new MappedFlow(distinct, amountInputHandler2, multiRoleHelper, itemSelector));
        final GenericTaskHandler taskHandler = new GenericTaskHandler(28);
        return FlowUtils.wrap(new MappedFlow(combined, taskHandler, 3));
    }

    /** The currency label shown above the amount (the field's top hint), once set. */
    public final app.binding4.BoundValue currencyText = createValue(
            (field, text) -> {
                // A null text leaves the field's current top hint untouched.
                if (text != null) {
                    ((app.ui.views.TextFieldView) field).setTopHint((String) text);
                }
            });

    /**
     * BoundValue ignores equal text, so repeated calls with the same text do not push it again.
     */
    public final void setCurrencyText(final String text) {
        currencyText.update(text);
    }

    /** The field's input rules (WalletTopUpPresenter's amount: app.formatting.InputFormatters kind 4). */
    public final app.binding4.BoundValue formatter = createValue(
            (field, rules) -> {
                // Every attach pushes the value, unset (null) on a field no presenter formats.
                if (rules != null) {
                    ((app.formatting.InputFormatters) rules).applyTo((app.ui.views.TextFieldView) field);
                }
            });

    /**
     * Same rules as currencyText: the rules are stored while unbound and pushed only when they
     * change.
     */
    public final void setFormatter(final app.formatting.InputFormatters rules) {
        formatter.update(rules);
    }

    public DataBinder(final AbstractBinder parent, final Function function) {
        super(parent, function);
    }
}
