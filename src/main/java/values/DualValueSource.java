package values;

import app.api.AccountStatus;
import app.model3.DistanceUnit;
import subjects.StateSubject;

/**
 * A source holding two current values; changes signals each time they change (SourceStreams
 * re-reads both values on every signal, SourceMapper reads one of them). It is the driver's profile
 * store: its readers also take the profile as last loaded (DriverStepController: the details'
 * account status) and the current snapshot of the profile details (RadiusFunction: the distance
 * unit the radius steps are measured in).
 */
public abstract class DualValueSource {
    /** The driver's profile as last loaded; null before one is. */
    public Profile profile;

    public abstract Object getFirst();

    public abstract Object getSecond();

    public abstract StateSubject getChanges();

    /** The current profile's details. */
    public final Details snapshot() {
        return profile.details;
    }

    /** The driver's profile: its details. */
    public static final class Profile {
        public final Details details;

        public Profile(Details details) {
            this.details = details;
        }
    }

    /** The profile details the readers take: the account status and the distance unit. */
    public static final class Details {
        public final AccountStatus accountStatus;
        public final DistanceUnit distanceUnit;

        public Details(AccountStatus accountStatus, DistanceUnit distanceUnit) {
            this.accountStatus = accountStatus;
            this.distanceUnit = distanceUnit;
        }
    }
}
