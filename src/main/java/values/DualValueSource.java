package values;

import app.api.AccountStatus;
import app.model3.DistanceUnit;
import subjects.StateSubject;

/**
 * A source holding two current values; changes signals each time they change (SourceStreams
 * re-reads both values on every signal, SourceMapper reads one of them). It also holds the
 * driver's profile as last read: DriverStepController reads its details' account status, and
 * RadiusFunction reads the distance unit from {@link #snapshot()}, TaximeterControl its currency.
 */
public abstract class DualValueSource {
    /** The driver's profile as last read; null until the source sets it. */
    public Profile profile;

    public abstract Object getFirst();

    public abstract Object getSecond();

    public abstract StateSubject getChanges();

    /** The profile's details as they are now, a copy later changes do not touch. */
    public Snapshot snapshot() {
        Details details = profile.details;
        return new Snapshot(details.accountStatus, details.distanceUnit);
    }

    /** The driver's profile: its details (assumed form: the readers' one path). */
    public static final class Profile {
        public Details details;
        /** The profile's currency (TaximeterControl's fare falls back to it when the order shows none; assumed). */
        public app.model3.CurrencyCode currency;
    }

    /** The profile details the readers use: the account status and the distance unit (assumed). */
    public static final class Details {
        public AccountStatus accountStatus;
        public DistanceUnit distanceUnit;
    }

    /** A fixed copy of the profile details. */
    public static final class Snapshot {
        public final AccountStatus accountStatus;
        public final DistanceUnit distanceUnit;

        public Snapshot(AccountStatus accountStatus, DistanceUnit distanceUnit) {
            this.accountStatus = accountStatus;
            this.distanceUnit = distanceUnit;
        }
    }
}
