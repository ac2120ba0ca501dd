package app.offers;

/**
 * An offer in a day group of the job list; time (epoch millis) sorts it within its day.
 */
public class TimedOffer {

    public final long time;

    public TimedOffer(long time) {
        this.time = time;
    }
}
