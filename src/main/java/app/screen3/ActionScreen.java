/*
 * Runs a screen that lists document items with expiration dates and has a menu button, a main
 * action button and two filter buttons, all driven by events from one flow. createPipeline joins
 * button clicks, the item and action streams, dialog results and helpSource into that flow. Events
 * come back through handleMessage to handleAction, which handles CUSTOM events by mode (an
 * approval dialog in mode 0; payout status, control channel and review dialog in mode 1) and
 * passes the rest to handleState. handleState switches on the event ordinal to update binders,
 * show dialogs or refresh the list. The enabled flag, set by handleState case 3, is read by
 * bindView and by the case 8 dialog.
 */
package app.screen3;

import controller.PendingKind;
import app.api.ReviewStatus;
import controller.ControllerConfig;
import event.Event;
import app.binding4.AbstractBinder;
import app.binding4.ControlBinder;
import app.binding4.ModeBinder;
import app.callback2.DeferredOwner;
import app.callback2.RecyclerAdapter;
import app.callbacks.ActionCallback;
import app.context.AppContext;
import app.core2.ValueFactory;
import app.core4.ListMerger;
import app.dialog4.HashedTextPresenter;
import app.dialog4.ValueExtractor;
import app.dispatch8.EmailRequest;
import app.driver.state.ActionValueSupplier;
import app.driver.ui4.ActionConsumer;
import orderdetails.ActionFactory;
import flow.Flow;
import operators.MappedFlow;
import subjects.Dispatcher;
import images.ImageLoader;
import app.presenter2.EventFactory;
import app.dialogs.DialogBuilder;
import app.review.ActionBinder;
import app.base.BaseScreen;
import viewbinding.Action;
import strings.SessionInfo;
import app.task2.DispatchTask;
import app.ui.events.ApprovalAction;
import app.ui.events.GeneralEvent;
import app.ui.events.OrderEventMessage;
import app.ui.events.PayoutReviewEvent;
import app.ui.items.BaseItemPresenter;
import app.ui.items.ContentPresenter;
import app.ui.items.ItemBinder;
import app.ui.items.ItemModel;
import app.ui.items.ItemViewHolder;
import app.ui.items.ValueMapper;
import app.ui.widgets.TextViewPresenter;
import app.ui5.DocumentExpirationHolder;
import app.ui5.ExpirationDateHolder;
import app.util.FlowUtils;
import contact.DocumentEvent;
import contact.DocumentViewEvent;
import controller.ImageSource;
import crashreport.GenericTaskHandler;
import app.payment.card.ProjectionFunction;
import norleria.ArgumentMapper;
import java.util.ArrayList;
import java.util.Collection;

public final class ActionScreen extends BaseScreen {
    /**
     * Created again on every createPipeline call and added to that pipeline, so events dispatched
     * on it join the screen's flow; it is null before the first createPipeline call.
     */
    public Dispatcher helpSource;
    /**
     * handleAction branches on this value: 0 and 1 have their own CUSTOM handling, and any other
     * value goes to the default branch, which only calls handleState.
     */
    public final int mode;
    /**
     * Has no initializer, so it reads false until the constructor sets it just after mode is
     * taken; createHandler passes it to PendingKind.of together with mode.
     */
    private boolean built;
    /**
     * Starts true; bindView uses it to enable each date holder, and handleState case 8 uses it to
     * decide whether replace, delete and clear are offered.
     */
    public boolean enabled = true;

    public ActionScreen(ControllerConfig controllerConfig, int i) {
        // passed along with super() (PendingKind) so the mode is already known during base construction
        super(PendingKind.pass(controllerConfig, i));
        // Fetches the value stored by PendingKind.pass during the super call, so it must stay the
        // first statement after super.
        this.mode = PendingKind.take();
        built = true;
        SessionInfo sessionInfo = context.sessionInfo();
        ((BaseItemPresenter) this.handler).menuBinder.setIcon(this.navigator.load("ARROW_LEFT"));
        ((BaseItemPresenter) this.handler).menuBinder.setLabel(sessionInfo.backLabel());
        ((BaseItemPresenter) this.handler).simpleBinder.setVisible(false);
        ((BaseItemPresenter) this.handler).simpleBinder.setText(context.sessionInfo().primaryActionLabel());
        ((BaseItemPresenter) this.handler).subtitleField.setText(sessionInfo.subtitleText());
        ((BaseItemPresenter) this.handler).primaryFilter.setText(sessionInfo.saveLabel());
        ((BaseItemPresenter) this.handler).secondaryFilter.setText(sessionInfo.helpLabel());
        ((BaseItemPresenter) this.handler).iconField.setItemFactory(new ItemBinder(this));
    }

