// Stands in for androidx.core's CallbackWithHandler failure runnable under the machine name a5.a_2 (kind 0,
// the only one built: app.shared.AppWrapper.applyTypeface posts it for a non-zero result code): tells the
// font request callback the failure code.
package a5;

public final class a_2 implements Runnable {
    public final app.analytics2.h1_2 callback;
    public final int code;
    public final int kind;

    public a_2(app.analytics2.h1_2 callback, int code, int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("kind " + kind);
        }
        this.callback = callback;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(code);
    }
}
