/*
 * An image source with no data: readData returns null and release does nothing, and two instances
 * are equal exactly when their int values match, which is also the hash.
 */
package app.driver.core;

import images.ButtonState;

public final class EmptyImageSource implements ButtonState {
    public final int value;

    public EmptyImageSource(int i) {
        this.value = i;
    }

    @Override
    public final String readData() {
        return null;
    }

    @Override
    public final void release() {
    }

    public final boolean equals(Object obj) {
        return (obj instanceof EmptyImageSource) && this.value == ((EmptyImageSource) obj).value;
    }

    public final int hashCode() {
        return this.value;
    }
}
