package dt;

/**
 * The driver main screen's earnings statistics holder, as DriverMainPresenter builds it
 * (its earningsStats: {@code dt.b_2(clock, statisticsRepository, mainScheduler, 14)}) and reads it
 * ({@code (stats.c as StatisticsRepository).observeFor(StatisticsPeriod.DAY)}, the day's statistics
 * stream): {@code a} the server clock, {@code c} the statistics repository (app.core3.SubjectStreams),
 * {@code d} the main scheduler, {@code b} the kind the constructor is given (14 at its one call site).
 */
public final class b_2 {
    public final Object a;
    public final int b;
    public final Object c;
    public final Object d;

    public b_2(Object clock, Object repository, Object scheduler, int kind) {
        this.a = clock;
        this.c = repository;
        this.d = scheduler;
        this.b = kind;
    }
}
