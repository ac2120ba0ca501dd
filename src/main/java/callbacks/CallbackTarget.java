package callbacks;

/**
 * What app.driver.router.OrderTracker's kind-4 constructor takes beside the listener holder (kept
 * as its workId). No caller reads a member of it.
 */
public interface CallbackTarget {
}
