package app.overview;

import app.core3.PresenceStreams;
import app.core3.SourceStreams;
import app.core3.StateStreams;
import app.core3.SubjectStreams;

/**
 * The driver's overview streams as app.inject.AppComponent.createController() gathers them: the
 * ladder (historyStoreProvider, PresenceStreams), the statistics (statusStoreProvider,
 * SubjectStreams), the records (recordStoreProvider, StateStreams) and the profile
 * (profileStoreProvider, SourceStreams). The first commit names it app.overview.OverviewModel, as it
 * names createWatcher()'s settings model (a renamer collision: the two constructors take other
 * parts); no reader calls a member of this one, so the four are held as built.
 */
public final class OverviewStreams {
    public final PresenceStreams ladder;
    public final SubjectStreams statistics;
    public final StateStreams records;
    public final SourceStreams profile;

    public OverviewStreams(PresenceStreams ladder, SubjectStreams statistics, StateStreams records, SourceStreams profile) {
        this.ladder = ladder;
        this.statistics = statistics;
        this.records = records;
        this.profile = profile;
    }
}
