/*
 * Holds a single public, mutable store reference that stays null until a caller assigns it.
 */
package app.host2;

import androidx.lifecycle.q1_2;

public final class ViewModelStoreHolder {
    
    public q1_2 store;
}
