/*
 * Supplies a LayoutInflater; ThemedDialog receives one through its constructors.
 */
package app.dialog3;

import android.view.LayoutInflater;

public interface InflaterProvider {
    LayoutInflater getLayoutInflater();
}
