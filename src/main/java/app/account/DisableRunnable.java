/*
 * Deactivates the given DriverBubble by calling setActive(false); every kind takes the same path.
 */
package app.account;

public final class DisableRunnable implements g50.a_2 {
    public final int kind;
    public final DriverBubble target;

    public DisableRunnable(DriverBubble target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
            default:
                this.target.setActive(false);
        }
    }
}
