/*
 * Implements one BiConsumer whose behaviour is picked by the index given at construction. Each
 * case casts the stored target and the two accepted arguments to the types that case expects, then
 * acts on them. The cases forward map events and errors into streams and fill string maps. Others
 * turn one format-tag name and value into text markup, bind ladder goals to view holders, move
 * input focus, and advance dialog and bottom-bar animation queues. An index paired with the wrong
 * target or arguments ends in a ClassCastException, so callers must keep them matched.
 */
package app.binding;

import com.lanviren.taxi.design.customviews.code.CodeEdit;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.Function;

import app.ui.widgets.AvatarView;
import app.ui.widgets.BaseViewPresenter;
import app.ui.widgets.CodeEditBinding;
import app.ui.widgets.TextViewPresenter;

import viewbinding.Action;
import controls.MapEvent;
import app.ui.views.TextFieldView;
import app.ui.views.ValueView;

import app.text.MaskFormatter;

import app.binding4.CodeEditBinder;
import app.binding4.MarkerBinder;
import app.binding4.ProgressBinder;
import app.binding4.TimeLineBinder;

import app.dialog3.ActionDialogPresenter;

import app.dialog4.DialogHostBase;
import app.dialog4.DialogRequestHost;
import app.dialog4.FieldsPresenter;
import app.dialog4.HashedText;
import app.dialog4.MessageBarInfo;
import app.dialog4.HashedTextPresenter;
import app.dialog4.TextValuePresenter;

import app.driver.model.LadderGoal;
import app.driver.ui4.LadderGoalViewHolder;

import app.payment.card.CardFormView;
import app.payment.card.CreditCardViewModel;

import app.task2.AsyncTaskRunner;
import app.task2.DispatchTask;

import app.widget.SideMenuTextColorStyler;

import bottombar.BottomBarController;
import bottombar.BottomBarToggle;

import dialogs.DialogState;

import emitters.CallbackEmitter;

import app.alerts.ErrorFormat;

import images.ImageLoader;

import app.logging.Logger2;

import maps.MapObject;

import observing.SingleSink;

import requests.FailedRequest;
import requests.PairCollector;

import spans.AccentColor;
import spans.AccentColorMarkup;
import spans.ColorMarkup;
import spans.MarkupParser;
import spans.StrikethroughMarkup;
import spans.TypographyMarkup;
import spans.TypographyStyle;
import spans.UnderlineMarkup;

import pairs.PairedList;

public final class ConsumerDispatcher implements BiConsumer {
    /**
     * Selects the case in accept; every index from 15 up reaches the default case.
     */
    public final int index;
    /**
     * Context object whose type depends on index, for example a MarkerBinder for 0, a list of
     * markup for 5, or a dialog host for 10, 13 and the default.
     */
    public final Object target;

