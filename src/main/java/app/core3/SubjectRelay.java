/*
 * Pushes each accepted value into a StateSubject. Kind 0 treats the value as an Optional and any
 * other kind treats it as a DriverStatus; a value of the wrong type fails its cast.
 */
package app.core3;

import app.api.DriverStatus;

import functions.ResultListener;

import java.util.Optional;

import subjects.StateSubject;

public final class SubjectRelay implements ResultListener {
    public final int kind;
    public final StateSubject subject;

    public SubjectRelay(StateSubject subject, int kind) {
        this.kind = kind;
        this.subject = subject;
    }

    @Override
    public final void accept(Object result) {
        switch (kind) {
            case 0:
                subject.onNext((Optional) result);
                break;
            default:
                subject.onNext((DriverStatus) result);
                break;
        }
    }
}
