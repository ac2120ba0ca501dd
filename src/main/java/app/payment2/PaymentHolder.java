package app.payment2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.card.CardSummary;
import app.cardresult.GatewayResult;
import app.checkout.AddCardPresenter;
import app.checkout.ScreenFactory;

/**
 * The add-card screen's queue of 3-D Secure card verifications (AddCardPresenter's cardQueue; the
 * same holder ScreenFactory kind 0 opens a verification page from and ReleaseRunnable drops the
 * running one of):
 * <ul>
 * <li>owner: the add-card presenter (a FleetListPresenter) the queue belongs to;</li>
 * <li>pending: gateway id -> the PROCESSING_3DS GatewayResult still to verify (HashMap);</li>
 * <li>active / finished: the gateway ids being verified / whose page has closed (HashSet);</li>
 * <li>results: the later results per gateway, at most one each (LinkedList);</li>
 * <li>current / currentTask: the gateway whose page is open and the subscription to that page,
 * cleared together.</li>
 * </ul>
 * Fields are untyped as their readers cast them.
 */
public final class PaymentHolder {
    public Object owner;
    public Object pending;
    public Object active;
    public Object finished;
    public Object results;
    public Object current;
    public Object currentTask;

    /**
     * Starts the next pending verification unless one is running: the gateway moves from pending
     * to active and its verification page (ScreenFactory kind 0: the pay-gate card page with its
     * 3DS url and encrypted page body, over this queue) opens through the owner's screen runner.
     * When the page closes the gateway counts as finished, and the next one starts, or, with none
     * left, the results are published.
     */
    public void startNext() {
        if (current != null) {
            return;
        }
        Iterator<Map.Entry<Object, Object>> entries = ((Map<Object, Object>) pending).entrySet().iterator();
        if (!entries.hasNext()) {
            return;
        }
        Map.Entry<Object, Object> next = entries.next();
        entries.remove();
        final Object gatewayId = next.getKey();
        GatewayResult result = (GatewayResult) next.getValue();
        ((Collection<Object>) active).add(gatewayId);
        current = gatewayId;
        CardSummary page = (CardSummary) result.value;
        AddCardPresenter presenter = (AddCardPresenter) owner;
        // CreditGate builds the card page with the 3DS url first and the encrypted page body second.
        ScreenFactory factory = new ScreenFactory(0, page.expiry, this, page.cardNumber, page);
        d50.h_2 opened = presenter.processor.locationHelper.createController(presenter, factory, code -> { });
        io.reactivex.rxjava3.functions.Action closed = () -> pageClosed(gatewayId);
        currentTask = opened.o(value -> closed.run(), error -> closed.run(), closed);
    }

    /** The page of gatewayId has closed: unless a later result already settled it, it is finished. */
    private void pageClosed(Object gatewayId) {
        ((Collection<Object>) active).remove(gatewayId);
        ((Collection<Object>) finished).add(gatewayId);
        if (gatewayId.equals(current)) {
            current = null;
            currentTask = null;
            if (!((Map<Object, Object>) pending).isEmpty()) {
                startNext();
                return;
            }
            publish();
        }
    }

    /**
     * Hands the collected results to the owner, which merges them as it merges a submission's
     * results (handleResults: a gateway the queue already tracks is not queued again).
     */
    public void publish() {
        List<Object> copy = new ArrayList<>((Collection<Object>) results);
        ((AddCardPresenter) owner).handleResults(copy);
    }
}
