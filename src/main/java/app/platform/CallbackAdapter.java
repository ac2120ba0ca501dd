/*
 * Bundles many unrelated callbacks into one class: each instance keeps a kind number and a target
 * object, and every interface method switches on kind to pick a branch that casts the target and
 * the argument to the types that branch expects. The kind is fixed at construction, so one
 * instance serves one role. Calling a method whose switch has no case for that kind runs that
 * method's default branch, which casts the target to that branch's type. Branches cover selection
 * syncing, in-app message display, event posting to controllers, map overlay updates, DNS response
 * parsing, list cell binding, camera image handling, Firebase task results and filtering
 * predicates.
 */
package app.platform;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import app.lifecycle.ActivityTracker;
import binding.BindableAdapter;
import diff.DiffListener;
import app.base.BaseScreen;
import app.bindings.DisplayBindings;
import app.camera.ImageReader;
import app.camera.TagManagerServiceApi;
import app.camera2.CaptureSession;
import app.card.CardSummary;
import app.collections.SetDifference;
import app.core4.ListMerger;
import app.core4.GeoMath;
import pairs.PairedList;
import com.google.firebase.components.ComponentFactory;
import controller.BaseController;
import com.google.firebase.components.ComponentContainer;
import coroutines.CoroutineUtils;
import app.credit.CreditInfoPresenter;
import app.discovery.QuestionEntry;
import app.discovery.ResourceRecord;
import app.inappmessaging.InAppMessageModel;
import app.display.DisplayEvent;
import app.display.DisplayLimits;
import app.dns.ResponseQuestion;
import app.dns.DnsRecord;
import app.dns.DnsResponse;
import app.dns.DnsMessageCodec;
import app.dns.DnsRecordType;
import app.factory2.StreamHolder;
import app.alerts.ErrorFormat;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;
import app.gms.SurfaceConfig;
import app.list2.TransactionItem;
import app.list2.HeaderSection;
import app.notifications.ServiceLifecycleTask;
import navigation.NavigationInfo;
import app.observers.StateObserver;
import app.offers2.OfferCallback;
import app.offers2.OfferKey;
import app.gateway.PaymentMethodInfo;
import rx.Preloader;
import app.queue.QueueHolder;
import app.requests.SequenceScope;
import app.booking3.RouteSummary;
import app.timing.Throttler;
import app.suggest.Suggestion;
import app.selection.ScreenState;
import app.refresh.RefreshController;
import app.tasks.QueueTask;
import map.RadiusOverlay;
import app.connectivity.ScreenController;
import app.widget.SideMenuTextColorStyler;

import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar;
import com.google.firebase.messaging.e0_2;

import app.util.ImageProxyListener;
import app.util.IdleState;
import app.util.LoadingState;
import app.util.FlowUtils;

import app.driver.ui.ArrivedFragment;
import app.driver.ui.HintsPresenter;
import app.driver.ui.CheckoutScreen;
import app.driver.ui.FleetListPresenter;
import app.driver.ui.PromoScreenPresenter;

import functions.ResultListener;
import functions.ErrorListener;
import functions.CompletionListener;

import app.api.ApiUpdateTopUpPaymentOrderMessage;
import app.api.ApiPaymentOrder;
import app.api.DriverStatus;
import app.api.PaymentOrderStatus;
import app.api.InAppImage;
import app.api.InAppImageResponse;
import app.api.PromoPlacement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.function.Predicate;

import m50.g_2;

import app.ui.widgets.TextViewPresenter;
import app.ui.widgets.AvatarView;

import app.dispatch6.ClickTracker;
import app.campaign.CampaignResponseCache;
import app.campaign.ImpressionStore;
import app.campaign.Store;
import app.model.Clock;
import app.dispatch6.MessageBinding;

import app.ui5.AddressCellHolder;
import app.ui5.TextColorView;
import app.ui5.TransactionHolder;

