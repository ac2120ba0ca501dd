/*
 * Screen for the driver's job list. createHandler builds an OrderFragment and attaches binders to
 * its selectors. createPipeline casts this.handler to that presenter and turns clicks, toggles,
 * filter picks and job taps into JobListEvent values. It merges those with the jobsList dispatcher
 * and the dialog results into one flow. handleMessage receives screen events and dispatches on the
 * ordinal of their FilterAction type. It updates the same binders, rebuilds the per-day job
 * sections, or shows dialogs and error panels.
 */
package app.offers;

import app.actions.ActionItem;
import app.alerts.ErrorFormat;
import app.api.OrderDetails;
import app.base.BaseScreen;
import app.binding2.PresenterFactory;
import app.binding4.AbstractBinder;
import app.binding4.ButtonBinder;
import app.binding4.ProgressBinder;
import app.binding4.SectionedListBinder;
import app.binding4.ListSectionBinder;
import app.binding4.TitleBinder;
import app.booking3.Booking;
import controller.ControllerConfig;
import event.Event;
import subjects.Dispatcher;
import app.chat.LongKeyExtractor;
import app.context.AppContext;
import app.core4.ListMerger;
import app.core4.SortedList;
import app.dialogs.DialogBuilder;
import dialogs.DialogState;
import app.dispatch7.RequestBuilder;
import app.dispatch8.EmailRequest;
import app.driver.event.JobListEvent;
import app.factory3.ConstantFactory;
import flow.Flow;
import operators.MappedFlow;
import app.list2.ItemMapper;
import app.logging.ServiceSupplier;
import app.model3.DistanceUnit;
import app.presenter2.EventFactory;
import app.support.CallbackHandler;
import app.ui.events.FilterAction;
import app.ui.events.OrderList;
import app.ui.events.PaymentScreenEvent;
import app.ui.model.ButtonSpec;
import app.ui.model.ButtonStyle;
import app.util.FlowUtils;
import dranonor.ActivityFieldGetter;
import messages.RideWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class JobListFragment extends BaseScreen {
    
    /**
     * Set only by event case 8 from the event payload.
     */
    public DistanceUnit actionHandler;
    
    /**
     * Created anew on every createPipeline call and merged into the built flow, so anything
     * dispatched here joins the screen's event stream.
     */
    public Dispatcher jobsList;
    
    public RequestBuilder filterState;
    
    public final @Override Flow createPipeline() {
        this.jobsList = new Dispatcher();
        final PresenterFactory eventFactory = new PresenterFactory(10);
        EmailRequest request = new EmailRequest(this, eventFactory);
        final OrderFragment typedPresenter = (OrderFragment) this.handler;
        request.onClick(typedPresenter.menuBinder, JobListEvent.EXIT);
        request.bindToggle(typedPresenter.paymentSelector, JobListEvent.ENABLE_PREORDERS_WHEN_OFFLINE);
        // Filter choices pass through a mapping step before ValueExtractor(1) pulls out the value
        // sent with SET_FILTER.
        final Flow setFilterFlow = FlowUtils.asFlow(new MappedFlow(typedPresenter.fareSelector.relay, new CallbackHandler(20), 1));
        final ValueExtractor setFilterProcessor = new ValueExtractor(1);
        request.onEmit(setFilterFlow, JobListEvent.SET_FILTER, setFilterProcessor);
        final Dispatcher showJobDetailsFlow = typedPresenter.mapController.relay;
        final ValueExtractor showJobDetailsProcessor = new ValueExtractor(0);
        request.onEmit(showJobDetailsFlow, JobListEvent.SHOW_JOB_DETAILS, showJobDetailsProcessor);
        // Merging the dispatcher and the dialog results means their events arrive in the same
        // built flow as the UI events above.
        request.merge(this.jobsList);
        request.merge(typedPresenter.dialogs.results);
        return request.build();
    }
    
    public JobListFragment(ControllerConfig config) {
        super(config);
    }
    
    public final @Override void handleMessage(Event event) {
        // Dispatch is by enum ordinal, so reordering the FilterAction constants changes which case
        // handles each event.
        final int getter = ((FilterAction) ((PaymentScreenEvent) event).type).ordinal();
        final OrderFragment orderFragment = (OrderFragment) this.handler;
        final AppContext appContext = this.context;
        switch(getter) {
            case 0:
                final Boolean offline = (Boolean) ((PaymentScreenEvent) event).payload;
                // Unboxing a null payload here throws NullPointerException before any view is
                // touched.
                final boolean offlineValue = offline;
                orderFragment.controlBinder.loading.set(offline);
                // While offline is true the loading flag is set and the toggle is disabled; false
                // clears loading and re-enables it.
                orderFragment.paymentSelector.setEnabled(!offlineValue);
                break;
            case 1:
                orderFragment.paymentSelector.setChecked((Boolean) ((PaymentScreenEvent) event).payload);
                break;
            case 2:
                final OrderList orders = (OrderList) ((PaymentScreenEvent) event).payload;
                orderFragment.fareSelector.setItems(ListMerger.mapAll(orders.orders, new ItemMapper(1, this, orders)));
                break;
            case 3:
                final Collection jobs = (Collection) ((PaymentScreenEvent) event).payload;
                // An empty collection hides the job list and shows the vehicle and extra selectors
                // instead; any jobs reverse both.
                boolean hasJobs = !jobs.isEmpty();
                orderFragment.mapController.setVisible(hasJobs);
                final SectionedListBinder controller = orderFragment.mapController;
                final SortedList list = new SortedList(Comparator.comparingLong(new LongKeyExtractor(1)));
                final HashMap groupedJobs = new HashMap();
                final Iterator firstCollection = jobs.iterator();
                while (firstCollection.hasNext()) {
                    final Booking job = (Booking) firstCollection.next();
                    final RideWrapper ride = (RideWrapper) job;
                    final OrderDetails orderDetails = ride.getDriver();
                    // Day key is (timezone offset + wait time) / 86,400,000 ms. For example,
                    // offset 0 and wait 90,000,000 give day 1. Java division truncates toward
                    // zero, so -1 ms and +1 ms both land in day 0.
                    final long orderTimezoneOffset = (orderDetails != null ? orderDetails.timezoneOffset : 0L) + ride.getWaitTime();
                    // Jobs are grouped per day.
                    final List jobListForDay = (List) groupedJobs.computeIfAbsent(Long.valueOf(orderTimezoneOffset / 86400000L), new ItemMapper(2, list, job));
                    // Each row gets its own ServiceSupplier, which JobItem calls for its formatter
                    // on construction and on every comparison.
                    jobListForDay.add(new JobItem(((Booking) job), new ServiceSupplier(this, 2)));
                }
                // Sections are taken from the sorted list, not from the map, so their order
                // follows that list's long key.
                controller.setSections(((ArrayList) list.items));
                orderFragment.vehicleSelector.setVisible(!hasJobs);
                orderFragment.extraSelector.setVisible(!hasJobs);
                break;
            case 4:
                // The current dialog is closed first so that the confirmation replaces it rather
                // than stacking on it.
                orderFragment.dialogs.dismissCurrent();
                final DialogBuilder request = new DialogBuilder(5);
                request.title = this.getComponent().dialogTitle();
                request.message = this.getComponent().dialogMessage();
                request.positiveButton(new ConstantFactory(10), this.getComponent().confirmText());
                request.negativeButton(new EventFactory(8), appContext.strings().cancelText());
                request.neutralButton(new EventFactory(8), appContext.strings().cancelText());
                final DialogState networkRequest = request.build();
                orderFragment.dialogs.show(networkRequest);
                break;
            case 5:
                final ProgressBinder progressBinder = orderFragment.dialogs;
                final EventFactory eventFactory = new EventFactory(8);
                final String refreshButtonText = appContext.strings().retryText();
                final ButtonSpec refreshButtonSpec = new ButtonSpec(refreshButtonText, ButtonStyle.PRIMARY);
                final ActionItem refreshAction = new ActionItem(eventFactory, refreshButtonSpec);
                // Cases 5 and 6 build the same retry button and differ only in the error text
                // shown.
                ErrorFormat.showError(null, this.getComponent().loadErrorText(), refreshAction, progressBinder);
                break;
            case 6:
                final ProgressBinder progressBinder2 = orderFragment.dialogs;
                final EventFactory eventFactory2 = new EventFactory(8);
                final String refreshButtonText2 = appContext.strings().retryText();
                final ButtonSpec refreshButtonSpec2 = new ButtonSpec(refreshButtonText2, ButtonStyle.PRIMARY);
                final ActionItem refreshAction2 = new ActionItem(eventFactory2, refreshButtonSpec2);
                ErrorFormat.showError(null, this.getComponent().retryErrorText(), refreshAction2, progressBinder2);
                break;
            case 7:
                final DialogBuilder request3 = new DialogBuilder(5);
                request3.neutralButton(new ConstantFactory(9), appContext.strings().okText());
                request3.title = this.getComponent().noticeTitle();
                request3.positiveButton(new EventFactory(8), appContext.strings().retryText());
                final DialogState networkRequest2 = request3.build();
                // Unlike case 4, nothing is dismissed first, so this notice is shown while any
                // current dialog is still there.
                orderFragment.dialogs.show(networkRequest2);
                break;
            case 8:
                this.actionHandler = (DistanceUnit) ((PaymentScreenEvent) event).payload;
                break;
            default:
                // Ordinals above 8 are ignored.
                return;
        }
    }
    
    /**
     * The selectors differ only in their binder type and the index of the field getter each is
     * built against. The payment selector comes from createHidden instead of a constructor.
     */
    public final @Override AbstractBinder createHandler() {
        final OrderFragment presenter = new OrderFragment(this);
        final ActivityFieldGetter getter = new ActivityFieldGetter(23);
        presenter.pickupSelector = new TitleBinder(presenter, getter);
        final ActivityFieldGetter getter2 = new ActivityFieldGetter(24);
        presenter.dropoffSelector = new TitleBinder(presenter, getter2);
        final ActivityFieldGetter getter3 = new ActivityFieldGetter(25);
        presenter.paymentSelector = presenter.createHidden(getter3);
        final ActivityFieldGetter getter4 = new ActivityFieldGetter(26);
        presenter.fareSelector = new ListSectionBinder(presenter, getter4);
        final ActivityFieldGetter getter5 = new ActivityFieldGetter(27);
        presenter.vehicleSelector = new ButtonBinder(presenter, getter5);
        final ActivityFieldGetter getter6 = new ActivityFieldGetter(28);
        presenter.extraSelector = new TitleBinder(presenter, getter6);
        final ActivityFieldGetter getter7 = new ActivityFieldGetter(29);
        presenter.mapController = new SectionedListBinder(presenter, getter7);
        return presenter;
    }
}