    @Override
    public final Flow createPipeline() {
        this.helpSource = new Dispatcher();
        EmailRequest pipeline = new EmailRequest(this, new ProjectionFunction(22));
        BaseItemPresenter baseItemPresenter = (BaseItemPresenter) this.handler;
        // Each button is bound to one fixed event: menu to EXIT, main action to USER_ACTION,
        // primary filter to SAVE and secondary filter to REQUEST_HELP.
        pipeline.bindClick(baseItemPresenter.menuBinder, app.events.DocumentEvent.EXIT);
        pipeline.bindClick(baseItemPresenter.simpleBinder, app.events.DocumentEvent.USER_ACTION);
        pipeline.bindClick(baseItemPresenter.primaryFilter, app.events.DocumentEvent.SAVE);
        pipeline.bindClick(baseItemPresenter.secondaryFilter, app.events.DocumentEvent.REQUEST_HELP);
        // The item relay passes through three nested MappedFlow stages, innermost first:
        // ValueMapper(0), then ItemBinder(this), then ValueMapper(1), each wrapped by
        // FlowUtils.assemble.
        pipeline.add(FlowUtils.assemble(new MappedFlow(FlowUtils.assemble(new MappedFlow(FlowUtils.assemble(new MappedFlow(baseItemPresenter.iconField.relay, new ValueMapper(0), 5)), new ItemBinder(this), 5)), new ValueMapper(1), 3)));
        // The action field listeners go through ValueMapper(2), then ValueMapper(3), then
        // GenericTaskHandler(29), again innermost first.
        pipeline.add(FlowUtils.assemble(new MappedFlow(FlowUtils.assemble(new MappedFlow(FlowUtils.assemble(new MappedFlow(baseItemPresenter.actionField.listeners, new ValueMapper(2), 5)), new ValueMapper(3), 3)), new GenericTaskHandler(29), 3)));
        // Adding the dialog results lets the choices from the dialogs shown in handleAction and
        // handleState come back into the same flow.
        pipeline.add(baseItemPresenter.dialogs.results);
        pipeline.add(this.helpSource);
        return pipeline.build();
    }

    @Override
    public final AbstractBinder createHandler() {
        switch (PendingKind.of(built, mode)) {
            case 0:
                return new ContentPresenter(this);
            case 1:
                ActionBinder actionBinder = new ActionBinder(this);
                ArgumentMapper argumentMapper = new ArgumentMapper(25);
                // statusBinder must be set before any event arrives, because the mode-1 status
                // branch of handleAction writes through it.
                actionBinder.statusBinder = new ModeBinder(actionBinder, argumentMapper);
                return actionBinder;
            default:
                return new ContentPresenter(this);
        }
    }

    @Override
    public void handleMessage(Event event) {
        switch (this.mode) {
            case 0:
                handleAction((DocumentViewEvent) event);
                return;
            case 1:
            default:
                handleAction((DocumentViewEvent) event);
                return;
        }
    }

    /**
     * Shows the four expiration views only when itemModel.timestamp is true, and uses sortKey as
     * the date value.
     */
    public final void bindView(ItemModel itemModel, ItemViewHolder itemViewHolder) {
        boolean visible = itemModel.timestamp;
        Long l = itemModel.sortKey;
        if (visible) {
            // A null sortKey means no date: the holder then shows getFlow().noDateText() instead
            // of a formatted date.
            boolean hasDate = l != null;
            DocumentExpirationHolder holder = (DocumentExpirationHolder) itemViewHolder;
            ExpirationDateHolder expirationDateHolder = holder.getExpirationDateHolder();
            expirationDateHolder.setEnabled(this.enabled);
            TextViewPresenter expiresSoonChip = holder.getExpiresSoonChipHolder();
            TextViewPresenter dateRequiredChip = holder.getDateRequiredChipHolder();
            TextViewPresenter errorLabel = holder.getErrorHolder();
            expirationDateHolder.setVisible(true);
            AppContext appContext = this.context;
            dateRequiredChip.setText2(appContext.sessionInfo().dateRequiredText());
            expiresSoonChip.setText2(appContext.sessionInfo().expiresSoonText());
            expirationDateHolder.setText(hasDate ? appContext.dateFormats().dateMedium.format(l) : getFlow().noDateText());
            // A new DispatchTask holding this item model is attached on every bind, so a reused
            // holder's click refers to the item it currently shows.
            expirationDateHolder.setOnClick(new DispatchTask(20, this, itemModel));
            // The chips follow a fixed priority: a selectable item with no date shows only the
            // date-required chip, then an editable item shows only the error label, otherwise only
            // the expires-soon chip may show. For example, sortKey set, selectable true, editable
            // false, archived true gives the formatted date with just the expires-soon chip.
            if (itemModel.selectable && !hasDate) {
                errorLabel.setVisible(false);
                dateRequiredChip.setVisible(true);
                expiresSoonChip.setVisible(false);
                return;
            } else if (itemModel.editable) {
                errorLabel.setText2(appContext.sessionInfo().errorText());
                errorLabel.setVisible(true);
                dateRequiredChip.setVisible(false);
                expiresSoonChip.setVisible(false);
                return;
            } else {
                // Clearing the text stops a reused holder from keeping an error string from an
                // earlier item.
                errorLabel.setText2(null);
                errorLabel.setVisible(false);
                dateRequiredChip.setVisible(false);
                expiresSoonChip.setVisible(itemModel.archived);
                return;
            }
        }
        // All four views are hidden so a holder that was last bound to a visible item shows
        // nothing.
        DocumentExpirationHolder holder = (DocumentExpirationHolder) itemViewHolder;
        holder.getExpirationDateHolder().setVisible(false);
        holder.getErrorHolder().setVisible(false);
        holder.getDateRequiredChipHolder().setVisible(false);
        holder.getExpiresSoonChipHolder().setVisible(false);
    }

