/*
 * Drives two screens from one presenter chosen by variant: 0 is a tariff list with a menu icon and
 * a save button, and any other value is a location-services screen with an alert dialog.
 * createHandler builds the binder that createPipeline and handleMessage cast back to the variant's
 * type. Clicks, dialog results and eventSubject are merged into the pipeline, handleMessage writes
 * incoming messages into the binder, and onEvent turns the alert's result into a confirmation
 * event on eventSubject.
 */
package driver.locationpolicy

import app.actions2.ActionDispatcher
import app.api.Tariff
import app.base.BaseScreen
import app.binding4.AbstractBinder
import app.binding4.LabelBinder
import app.binding4.ListSectionBinder
import app.binding4.SimpleBinder
import app.binding4.TitleBinder
import app.common.ValueMapper
import app.confirm.ConfirmBinder
import app.core3.ActivityFieldGetter
import app.dispatch8.EmailRequest
import app.driver.event.ChannelEvent
import app.driver.event.ConfirmationMessage
import app.driver.event.LocationPolicyEvent
import app.location.permission.LocationPermissionListener
import app.ui.events.ChannelListEvent
import app.ui.events.ChannelEventMessage
import app.ui.events.OrderSnapshot
import app.ui.events.LocationPolicyEvent as LocationServicesEvent
import app.ui.events.LocationServicesMessage
import app.ui.model.ButtonSpec
import app.ui.model.DialogType
import app.ui.model.ListView
import ui.ControllerView as ScreenHost
import app.util.FlowUtils
import app.callbacks.ActionCallback
import com.movi.taxi.partner.R
import com.lanviren.taxi.driver.view.DriverTurnOnLocationServicesActivity
import controller.ControllerConfig
import controller.PendingKind
import event.Event
import subjects.Dispatcher
import payment.presentation.PaymentViewExtractor as FieldMapper
import flow.Flow
import format.TariffFormatter
import graph.DialogRequest
import app.collections.ListConstants
import pairs.PairedList
import kp.PairMapperFactory
import q50.e0_2 as DispatcherMapper
import java.util.Arrays

class LocationPolicyPresenter(cc: ControllerConfig, variant: Int) : BaseScreen(PendingKind.pass(cc, variant)) {

    // The base constructor calls createHandler/createPipeline before this class's fields are set:
    // the variant goes along with super()'s argument (controller.PendingKind) and is read there until built.
    private val kind: Int = PendingKind.take()
    /**
     * While the base constructor runs, this field still holds the JVM default false and kind holds
     * 0, because these initializers have not run yet.
     */
    private var built = true
    val variant: Int get() = PendingKind.of(built, kind)

    /**
     * Assigned in createPipeline; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventSubject: Dispatcher<Any?>

    /**
     * Casts both the message and the binder to the current variant's types, so a message of the
     * other variant's type throws ClassCastException.
     */
    override fun handleMessage(event: Event?) {
        val context = this.context
        val b = handler


        when (variant) {
            0 -> {
                val message = event as ChannelEventMessage
                val k = message.kind
                val data = message.payload
                when ((k as ChannelListEvent).ordinal) {
                    // A true payload puts the CROSS icon on the menu; false puts ARROW_LEFT.
                    0 -> (b as BroadcastState).menuBinder.dispatch(navigator.icon(if ((data as Boolean)) "CROSS" else "ARROW_LEFT"))
                    // One row per tariff, checked when its id is in selectedIds and flagged when
                    // its vehicle type differs from the order's; for tariffs of types X and Y with
                    // order X only the second is flagged, so the secondary title becomes visible,
                    // while an empty list hides it.
                    1 -> {
                        val state = data as OrderSnapshot
                        val list = ArrayList<ItemKey>()
                        var hasOtherKind = false
                        for (tariff in state.items as List<Tariff>) {
                            val session = context.session()
                            val text = TariffFormatter.format(tariff.vehicleType, tariff.tariffType, tariff.name, session)
                            val checked = state.selectedIds.contains(tariff.tariffId)
                            val otherKind = tariff.vehicleType != state.order
                            list.add(ItemKey(tariff.tariffId, text, checked, otherKind))
                            hasOtherKind = hasOtherKind or otherKind
                        }
                        ListConstants.count
                        val paired = PairedList(list, hasOtherKind)
                        val exitSaveBinder = b as BroadcastState
                        exitSaveBinder.mixer.setItems(paired.first as List<ItemKey>)
                        val controlBinder = exitSaveBinder.secondaryFilter
                        controlBinder.visibleValue.set(paired.second as Boolean)
                    }
                    // True installs an ActionCallback as the control channel's value; false clears
                    // its pending value.
                    2 -> if ((data as Boolean)) {
                        (b as BroadcastState).controlChannel.setHashedValue(ActionCallback(context.session(), 2))
                    } else {
                        (b as BroadcastState).controlChannel.clearPending()
                    }
                }
            }
            else -> {

                val message = event as LocationServicesMessage

                val action = message.first
                val data = message.second
                when ((action as LocationServicesEvent).ordinal) {
                    // The message text is resolved only when the state holds a host screen, which
                    // must be a DriverTurnOnLocationServicesActivity; otherwise null goes to the
                    // dialog host. The boolean payload sets the control button's visibility.
                    0 -> {
                        val confirmBinder = b as ConfirmBinder
                        val dialogHost = confirmBinder.dialogHost
                        val host = state.state as ScreenHost?
                        val text: String?
                        if (host != null) {
                            text = (host as LocationPermissionListener as DriverTurnOnLocationServicesActivity).resources
                                .getString(R.string.General_LocationAccessType_Message_Android)
                        } else {
                            text = null
                        }
                        dialogHost.dispatch(text)
                        confirmBinder.controlBinder.visibleValue.set(data as Boolean)
                    }
                    // Shows a one-button alert whose single spec is also its default; the
                    // "locationPolicyDialog" tag is what onEvent matches.
                    1 -> {
                        val text = data as String
                        val title = context.session().describe()
                        val body = component().describe(text)
                        val spec = connector.defaultSpec as ButtonSpec
                        connector.show(DialogRequest("locationPolicyDialog", DialogType.ALERT, title,
                                body, Arrays.asList(spec),
                                spec, null))
                    }
                    // Runs the ActionDispatcher on the current state only when one is present.
                    2 -> currentState().ifPresent(ActionDispatcher(8))
                }
            }
        }
    }

