package app.throttle;

/**
 * TRACKS SENDS AND ACKS AND TELLS HOW LONG TO WAIT
 * BEFORE THE NEXT SEND; -1 MEANS WAIT FOR AN ACK
 */
public interface RateLimiter
{
    void onSend(long timestamp, long seq);
    void onAck(long timestamp, long seq);
    /**
     * Returns zero to send now, a positive wait, or -1 to wait for an ack.
     */
    long delayFor(long timestamp);
}