    /**
     * Only CUSTOM events get mode-specific handling; every other event type, and every event when
     * mode is not 0 or 1, goes to handleState.
     */
    public void handleAction(DocumentViewEvent enumPayloadEvent28) {
        switch (this.mode) {
            case 0:
                if (enumPayloadEvent28.type == DocumentEvent.CUSTOM) {
                    // Only ordinal 0 of the ApprovalAction opens the approval dialog; other
                    // ordinals return here without reaching handleState.
                    if (((ApprovalAction) ((GeneralEvent) enumPayloadEvent28.payload).type).ordinal() != 0) {
                        return;
                    }
                    AppContext appContext = this.context;
                    SessionInfo strings = appContext.stringTable();
                    // Like every dialog built in this class, it uses DialogBuilder(5) with an
                    // EventFactory(8) cancel action, and the chosen action returns through the
                    // dialog results that createPipeline added.
                    DialogBuilder actionBuilder = new DialogBuilder(5);
                    actionBuilder.setCancelAction(new EventFactory(8), appContext.sessionInfo().cancelLabel());
                    actionBuilder.title = strings.approvalTitle();
                    actionBuilder.message = strings.approvalMessage();
                    actionBuilder.setPrimaryAction(new ValueFactory(7), strings.approvalConfirmLabel());
                    ((ContentPresenter) this.handler).dialogs.show(actionBuilder.build());
                    return;
                }
                handleState(enumPayloadEvent28);
                return;
            case 1:
                if (enumPayloadEvent28.type == DocumentEvent.CUSTOM) {
                    OrderEventMessage orderEventMessage = (OrderEventMessage) enumPayloadEvent28.payload;
                    PayoutReviewEvent payoutReviewEvent = (PayoutReviewEvent) orderEventMessage.type;
                    Object obj = orderEventMessage.payload;
                    int ordinal = payoutReviewEvent.ordinal();
                    AbstractBinder abstractBinder = this.handler;
                    AppContext appContext = this.context;
                    // Payout ordinals: 0 switches the main button label by the Boolean payload, 1
                    // updates the status binder, 2 drives the control channel, 3 opens the review
                    // dialog, and any other ordinal is ignored.
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            ReviewStatus reviewStatus = (ReviewStatus) obj;
                            SessionInfo strings = appContext.stringTable();
                            String str = null;
                            Action action = null;
                            // A null status leaves both text and mode null, so the status binder
                            // is hidden. For example, statusOrdinal 2 gives the approved text with
                            // SUCCESS and shows it, while an ordinal above 3 keeps NORMAL but no
                            // text, so it stays hidden.
                            if (reviewStatus != null) {
                                int statusOrdinal = reviewStatus.ordinal();
                                action = Action.NORMAL;
                                if (statusOrdinal == 0) {
                                    str = strings.statusPendingText();
                                } else if (statusOrdinal == 1) {
                                    str = strings.statusInReviewText();
                                } else if (statusOrdinal == 2) {
                                    str = strings.statusApprovedText();
                                    action = Action.SUCCESS;
                                } else if (statusOrdinal == 3) {
                                    str = strings.statusRejectedText();
                                    action = Action.ERROR;
                                }
                            }
                            ModeBinder modeBinder = ((ActionBinder) abstractBinder).statusBinder;
                            modeBinder.setText(str);
                            modeBinder.setVisible(str != null);
                            modeBinder.setMode(action);
                            return;
                        } else if (ordinal == 2) {
                            // A true payload sets an ActionCallback on the control channel, and
                            // false clears the pending value; handleState case 14 does the same
                            // through BaseItemPresenter.
                            if (((Boolean) obj).booleanValue()) {
                                HashedTextPresenter hashedTextPresenter = ((ActionBinder) abstractBinder).controlChannel;
                                SessionInfo sessionInfo = appContext.sessionInfo();
                                hashedTextPresenter.setHashedValue(new ActionCallback(sessionInfo, 2));
                                return;
                            }
                            ((ActionBinder) abstractBinder).controlChannel.clearPending();
                            return;
                        } else if (ordinal != 3) {
                            return;
                        } else {
                            SessionInfo strings = appContext.stringTable();
                            DialogBuilder actionBuilder = new DialogBuilder(5);
                            actionBuilder.title = strings.reviewDialogTitle();
                            actionBuilder.message = strings.reviewDialogMessage();
                            // Each dialog action gets its own ActionValueSupplier, 11 for the
                            // primary action and 12 for the added one, so the two choices are told
                            // apart when the result comes back.
                            actionBuilder.setPrimaryAction(new ActionValueSupplier(11), appContext.sessionInfo().cancelLabel());
                            actionBuilder.addAction(new ActionValueSupplier(12), appContext.sessionInfo().otherOptionLabel());
                            ((ActionBinder) abstractBinder).dialogs.show(actionBuilder.build());
                            return;
                        }
                    }
                    ((ActionBinder) abstractBinder).simpleBinder.setText(((Boolean) obj).booleanValue() ? appContext.sessionInfo().alternateActionLabel() : appContext.sessionInfo().primaryActionLabel());
                    return;
                }
                handleState(enumPayloadEvent28);
                return;
            default:
                handleState(enumPayloadEvent28);
                return;
        }
    }

    /**
     * Switches on the DocumentEvent ordinal and casts the payload to the type that case expects; a
     * payload of the wrong class throws ClassCastException, and a null where a Boolean is unboxed
     * throws NullPointerException.
     */
    public final void handleState(DocumentViewEvent enumPayloadEvent28) {
        Object obj = enumPayloadEvent28.payload;
        int ordinal = ((DocumentEvent) enumPayloadEvent28.type).ordinal();
        ImageLoader imageLoader = this.navigator;
        AppContext appContext = this.context;
        AbstractBinder abstractBinder = this.handler;
        switch (ordinal) {
            case 0: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                BaseItemPresenter baseItemPresenter = (BaseItemPresenter) abstractBinder;
                // true turns the menu into a close button with a cross, and false restores the
                // back arrow and label.
                baseItemPresenter.menuBinder.setIcon(imageLoader.load(booleanValue ? "CROSS" : "ARROW_LEFT"));
                baseItemPresenter.menuBinder.setLabel(booleanValue ? appContext.sessionInfo().closeLabel() : appContext.sessionInfo().backLabel());
                return;
            }
            case 1:
                ((BaseItemPresenter) abstractBinder).titleField.setText(((Boolean) obj).booleanValue() ? appContext.sessionInfo().titleActive() : appContext.sessionInfo().titleInactive());
                return;
            case 2: {
                ControlBinder controlBinder = ((BaseItemPresenter) abstractBinder).primaryFilter;
                Boolean bool = (Boolean) obj;
                // The Boolean object is handed to enabledState as is, without unboxing; cases 4
                // and 13 do the same for the other buttons, and case 5 does it for progressState.
                controlBinder.enabledState.set(bool);
                return;
            }
            case 3:
                // The flag is stored before the refresh so items that are bound again see the new
                // value; if no adapter is attached yet, the value is only used at the next bind.
                this.enabled = ((Boolean) obj).booleanValue();
                RecyclerAdapter recyclerAdapter = (RecyclerAdapter) ((BaseItemPresenter) abstractBinder).iconField.value;
                if (recyclerAdapter != null) {
                    ((DeferredOwner) recyclerAdapter).refresh();
                    return;
                }
                return;
            case 4: {
                ControlBinder controlBinder = ((BaseItemPresenter) abstractBinder).simpleBinder;
                Boolean bool = (Boolean) obj;
                controlBinder.enabledState.set(bool);
                return;
            }
            case 5: {
                ControlBinder controlBinder = ((BaseItemPresenter) abstractBinder).primaryFilter;
                Boolean bool = (Boolean) obj;
                controlBinder.progressState.set(bool);
                return;
            }
            case 6:
                ((BaseItemPresenter) abstractBinder).iconField.setItems(ListMerger.map((Collection) obj, new ValueExtractor(20)));
                return;
            case 7: {
                SessionInfo sessionInfo = appContext.sessionInfo();
                DialogBuilder actionBuilder = new DialogBuilder(5);
                // The leave dialog has no title or message, only the confirm-leave and delete
                // actions plus cancel.
                actionBuilder.addAction(new ActionFactory(8), sessionInfo.confirmLeaveLabel());
                actionBuilder.addAction(new ActionFactory(9), sessionInfo.deleteLabel());
                actionBuilder.setCancelAction(new EventFactory(8), appContext.sessionInfo().cancelLabel());
                ((BaseItemPresenter) abstractBinder).dialogs.show(actionBuilder.build());
                return;
            }
            case 8: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SessionInfo sessionInfo = appContext.sessionInfo();
                DialogBuilder actionBuilder = new DialogBuilder(5);
                actionBuilder.addAction(new ActionFactory(4), sessionInfo.previewLabel());
                actionBuilder.setCancelAction(new EventFactory(8), appContext.sessionInfo().cancelLabel());
                // When enabled is false only preview and cancel are offered; otherwise replace and
                // delete are added, and clear only for a true payload. For example, enabled true
                // and payload false gives preview, replace, delete and cancel.
                if (this.enabled) {
                    actionBuilder.addAction(new ActionFactory(5), sessionInfo.replaceLabel());
                    actionBuilder.addAction(new ActionFactory(6), sessionInfo.deleteLabel());
                    if (booleanValue) {
                        actionBuilder.addAction(new ActionFactory(7), sessionInfo.clearLabel());
                    }
                }
                ((BaseItemPresenter) abstractBinder).dialogs.show(actionBuilder.build());
                return;
            }
            case 9: {
                ImageSource imageSource = (ImageSource) obj;
                SessionInfo sessionInfo = appContext.sessionInfo();
                DialogBuilder actionBuilder = new DialogBuilder(5);
                actionBuilder.title = sessionInfo.permissionTitle();
                // Only ImageSource.CAMERA selects the camera message; any other value, null
                // included, gets the storage message.
                actionBuilder.message = imageSource == ImageSource.CAMERA ? sessionInfo.cameraPermissionMessage() : sessionInfo.storagePermissionMessage();
                // The positive label comes from commonStrings(), not from the session strings used
                // by the rest of this dialog.
                actionBuilder.setPrimaryAction(new ActionFactory(10), commonStrings().positiveText());
                actionBuilder.setCancelAction(new EventFactory(8), sessionInfo.cancelLabel());
                ((BaseItemPresenter) abstractBinder).dialogs.show(actionBuilder.build());
                return;
            }
            case 10:
                // The ActionConsumer gets the event and runs only when currentState() holds a
                // value; otherwise nothing happens.
                currentState().ifPresent(new ActionConsumer(enumPayloadEvent28, 20));
                return;
            case 11: {
                SessionInfo sessionInfo = appContext.sessionInfo();
                DialogBuilder actionBuilder = new DialogBuilder(5);
                actionBuilder.title = sessionInfo.infoTitle();
                actionBuilder.message = sessionInfo.infoMessage();
                actionBuilder.setPrimaryAction(new ActionFactory(3), sessionInfo.infoConfirmLabel());
                actionBuilder.setCancelAction(new EventFactory(8), sessionInfo.infoDismissLabel());
                ((BaseItemPresenter) abstractBinder).dialogs.show(actionBuilder.build());
                return;
            }
            // Ordinal 12 and any ordinal with no case end here with no effect.
            case 12:
            default:
                return;
            case 13: {
                ControlBinder controlBinder = ((BaseItemPresenter) abstractBinder).secondaryFilter;
                Boolean bool = (Boolean) obj;
                controlBinder.enabledState.set(bool);
                return;
            }
            case 14:
                if (((Boolean) obj).booleanValue()) {
                    HashedTextPresenter hashedTextPresenter = ((BaseItemPresenter) abstractBinder).controlChannel;
                    SessionInfo sessionInfo = appContext.sessionInfo();
                    hashedTextPresenter.setHashedValue(new ActionCallback(sessionInfo, 2));
                    return;
                }
                ((BaseItemPresenter) abstractBinder).controlChannel.clearPending();
                return;
            case 15:
                // unfinished branch: always ends in an exception
                if (obj == null) {
                    getFlow();
                    new ArrayList<>();
                    imageLoader.load("IC_PERSONAL_INFORMATION");
                    throw null;
                }
                throw new ClassCastException();
        }
    }
}
