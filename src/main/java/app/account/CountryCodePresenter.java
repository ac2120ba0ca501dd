/*
 * Shows a searchable list of phone country codes and records the user's pick. When the view
 * attaches, it sends the repository's current codes together with the initial search text. View
 * events then update the search text, store the chosen CountryCode (tracking it when an event
 * source was given), or simply close. The list is hosted by the RegistrationPresenter built in
 * initDependencies and returned from createHost.
 */
package app.account;

import ui.ControllerView;

import java.util.List;

import app.analytics.Analytics;
import app.analytics.EventSource;
import app.context.AppContext;
import app.events.PhoneCodeSearchEvent;
import contact.PhoneCodesContainer;
import appcomponent.AppComponent;
import app.connection.BaseConnectionManager;
import event.Event;
import app.driver.core.CountryCode;
import app.phone.PhoneCodeRepository;
import app.registration.RegistrationPresenter;
import app.platform.PlatformHandle;
import controller.BaseScreenController;
import app.shell.ComponentContainer;
import images.ImageLoader;
import app.tracking.CountryCodeParams;
import app.events.RideEvent;
import contact.SearchEvent;

public final class CountryCodePresenter extends BaseScreenController {
   public RegistrationPresenter countryCodeModel;
   /**
    * Stays null when the screen is closed without a pick (event ordinal 2).
    */
   public CountryCode selectedCountry;
   public final String searchText;
   /**
    * May be null; then the pick is not sent to analytics.
    */
   public final EventSource eventSource;
   public final String countryTag;

   public CountryCodePresenter(ComponentContainer container, String searchText, EventSource eventSource, String countryTag) {
      super(container);
      this.searchText = searchText;
      this.eventSource = eventSource;
      this.countryTag = countryTag;
      this.eventFactory = new ScreenFactory(8);
   }

   @Override
   public final void onViewAttached(ControllerView view) {
      super.onViewAttached(view);
      PhoneCodeRepository repository = this.processor.component.phoneCodes();
      // Takes whatever list the codes holder has at attach time, with searchText pre-filling the
      // filter.
      PhoneCodesContainer codes = new PhoneCodesContainer((List) repository.source.codes.getValue(), this.searchText);
      this.updateView(SearchEvent.SET_PHONE_CODES, codes);
   }

   @Override
   public final void onEvent(Event event) {
      Event data = (RideEvent) event;
      Enum kind = data.kind;
      Object payload = data.payload;
      // Ordinal 0 echoes the typed text back to the view, 1 is a pick and 2 is a dismissal without
      // a pick.
      switch (((PhoneCodeSearchEvent) kind).ordinal()) {
         case 0:
            this.updateView(SearchEvent.SET_SEARCH_TEXT, payload);
            break;
         case 1:
            CountryCode country = this.selectedCountry = (CountryCode) payload;
            EventSource source = this.eventSource;
            if (source != null) {
               String code = country.code;
               // The analytics parameters carry the chosen code, the event source and countryTag.
               Analytics.trackEvent("Phone_CountryCodeChoose", new CountryCodeParams(code, source, this.countryTag));
            }

            // selectedCountry is set before close, so it already holds the pick when the screen
            // closes.
            this.close();
            break;
         case 2:
            this.close();
            break;
         default:
            break;
      }
   }

   @Override
   public final BaseConnectionManager createHost() {
      return this.countryCodeModel;
   }

   @Override
   public final void initDependencies() {
      // The scheduler is fetched twice: one copy goes to RegistrationPresenter directly and the
      // other is wrapped in PlatformHandle.
      AppComponent platform = this.processor.component;
      AppContext appContext = platform.appContext();
      ob.a_2.d(appContext);
      d50.t_2 scheduler = platform.scheduler();
      ob.a_2.d(scheduler);
      ImageLoader tracker = platform.imageLoader();
      ob.a_2.d(tracker);
      d50.t_2 platformScheduler = platform.scheduler();
      ob.a_2.d(platformScheduler);
      PlatformHandle runtime = new PlatformHandle(platformScheduler);
      this.countryCodeModel = new RegistrationPresenter(appContext, scheduler, tracker, runtime);
   }
}