import app.model3.Location;
import app.model3.LocationProvider;
import app.model3.Address2;
import app.model3.Waypoint;
import app.model3.MapPointType;

import app.ui.events.OrderScreenAction;
import app.ui.events.PromoScreenEvent;
import app.ui.events.SubscriptionSnapshot;
import app.ui.events.SubscriptionEvent;
import app.ui.events.SubscriptionInfoEvent;

public final class CallbackAdapter implements ResultListener, Resolver, ErrorListener, CompletionListener, Continuation,
        OnCompleteListener, BindableAdapter, ComponentFactory, ImageProxyListener, TagManagerServiceApi, Predicate {
    /**
     * Selects the branch in every switch below; a value with no case label falls to each method's
     * default branch.
     */
    public final int kind;
    /**
     * The object each branch acts on; its required type depends on kind and on which interface
     * method is called, and a mismatch fails with ClassCastException at the cast.
     */
    public final Object target;

    /**
     * Only the Suggestion is kept. Kind 23 has no case label in any method, so each method runs
     * its default branch; apply's default branch is the one that expects a Suggestion target.
     */
    public CallbackAdapter(HintsPresenter presenter, Suggestion lookup) {
        this.kind = 23;
        this.target = lookup;
    }

    /**
     * Consumer-style entry point: kinds 1, 3, 15, 18, 20, 21, 22, 24 and 25 have branches, and any
     * other kind treats the target as a ServiceLifecycleTask and the argument as a DriverStatus.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 1:
                {
                    RefreshController refreshController = (RefreshController) this.target;
                    Preloader preloader = (Preloader) obj;
                    // The Preloader argument is only cast; its arrival just triggers a refresh.
                    refreshController.refresh();
                    return;
                }
            case 3:
                {
                    ScreenState screenState = (ScreenState) this.target;
                    LinkedHashSet selectedItems = (LinkedHashSet) obj;
                    LinkedHashSet currentItems = (LinkedHashSet) screenState.selectedItems;
                    // The current and incoming sets are diffed; the removed and added fields of
                    // the result drive the update below, and the incoming set itself is never
                    // stored.
                    SetDifference difference = android.support.v4.media.session.a_2.e(currentItems, selectedItems);
                    LinkedHashSet removed = (LinkedHashSet) difference.removed;
                    LinkedHashSet added = (LinkedHashSet) difference.added;
                    boolean changed;
                    // If the difference neither adds nor removes items, the current set is left
                    // unchanged and no save is scheduled. Otherwise removals are applied before
                    // additions.
                    if (ListMerger.isNullOrEmpty(added) && ListMerger.isNullOrEmpty(removed)) {
                        changed = false;
                    } else {
                        // Removing before adding means an item present in both removed and added
                        // ends up in the set. For example, with removed {a} and added {c}, a
                        // current set {a, b} becomes {b, c}.
                        currentItems.removeAll(removed);
                        currentItems.addAll(added);
                        changed = true;
                    }
                    // Read after the merge, so it sees the updated set, and checked whether or not
                    // anything changed.
                    boolean shouldNotify = screenState.shouldNotify();
                    if (changed) {
                        ((Throttler) screenState.saveScheduler).schedule(0L);
                    }
                    if (shouldNotify) {
                        ((d60.b_2) screenState.selectionPublisher)
                                .onNext(new LinkedHashSet<>((LinkedHashSet) screenState.originalSelectedItems));
                    }
                    return;
                }
            case 15:
                {
                    eg.q_2 inAppMessageHandler = (eg.q_2) this.target;
                    DisplayEvent displayEvent = (DisplayEvent) obj;
                    FirebaseInAppMessagingDisplay firebaseInAppMessagingDisplay = inAppMessageHandler.display;
                    // With no display attached the event is dropped without any call.
                    if (firebaseInAppMessagingDisplay != null) {
                        InAppMessageModel content = displayEvent.content;
                        DisplayBindings displayBindings = inAppMessageHandler.bindings;
                        String campaignId = displayEvent.id;
                        // The binding combines the handler's bindings fields with this event's
                        // content and campaign id.
                        firebaseInAppMessagingDisplay.displayMessage(content,
                                new MessageBinding((ImpressionStore) displayBindings.tracker,
                                (Clock) displayBindings.actions, (Store) displayBindings.dismissHandler,
                                (CampaignResponseCache) displayBindings.errorHandler, (DisplayLimits) displayBindings.limits,
                                (ClickTracker) displayBindings.clicks, (eg.q_2.DataCollection) displayBindings.network, content,
                                campaignId));
                    }
                    return;
                }
            case 18:
                ((FleetListPresenter) this.target).addItem((CardSummary) obj);
                return;
            case 20:
                {
                    BaseController controller = (CheckoutScreen) this.target;
                    RouteSummary routeSummary = (RouteSummary) obj;
                    // Forwards the route summary as the payload of a SET_SUBSCRIPTIONS event.
                    controller.postEventWith(SubscriptionEvent.SET_SUBSCRIPTIONS, routeSummary);
                    return;
                }
            case 21:
                {
                    ArrivedFragment fragment = (ArrivedFragment) this.target;
                    Optional pickupTime = (Optional) obj;
                    BaseController parent = fragment.parent;
                    // An empty Optional still posts the event, with a null time.
                    String time = (String) pickupTime.orElse(null);
                    parent.postEventWith(OrderScreenAction.SET_PICKUP_TIME, time);
                    return;
                }
            case 22:
                {
                    BaseController controller = (PromoScreenPresenter) this.target;
                    Optional image = (Optional) obj;
                    // Nothing is posted for an empty Optional or a null URL.
                    if (image.isPresent()) {
                        String url = (String) image.get();
                        if (url != null) {
                            controller.postEventWith(PromoScreenEvent.SHOW_IMAGE, url);
                        }
                    }
                    return;
                }
            case 24:
                {
                    BaseController controller = (CheckoutScreen) this.target;
                    SubscriptionSnapshot snapshot = (SubscriptionSnapshot) obj;
                    controller.postEventWith(SubscriptionInfoEvent.SHOW_SUBSCRIPTION_INFO, snapshot);
                    return;
                }
            case 25:
                {
                    RadiusOverlay routeController = (RadiusOverlay) this.target;
                    Location gpsLocation = (Location) obj;
                    Location copy;
                    // A null location stays null on the overlay; otherwise the result of copy() is
                    // stored, not the caller's instance.
                    if (gpsLocation != null) {
                        copy = gpsLocation.copy();
                    } else {
                        copy = null;
                    }
                    routeController.location = copy;
                    // The circle is updated from the new location before the overlay refreshes.
                    routeController.updateCircle();
                    routeController.refresh(true, true);
                    return;
                }
            default:
                {
                    ServiceLifecycleTask lifecycleTask = (ServiceLifecycleTask) this.target;
                    DriverStatus driverStatus = (DriverStatus) obj;
                    ActivityTracker activityTracker = (ActivityTracker) lifecycleTask.subscription;
                    boolean ready;
                    // Only ONLINE, BUSY and BUSY_AVAILABLE_FOR_JOB count as ready; every other
                    // status, including null, gives false.
                    if (driverStatus != DriverStatus.ONLINE && driverStatus != DriverStatus.BUSY
                            && driverStatus != DriverStatus.BUSY_AVAILABLE_FOR_JOB) {
                        ready = false;
                    } else {
                        ready = true;
                    }
                    activityTracker.ready = ready;
                    Activity activity = activityTracker.activity;
                    // The ready flag above is stored regardless; the window is changed only while
                    // an activity is attached.
                    if (activity != null) {
                        // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        if (ready) {
                            activity.getWindow().addFlags(128);
                        } else {
                            activity.getWindow().clearFlags(128);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Function-style entry point: kinds 4, 5 and 17 have branches, and any other kind builds a
     * waypoint from a Suggestion target.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 4:
                {
                    PromoPlacement promoPlacement = (PromoPlacement) this.target;
                    ArrayList images = ((InAppImageResponse) obj).images;
                    Optional result = Optional.empty();
                    // Returns the first image whose inAppImageType equals the target placement; a
                    // null or empty list, or no match, gives an empty Optional. For images of
                    // types [A, B] and placement B, the loop skips A and returns Optional.of the B
                    // image.
                    if (images != null && !images.isEmpty()) {
                        Iterator iterator = images.iterator();
                        InAppImage inAppImage;
                        do {
                            if (!iterator.hasNext()) {
                                return result;
                            }
                            inAppImage = (InAppImage) iterator.next();
                        } while (inAppImage.inAppImageType != promoPlacement);
                        result = Optional.of(inAppImage);
                    }
                    return result;
                }
            case 5:
                {
                    QueueHolder queueHolder = (QueueHolder) this.target;
                    // The Preloader argument is only cast; the result wraps a task built over the
                    // holder's queue.
                    Preloader preloader = (Preloader) obj;
                    LinkedList queue = (LinkedList) queueHolder.queue;
                    QueueTask queueTask = new QueueTask(queue, 0);
                    return FlowUtils.wrap(new g_2(queueTask, 2));
                }
            case 17:
                {
                    DnsMessageCodec parser = (DnsMessageCodec) this.target;
                    byte[] packet = (byte[]) obj;
                    ConcurrentHashMap recordTypes = parser.registry;
                    int answerIndex = 0;
                    // Null input or input shorter than the fixed 12-byte header is rejected before
                    // any byte is read.
                    if (packet == null || packet.length < 12) {
                        throw new IllegalStateException("DNS response shorter than header, invalid.");
                    }
                    // Fixed 12-byte DNS header
                    byte idHigh = packet[0];
                    byte idLow = packet[1];
                    // QR is the top bit of byte 2 and must be 1 for a response; Z is bits 4 to 6
                    // of byte 3 and must be 0; the response code is the low four bits of byte 3.
                    byte qr = (byte) (packet[2] >> 7 & 1);
                    byte flags = packet[3];
                    byte z = (byte) (flags >> 4 & 7);
                    byte responseCode = (byte) (flags & 0xf);
                    // Counts are big-endian 16-bit values narrowed to short, so counts of 32768 or
                    // more come out negative and are rejected below; for example bytes 0x80 0x00
                    // give -32768.
                    short questionCount = (short) ((packet[4] & 0xff) << 8 | packet[5] & 0xff);
                    short answerCount = (short) ((packet[6] & 0xff) << 8 | packet[7] & 0xff);
                    byte authorityHigh = packet[8];
                    byte authorityLow = packet[9];
                    byte additionalHigh = packet[10];
                    byte additionalLow = packet[11];
                    if (qr != 1) {
                        throw new IllegalStateException("QR param != 1 in response, invalid.");
                    }
                    if (z != 0) {
                        throw new IllegalStateException("Z param should always be 0 in response, invalid.");
                    }
                    if (questionCount < 0 || answerCount < 0) {
                        throw new IllegalStateException("Record count out of range in response, invalid.");
                    }
                    ResponseQuestion[] questions = new ResponseQuestion[questionCount];
                    int offset = 12;
                    int questionIndex = 0;
                    while (questionIndex < questionCount) {
                        // Each question starts with a name; readName returns the name bytes and
                        // how many bytes it consumed, which is added to the offset to reach the
                        // fixed fields.
                        checkRange(packet, offset, 1);
                        PairedList name = DnsMessageCodec.readName(offset, packet);
                        byte[] nameBytes = (byte[]) name.first;
                        int position = ((Integer) name.second).intValue() + offset;
                        // A question has 4 fixed bytes after its name: a 16-bit type and a 16-bit
                        // class.
                        checkRange(packet, position, 4);
                        short type = (short) ((packet[position] & 0xff) << 8 | packet[position + 1] & 0xff);
                        byte classHigh = packet[position + 2];
                        byte classLow = packet[position + 3];
                        questions[questionIndex] = new ResponseQuestion(type, nameBytes);
                        questionIndex++;
                        questionIndex = (short) questionIndex;
                        // The next question starts right after the class field.
                        offset = position + 4;
                    }
                    DnsRecord[] records = new DnsRecord[answerCount];
                    int recordIndex = 0;
                    while (recordIndex < answerCount) {
                        checkRange(packet, offset, 1);
                        PairedList name = DnsMessageCodec.readName(offset, packet);
                        byte[] nameBytes = (byte[]) name.first;
                        int position = ((Integer) name.second).intValue() + offset;
                        // An answer has 10 fixed bytes after its name: type (2), class (2), TTL
                        // (4) and data length (2).
                        checkRange(packet, position, 10);
                        short type = (short) ((packet[position] & 0xff) << 8 | packet[position + 1] & 0xff);
                        byte classHigh = packet[position + 2];
                        byte classLow = packet[position + 3];
                        int ttlHigh = (packet[position + 4] & 0xff) << 24;
                        // The TTL is assembled big-endian from four bytes; bytes 00 00 0E 10 give
                        // 3600.
                        int ttl = (packet[position + 5] & 0xff) << 16 | ttlHigh | (packet[position + 6] & 0xff) << 8
                                | packet[position + 7] & 0xff;
                        int lengthHigh = (packet[position + 8] & 0xff) << 8;
                        // The data length is an unsigned 16-bit value, 0 to 65535, and the next
                        // check requires the data to fit inside the packet.
                        int dataLength = packet[position + 9] & 0xff | lengthHigh;
                        int dataStart = position + 10;
                        checkRange(packet, dataStart, dataLength);
                        byte[] recordData = new byte[dataLength];
                        System.arraycopy(packet, dataStart, recordData, 0, dataLength);
                        records[recordIndex] = new DnsRecord(nameBytes, type, ttl, recordData);
                        recordIndex++;
                        recordIndex = (short) recordIndex;
                        // The next record begins right after this record's data.
                        offset = dataLength + dataStart;
                    }
                    ArrayList questionEntries = new ArrayList<>();
                    // Questions whose type has no entry in the registry are dropped; names are
                    // decoded with the platform default charset.
                    for (int index = 0; index < questionCount; index++) {
                        ResponseQuestion question = questions[index];
                        DnsRecordType recordType = (DnsRecordType) recordTypes.get(question.type);
                        if (recordType != null) {
                            questionEntries.add(new QuestionEntry(new String(question.name), recordType));
                        }
                    }
                    ArrayList answers = new ArrayList<>();
                    // Answers are dropped when their type is unregistered or the type's parser
                    // returns null.
                    for (; answerIndex < answerCount; answerIndex++) {
                        DnsRecord record = records[answerIndex];
                        DnsRecordType recordType = (DnsRecordType) recordTypes.get(record.type);
                        if (recordType != null) {
                            ResourceRecord parsed = recordType.parser.parse(new String((byte[]) record.name), record.ttl,
                                    (byte[]) record.data);
                            if (parsed != null) {
                                answers.add(parsed);
                            }
                        }
                    }
                    int status;
                    // Maps the header's response code to a status: 0 gives 1, 1 gives 2, 3 gives
                    // 4, 4 gives 5, 5 gives 6, and any other code, such as 2, gives 3.
                    if (responseCode != 0) {
                        if (responseCode != 1) {
                            status = 3;
                            if (responseCode != 3) {
                                if (responseCode != 4) {
                                    if (responseCode == 5) {
                                        status = 6;
                                    }
                                } else {
                                    status = 5;
                                }
                            } else {
                                status = 4;
                            }
                        } else {
                            status = 2;
                        }
                    } else {
                        status = 1;
                    }
                    return new DnsResponse(status, questionEntries, answers);
                }
            default:
                {
                    // Builds an address-type waypoint named as the chosen hint, located at the
                    // place's coordinates.
                    Suggestion addressLookup = (Suggestion) this.target;
                    Address2 place = (Address2) obj;
                    String label = addressLookup.hint.displayName;
                    Waypoint waypoint = new Waypoint(MapPointType.ADDRESS_POINT);
                    waypoint.address = place;
                    waypoint.displayName = label;
                    waypoint.location = GeoMath.toLocation(place.point, LocationProvider.ADDRESS);
                    return waypoint;
                }
        }
    }

    /**
     * Kind 14 hands the reader to a LoadingState; any other kind drains and closes a stray image.
     * Checked throwables are rethrown unchecked.
     */
    @Override
    public void onImageCaptured(ImageReader imageReader) {
        try {
            switch (this.kind) {
                case 14:
                    {
                        LoadingState loadingState = (LoadingState) this.target;
                        // The counter is incremented under loadingState.lock; load itself runs
                        // outside the lock.
                        synchronized (loadingState.lock) {
                            loadingState.count++;
                        }
                        loadingState.load(imageReader);
                        return;
                    }
                default:
                    {
                        try {
                            // An IllegalStateException from acquiring, checking the thread,
                            // logging or closing is swallowed, so a failed discard ends the
                            // callback quietly; a null image means nothing was waiting.
                            AutoCloseable image = imageReader.acquire();
                            if (image != null) {
                                CoroutineUtils.checkThread();
                                b4_2.y("CaptureNode",
                                        "Discarding ImageProxy which was inadvertently acquired: " + image);
                                image.close();
                            }
                        } catch (IllegalStateException e) {}
                        return;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Kind 12 returns the stored target as the component and ignores the container; any other kind
     * builds the component through the registrar with the container.
     */
    @Override
    public Object create(ComponentContainer containerLoader) {
        switch (this.kind) {
            case 12:
                return this.target;
            default:
                return FirebaseInAppMessagingRegistrar.a((FirebaseInAppMessagingRegistrar) this.target, containerLoader);
        }
    }

    /**
     * Kind 11 binds a transaction row; any other kind binds an offer row with region and zone
     * lines.
     */
    @Override
    public void bind(Object obj, DiffListener holder) {
        switch (this.kind) {
            case 11:
                {
                    BaseScreen service = (ScreenController) this.target;
                    TransactionItem item = (TransactionItem) obj;
                    TransactionHolder transactionHolder = (TransactionHolder) (HeaderSection) holder;
                    AvatarView iconHolder = transactionHolder.getIconHolder();
                    // The icon is chosen by the item's label through the screen's navigator.
                    ErrorFormat.bindIcon(service.navigator, item.label, iconHolder);
                    TextColorView dateHolder = transactionHolder.getDateHolder();
                    String date = item.dateText;
                    dateHolder.setText2(date);
                    // The date text is enabled only for payment items; the amount cell shows the
                    // description and takes the item's status as its action.
                    dateHolder.setEnabled(item.isPayment);
                    SideMenuTextColorStyler amountHolder = transactionHolder.getAmountHolder();
                    String amount = item.description;
                    amountHolder.setText2(amount);
                    amountHolder.setAction(item.status);
                    return;
                }
            default:
                {
                    BaseScreen presenter = (CreditInfoPresenter) this.target;
                    OfferKey offerKey = (OfferKey) obj;
                    AddressCellHolder cellHolder = (AddressCellHolder) (OfferCallback) holder;
                    AvatarView imageHolder = cellHolder.getImageHolder();
                    // Offer rows always use the same fixed icon name.
                    ErrorFormat.bindIcon(presenter.navigator, "IC_ADDRESS_HINT_BULLET", imageHolder);
                    TextViewPresenter firstLineHolder = cellHolder.getFirstLineHolder();
                    String region = offerKey.region;
                    firstLineHolder.setText2(region);
                    TextViewPresenter secondLineHolder = cellHolder.getSecondLineHolder();
                    String zone = offerKey.zone;
                    secondLineHolder.setText2(zone);
                    return;
                }
        }
    }

    /**
     * Forwards every captured state to the observer whatever the kind.
     */
    @Override
    public void onCaptured(IdleState idleState) {
        ((StateObserver) this.target).onStateChanged(idleState);
    }

    /**
     * Ignores kind and stores the completer on the scope so it can complete the future later; the
     * returned string serves only as a debug label for the future.
     */
    @Override
    public Object attachCompleter(Completer completer) {
        SequenceScope sequenceScope = (SequenceScope) this.target;
        sequenceScope.completer = completer;
        return "RequestCompleteListener[" + sequenceScope + "]";
    }

    /**
     * The task's outcome is never inspected; completion alone triggers the branch.
     */
    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 8:
                e0_2.b((Intent) this.target);
                return;
            case 9:
                {
                    ((com.google.firebase.messaging.g0_2) this.target).b.trySetResult(null);
                    return;
                }
            // Cancels the scheduled future without interrupting it if it is already running.
            default:
                {
                    ((ScheduledFuture) this.target).cancel(false);
                    return;
                }
        }
    }

    /**
     * Kind 6 lets a navigation value through only when it differs from the holder's latest one,
     * with nulls compared by Objects.equals; any other kind matches a top-up message.
     */
    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 6:
                {
                    StreamHolder streamHolder = (StreamHolder) this.target;
                    return !Objects.equals((NavigationInfo) obj, streamHolder.latest);
                }
            default:
                {
                    PaymentMethodInfo paymentMethodInfo = (PaymentMethodInfo) this.target;
                    ApiPaymentOrder paymentOrder = ((ApiUpdateTopUpPaymentOrderMessage) obj).paymentOrder;
                    PaymentOrderStatus status = paymentOrder.paymentOrderStatus;
                    // True only for PAID or REJECTED orders whose id, as a string, equals the
                    // target's url field; any other status is filtered out even with a matching
                    // id.
                    return (status == PaymentOrderStatus.PAID || status == PaymentOrderStatus.REJECTED)
                            && paymentOrder.paymentOrderId.toString().equals(paymentMethodInfo.url);
                }
        }
    }

    /**
     * Ignores kind. getResult rethrows an IOException the task failed with, and every throwable is
     * rethrown unchecked below.
     */
    @Override
    public Object then(Task task) {
        try {
            BaseBundle bundle = (Bundle) task.getResult(IOException.class);
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            // Keys are checked in order: registration_id, then unregistered, then error; the first
            // of the first two that is non-null is returned.
            String string = bundle.getString("registration_id");
            if (string != null) {
                return string;
            }
            String string2 = bundle.getString("unregistered");
            if (string2 != null) {
                return string2;
            }
            String string3 = bundle.getString("error");
            // An error of "RST" becomes INSTANCE_ID_RESET; any other error text becomes the
            // exception message.
            if ("RST".equals(string3)) {
                throw new IOException("INSTANCE_ID_RESET");
            }
            if (string3 != null) {
                throw new IOException(string3);
            }
            // A bundle with none of the three keys is logged with a stack trace and reported as
            // SERVICE_NOT_AVAILABLE, the same as a null bundle.
            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
            throw new IOException("SERVICE_NOT_AVAILABLE");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * General constructor; the kind must match the target's type for whichever methods will be
     * called.
     */
    public CallbackAdapter(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Rejects a negative start or length, or a range running past the packet's end. Comparing
     * start with packet.length - length avoids overflowing start + length; with a 20-byte packet,
     * start 15 and length 10 fail because 15 > 10.
     */
    private static void checkRange(byte[] packet, int start, int length) {
        if (start < 0 || length < 0 || start > packet.length - length) {
            throw new IllegalStateException("DNS response truncated, invalid.");
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
