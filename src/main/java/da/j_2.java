package da;

/**
 * A merged class under a machine name: {@code b} the object an instance works on, {@code kind} which
 * role. Its readers build it and read b: DriverMainPresenter's jobs feed (b the jobs.JobsRepository)
 * and calendar exporter (kind 17 over the calendar.CalendarService), TaggedLambda kind 10 (b a
 * z1.e_2). The exporter's w(event) adds a created future order to the calendar.
 */
public final class j_2 {
    public final Object b;
    public final int kind;

    public j_2(Object b, int kind) {
        this.b = b;
        this.kind = kind;
    }

    /** Kind 17 (the calendar exporter): hands the event to the calendar service b. */
    public void w(Object event) {
        ((calendar.CalendarService) b).addEvent(event);
    }
}