    public ConsumerDispatcher(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        Object targetObj = obj;
        Object targetConsumer = obj2;
        int i = this.index;
        SideMenuTextColorStyler styler;
        String str;
        switch (i) {
            // Wraps the map object and its event into one pair and pushes it to the binder's event
            // subject; ValueMapper.apply reads pairs of this shape.
            case 0:
                ((MarkerBinder) this.target).eventSubject.onNext(new PairedList((MapObject) targetObj, (MapEvent) targetConsumer));
                return;
            // Fails the sink with the error held by the failed request; the string key does not
            // affect the result.
            case 1: {
                FailedRequest request = (FailedRequest) this.target;
                String key = (String) targetObj;
                SingleSink sink = (SingleSink) targetConsumer;
                Throwable error = request.error;
                ((CallbackEmitter) sink).fail(error);
                return;
            }
            // Same as case 1, but the stored target is the error itself.
            case 2: {
                Throwable error = (Throwable) this.target;
                String key = (String) targetObj;
                ((CallbackEmitter) (SingleSink) targetConsumer).fail(error);
                return;
            }
            case 3:
                ((PairCollector) this.target).put((String) targetObj, (String) targetConsumer);
                return;
            // putIfAbsent keeps the first value stored for a key: accepting (a, x) then (a, y)
            // leaves a mapped to x.
            case 4:
                ((HashMap) this.target).putIfAbsent((String) obj, (String) obj2);
                return;
            // Turns one tag name and value into at most one markup object appended to the list.
            // Unknown tag names are ignored without a report, while bad values for color, style
            // and color-custom are reported to the MarkupParser log instead of thrown.
            case 5: {
                ArrayList arrayList = (ArrayList) this.target;
                String tag = (String) obj;
                String value = (String) obj2;
                Logger2 log = MarkupParser.LOG;
                AccentColor accentColor = null;
                TypographyStyle style = null;
                switch (tag) {
                    // Only the exact string true adds the markup; any other value, including TRUE,
                    // adds nothing and logs nothing.
                    case "underline":
                        if ("true".equals(value)) {
                            arrayList.add(UnderlineMarkup.INSTANCE);
                        }
                        break;
                    case "strikethrough":
                        if ("true".equals(value)) {
                            arrayList.add(StrikethroughMarkup.INSTANCE);
                        }
                        break;
                    // Accepts #RRGGBB or #AARRGGBB. Example: #FF0000 has length 7, parses to
                    // 0xFF0000 and becomes 0xFFFF0000, stored as int -65536; #80FF0000 has length
                    // 9 and keeps its own alpha 0x80.
                    case "color":
                        try {
                            // An empty value fails on charAt and a non-hex digit fails in
                            // parseLong; both land in the catch below, like the explicit checks.
                            if (value.charAt(0) != '#') {
                                throw new IllegalArgumentException("Unknown color: ".concat(value));
                            }
                            // Parsed as a long so eight hex digits with the top bit set do not
                            // overflow; the int cast then keeps the low 32 bits.
                            long parseLong = Long.parseLong(value.substring(1), 16);
                            if (value.length() == 7) {
                                // Six hex digits carry no alpha, so the color is made fully opaque
                                parseLong |= 0xff000000L;
                            } else if (value.length() != 9) {
                                throw new IllegalArgumentException("Unknown color: ".concat(value));
                            }
                            arrayList.add(new ColorMarkup((int) parseLong));
                        } catch (Throwable th) {
                            // Catching Throwable means a malformed color only logs a report and
                            // leaves the list unchanged.
                            log.report(new IllegalArgumentException(MaskFormatter.join("Bad color in spannable string format tag: ", value)));
                        }
                        break;
                    case "style":
                        // Maps short style names to typography styles; a name not listed leaves
                        // style null and is reported below.
                        switch (value) {
                            case "b1":
                                style = TypographyStyle.STYLE_04_B1;
                                break;
                            case "c1":
                                style = TypographyStyle.STYLE_06_C1;
                                break;
                            case "c2":
                                style = TypographyStyle.STYLE_07_C2;
                                break;
                            case "h1":
                                style = TypographyStyle.STYLE_01_H1;
                                break;
                            case "h2":
                                style = TypographyStyle.STYLE_02_H2;
                                break;
                            case "h3":
                                style = TypographyStyle.STYLE_03_H3;
                                break;
                            case "p1":
                                style = TypographyStyle.STYLE_05_P1;
                                break;
                            case "t2":
                                style = TypographyStyle.STYLE_08_T2;
                                break;
                            default:
                                break;
                        }
                        if (style != null) {
                            arrayList.add(new TypographyMarkup(style));
                        } else {
                            log.report(new IllegalArgumentException("Unknown style name in spannable string format tag: ".concat(value)));
                        }
                        break;
                    case "color-custom":
                        // Same scheme for named accent colors; an unlisted name adds nothing and
                        // is reported.
                        switch (value) {
                            case "accent_positive":
                                accentColor = AccentColor.ACCENT_POSITIVE;
                                break;
                            case "accent_negative":
                                accentColor = AccentColor.ACCENT_NEGATIVE;
                                break;
                            case "accent_neutral":
                                accentColor = AccentColor.ACCENT_NEUTRAL;
                                break;
                            default:
                                break;
                        }
                        if (accentColor != null) {
                            arrayList.add(new AccentColorMarkup(accentColor));
                        } else {
                            log.report(new IllegalArgumentException("Unknown color name in spannable string format tag: ".concat(value)));
                        }
                        break;
                    default:
                        break;
                }
                return;
            }
            // Binds a ladder goal: title and subtitle text first, then a success or warning look
            // chosen by goal.achieved.
            case 6: {
                ImageLoader imageLoader = (ImageLoader) this.target;
                LadderGoal goal = (LadderGoal) targetObj;
                LadderGoalViewHolder holder = (LadderGoalViewHolder) targetConsumer;
                TextViewPresenter titleView = holder.getNameView();
                AvatarView iconView = holder.getIconView();
                titleView.setText2(goal.title);
                styler = holder.getValueView();
                styler.setText2(goal.subtitle);
                // Example: an achieved goal gets Action.SUCCESS on the value view and the
                // IC_SMALL_SUCCESS icon key; otherwise Action.NORMAL and IC_SMALL_WARNING.
                if (goal.achieved) {
                    styler.handleAction(Action.SUCCESS);
                    str = "IC_SMALL_SUCCESS";
                } else {
                    styler.handleAction(Action.NORMAL);
                    str = "IC_SMALL_WARNING";
                }
                // Loads the icon named by that key into the holder's avatar view through the image
                // loader.
                ErrorFormat.bindIcon(imageLoader, str, iconView);
                return;
            }
            // Moves focus to the card's expiry field when the flag is true; the card form view
            // argument is not consulted.
            case 7: {
                CreditCardViewModel model = (CreditCardViewModel) this.target;
                CardFormView cardFormView = (CardFormView) targetObj;
                Boolean focus = (Boolean) targetConsumer;
                Objects.requireNonNull(model);
                // The Boolean is unboxed here, so a null flag throws NullPointerException, unlike
                // cases 8 and 11 which check for null.
                if (focus) {
                    model.expiryField.focus();
                }
                return;
            }
            // On a true flag, focuses the field's input and sets the presenter's error state to
            // FALSE; null or false changes nothing.
            case 8: {
                FieldsPresenter presenter = (FieldsPresenter) this.target;
                TextFieldView field = (TextFieldView) targetObj;
                Boolean bool = (Boolean) targetConsumer;
                if (bool != null && bool.booleanValue()) {
                    field.requestInputFocus();
                    presenter.errorState.update(Boolean.FALSE);
                }
                return;
            }
            // Converts the second argument with the stored function and sets the result on the
            // value view.
            case 9: {
                Function function = (Function) this.target;
                ((ValueView) targetObj).setValue(function.apply(targetConsumer));
                return;
            }
            // Runs when a bottom bar's visibility animation ends: the finished entry at the head
            // of the host's queue is dropped and the next one, if any, is started.
            case 10: {
                DialogHostBase host = (DialogHostBase) this.target;
                Integer num2 = (Integer) targetObj;
                Boolean bool2 = (Boolean) targetConsumer;
                try {
                    ArrayDeque deque = host.config.queue;
                    // remove throws NoSuchElementException on an empty queue; that case is logged
                    // as a warning and handling continues.
                    deque.remove();
                    // peek leaves the next runnable at the head, so it is removed only when its
                    // own animation finishes. Example: queue [a, b] becomes [b] and b runs; when b
                    // ends the queue is empty and nothing runs.
                    Runnable runnable = (Runnable) deque.peek();
                    if (runnable != null) {
                        runnable.run();
                    }
                } catch (NoSuchElementException e) {
                    DialogHostBase.LOG.warn("Error on finishing an animation in the host " + host.source + " when visibility changed to " + bool2 + " for bottom bar with id " + num2, e);
                }
                // The visibility change is published whether or not the queue step succeeded.
                host.lifecycleSubject.onNext(new PairedList(num2, bool2));
                return;
            }
            // Counterpart of case 8 for a code entry: on a true flag it focuses the code view and
            // sets the binder's enabled value to FALSE.
            case 11: {
                CodeEditBinder binder = (CodeEditBinder) this.target;
                BaseViewPresenter presenter = (CodeEditBinding) targetObj;
                Boolean bool3 = (Boolean) targetConsumer;
                if (bool3 != null && bool3.booleanValue()) {
                    ((CodeEdit) presenter.view).focusCode();
                    binder.enabledValue.update(Boolean.FALSE);
                }
                return;
            }
            // Queues an async task built from the host, presenter and state on the host's
            // animator; a null state queues nothing.
            case 12: {
                DialogRequestHost host = (ProgressBinder) this.target;
                ActionDialogPresenter presenter = (ActionDialogPresenter) targetObj;
                DialogState state = (DialogState) targetConsumer;
                if (state != null) {
                    host.animator.enqueue(new AsyncTaskRunner(host, presenter, state, 5));
                }
                return;
            }
            // Same pattern on the host config queue for message bar info; null info queues
            // nothing.
            case 13: {
                DialogHostBase host = (TextValuePresenter) this.target;
                BottomBarController controller = (BottomBarController) targetObj;
                MessageBarInfo method = (MessageBarInfo) targetConsumer;
                if (method != null) {
                    host.config.enqueue(new AsyncTaskRunner(host, controller, method, 6));
                }
                return;
            }
            // Only the first value is applied: visible is set to true afterwards, so later calls
            // change nothing while it stays true.
            case 14: {
                TimeLineBinder binder = (TimeLineBinder) this.target;
                ValueView view = (ValueView) targetObj;
                if (!binder.visible) {
                    view.setValue(targetConsumer);
                    binder.visible = true;
                }
                return;
            }
            // Queues a DispatchTask with the toggle and text on the host config when the text is
            // non-null.
            default: {
                DialogHostBase host = (HashedTextPresenter) this.target;
                BottomBarToggle toggle = (BottomBarToggle) targetObj;
                HashedText text = (HashedText) targetConsumer;
                if (text != null) {
                    host.config.enqueue(new DispatchTask(19, toggle, text));
                }
                return;
            }
        }
    }
}
