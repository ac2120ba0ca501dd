/*
 * Drives an OrderScreen that shows a company list with taxi and shuttle options. createHandler
 * builds the screen and attaches its list and title binders. createPipeline merges the screen's
 * streams into one EmailRequest; events from the receiver's dispatcher go through ValueMapper 26
 * or 27 according to isTaxiEnabled. handleMessage updates the two flags and the views from
 * CompaniesEvent ordinals. Both pipeline and message handling cast super.handler to OrderScreen,
 * the type createHandler returns.
 */
package app.presenter2;

import java.util.List;

import app.callbacks.ActionCallback;
import app.binding4.AbstractBinder;
import app.binding4.ListSectionBinder;
import app.binding4.TitleBinder;
import app.booking.FieldExtractor;
import app.dialog4.HashedTextPresenter;
import app.dispatch8.EmailRequest;
import app.events.AccountLogoutEvent;
import strings.SessionInfo;
import app.ui.base2.BaseController;
import app.util.FlowUtils;
import app.context.AppContext;
import builders.RequestBuilder;
import contact.CompaniesEvent;
import contact.CompaniesViewEvent;
import event.Event;
import images.ImageLoader;
import kp.PairMapperFactory;
import mappers.ValueMapper;
import operators.MappedFlow;
import flow.Flow;
import d50.t_2;
import subjects.Dispatcher;

public final class OrderPresenter extends BaseController {
  /**
   * Starts false, is written by ordinal 2 in handleMessage, and is read by both FlagPredicates at
   * event time and by ordinal 4.
   */
  public boolean isTaxiEnabled;

  /**
   * Written by ordinal 3 and read only by ordinal 4 when it rebuilds the item list.
   */
  public boolean isShuttleEnabled;

  public OrderPresenter(t_2 scheduler, AppContext context, ImageLoader navigator) {
    super(scheduler, context, navigator);
  }

  @Override
  public final Flow createPipeline() {
    EmailRequest request=new EmailRequest(this, new PairMapperFactory(26));
    OrderScreen v=(OrderScreen)super.handler;
    Dispatcher receiverDispatcher=v.receiver.dispatcher;
    // The two predicates are complementary, so for any one flag value a receiver event passes only
    // one of the two mapped branches.
    FlagPredicate enabledPredicate=new FlagPredicate(this, 0);
    Flow enabledFlow=FlowUtils.wrap(new MappedFlow(receiverDispatcher, enabledPredicate, 5));
    ValueMapper enabledMapper=new ValueMapper(26);
    Flow enabledEvents=FlowUtils.wrap(new MappedFlow(enabledFlow, enabledMapper, 3));
    request.addFlow(enabledEvents);
    Dispatcher receiverDispatcher0=v.receiver.dispatcher;
    FlagPredicate disabledPredicate=new FlagPredicate(this, 1);
    Flow disabledFlow=FlowUtils.wrap(new MappedFlow(receiverDispatcher0, disabledPredicate, 5));
    ValueMapper disabledMapper=new ValueMapper(27);
    Flow disabledEvents=FlowUtils.wrap(new MappedFlow(disabledFlow, disabledMapper, 3));
    request.addFlow(disabledEvents);
    request.addEvent(v.navigator, AccountLogoutEvent.LOGOUT_ACCOUNT);
    Dispatcher relay=v.controller.relay;
    FieldExtractor companyExtractor=new FieldExtractor(15);
    // Only relay events of kind COMPANY_SELECTED join the pipeline, with their value taken by
    // FieldExtractor 15.
    request.addFlowFor(relay, AccountLogoutEvent.COMPANY_SELECTED, companyExtractor);
    request.addFlow(v.playingState.results);
    return request.build();
  }

  @Override
  public final AbstractBinder createHandler() {
    OrderScreen result=new OrderScreen(this);
    FieldExtractor listExtractor=new FieldExtractor(14);
    result.controller=new ListSectionBinder(result, listExtractor);
    FieldExtractor titleExtractor=new FieldExtractor(13);
    result.sideEffectHandler=new TitleBinder(result, titleExtractor);
    return result;
  }

  @Override
  public final void handleMessage(Event event) {
    // The event must be a CompaniesViewEvent whose kind is a CompaniesEvent. Any other type throws
    // ClassCastException at these casts.
    Event payloadEvent=(CompaniesViewEvent)event;
    Enum kind=payloadEvent.kind;
    Object payload=payloadEvent.payload;
    int ordinal=((CompaniesEvent)kind).ordinal();
    AppContext context=super.context;
    AbstractBinder view=super.handler;
    if (ordinal == 0) {
      HashedTextPresenter hashedText=((OrderScreen)view).controlChannel;
      SessionInfo session=context.getSessionInfo();
      hashedText.setHashedValue(new ActionCallback(session, 2));
      return;
    }
    if (ordinal == 1) {
      ((OrderScreen)view).controlChannel.clearPending();
      return;
    }
    if (ordinal == 2) {
      // The payload is unboxed into the boolean field, so a null payload throws
      // NullPointerException. The flag is stored before the listener hears it, so a predicate
      // reading it afterwards sees the new value.
      Boolean enabled=(Boolean)payload;
      this.isTaxiEnabled=enabled;
      ((OrderScreen)view).receiver.listener.onResult(enabled);
      return;
    }
    if (ordinal == 3) {
      Boolean enabled=(Boolean)payload;
      this.isShuttleEnabled=enabled;
      ((OrderScreen)view).navigator.listener.onResult(enabled);
      return;
    }
    if (ordinal == 4) {
      // Rebuilds the item list from the session and the enabled flags
      RequestBuilder requestBuilder=new RequestBuilder(5);
      requestBuilder.companyId=context.getSession().getCompanyId();
      requestBuilder.country=context.getSession().getCountry();
      // For example, with taxi true and shuttle false the list holds one item, EventFactory(0)
      // with the trip id. With both flags false it is built with no items.
      if (this.isTaxiEnabled) {
        requestBuilder.addItem(new EventFactory(0), context.getSession().getTripId());
      }
      if (this.isShuttleEnabled) {
        requestBuilder.addItem(new EventFactory(1), context.getSession().getProfileId());
      }
      ((OrderScreen)view).playingState.show(requestBuilder.build());
      return;
    }
    // Ordinal 5 is the last handled value. Any higher ordinal falls through without effect.
    if (ordinal == 5) {
      List items=(List)payload;
      items=app.core4.CompanyHolder.wrap(items);
      ((OrderScreen)view).controller.setItems(items);
    }
  }
}
