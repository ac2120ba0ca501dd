// Stands in for nothing of its own: runs appcompat's package-private
// SearchView.SearchAutoComplete.showSoftInputIfNecessary() from inside its package, for
// app.dispatch5.TaskRunnable kind 2 (the view's posted show-keyboard runnable, inlined: it read the
// private mHasPendingShowSoftInputRequest under the shrunk name `f`). The library method does the
// same: shows the keyboard if the request is still set, then clears it.
package androidx.appcompat.widget;

public final class SearchAutoCompleteAccess {
    private SearchAutoCompleteAccess() {
    }

    public static void showSoftInputIfNecessary(SearchView.SearchAutoComplete view) {
        view.showSoftInputIfNecessary();
    }
}
