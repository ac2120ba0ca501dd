// Stands in for the card-scan library's model fetcher (app.ocr.fetch.Fetcher): it is made once per
// application context; no model is downloaded here.
package app.ocr.fetch;

import android.content.Context;

public final class Fetcher {
    public final Context context;

    public Fetcher(Context context) {
        this.context = context;
    }
}
