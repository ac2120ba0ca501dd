package ladder;

import app.connection.ConfigListener;

/**
 * The contract of the screen DriverLadderActivity shows (app.booking.FieldExtractor casts the
 * screen to it). Declares no members of its own beyond ConfigListener.
 */
public interface LadderHost extends ConfigListener {
}
