package app.permission;

import java.util.function.Consumer;

/**
 * The answer to a permission request made through app.core2.LogDispatcher.request(kind, callback)
 * (a Boolean: granted or not); kind picks the request. Kind 3: UserInfoPresenter asks for
 * CALL_PHONE once the emergency contact's number is a phone number, ahead of any call to it; the
 * screen only marks the permission as asked (callPermissionRequested) and acts on nothing else, so
 * the answer is let go (assumed: no reader of it is shown; a later call checks the state again).
 */
public final class PermissionResultCallback implements Consumer<Object> {
    public final int kind;

    public PermissionResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object granted) {
        if (kind != 3) {
            throw new IllegalStateException("kind " + kind);
        }
    }
}