    /**
     * Only variant 1 reacts here: any result from the location policy alert, whichever button was
     * chosen, pushes a CONFIRM_LOCATION_POLICY message into eventSubject, which the pipeline
     * merged in.
     */
    override fun onEvent(action: String?, result: ButtonSpec?, listView: ListView?) {
        when (variant) {
            1 ->  {
                if ("locationPolicyDialog" == action) {
                    eventSubject.onNext(ConfirmationMessage(LocationPolicyEvent.CONFIRM_LOCATION_POLICY, null))
                }
            }
        }
    }

    /**
     * Casts handler to the variant's binder, so createHandler must already have run; each call
     * creates a new eventSubject. Variant 0 maps the menu to EXIT and the left button to SAVE and
     * passes eventSubject through a mapper, while the other variant maps its two buttons and
     * merges dialog results and eventSubject directly.
     */
    override fun createPipeline(): Flow<*> {
        when (variant) {
            0 -> {
                eventSubject = Dispatcher()

                val builder = EmailRequest(this, PairMapperFactory(2))
                val eventBinder = handler as BroadcastState
                builder.onClick(eventBinder.menuBinder, ChannelEvent.EXIT)
                builder.onClick(eventBinder.leftPort, ChannelEvent.SAVE)
                builder.add(FlowUtils.create(DispatcherMapper(eventSubject, ValueMapper(10), 3)))
                return builder.build()
            }
            else -> {
                eventSubject = Dispatcher()

                val builder = EmailRequest(this, PairMapperFactory(9))
                val binder = handler as ConfirmBinder

                builder.onClick(binder.primaryButton, LocationPolicyEvent.PRIMARY_ACTION)
                builder.onClick(binder.controlBinder, LocationPolicyEvent.EXIT)
                builder.add(binder.dialogs.results)
                builder.add(eventSubject)
                return builder.build()
            }
        }

    }


    /**
     * Variant 0 gets a BroadcastState with two titles, the tariff list and the save button; the
     * other variant gets a ConfirmBinder with three text fields, a dialog host and two buttons.
     */
    override fun createHandler(): AbstractBinder {
        when (variant) {
            0 -> {
                val binder = BroadcastState(this)
                binder.filter = TitleBinder(binder, FieldMapper(7))
                binder.secondaryFilter = TitleBinder(binder, FieldMapper(8))
                binder.mixer = ListSectionBinder(binder, FieldMapper(9))
                binder.leftPort = SimpleBinder(binder, FieldMapper(10))
                return binder
            }
            else -> {
                val binder = ConfirmBinder(this)

                binder.title = TitleBinder(binder, ActivityFieldGetter(21))
                binder.label = LabelBinder(binder, ActivityFieldGetter(22))

                binder.subtitle = TitleBinder(binder, ActivityFieldGetter(23))

                binder.dialogHost = TitleBinder(binder, ActivityFieldGetter(24))

                binder.primaryButton = SimpleBinder(binder, ActivityFieldGetter(25))
                binder.controlBinder = SimpleBinder(binder, ActivityFieldGetter(26))
                return binder
            }
        }

    }
}
