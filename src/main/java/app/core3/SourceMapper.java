/*
 * Maps a change notification to the current first or second value of a DualValueSource. Kind 0
 * reads getFirst and any other kind reads getSecond. The value is wrapped with
 * Optional.ofNullable, so a null value becomes an empty Optional.
 */
package app.core3;

import app.model3.ResetNotification;

import functions.ErrorListener;

import java.util.Optional;

import values.DualValueSource;

public final class SourceMapper implements ErrorListener {
    public final int kind;
    public final DualValueSource source;

    public SourceMapper(DualValueSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object apply(Object input) {
        int kind = this.kind;
        // Every kind expects a ResetNotification, but only its type is checked, because the value
        // is read again from the source at this moment.
        ResetNotification ignored = (ResetNotification) input;
        Optional result;
        switch (kind) {
            case 0: {
                Object outcome = this.source.getFirst();
                result = Optional.ofNullable(outcome);
                break;
            }
            default: {
                Object outcome = this.source.getSecond();
                result = Optional.ofNullable(outcome);
                break;
            }
        }
        return result;
    }
}
