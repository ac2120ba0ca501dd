package app.view2;

import android.view.ViewGroup;

import q6.w0_2;

/**
 * Builds the header holder for the given parent.
 */
public interface HeaderHolderFactory {
    w0_2 createHeaderHolder(ViewGroup parent);
}
