/*
 * Subclass of m_2 that only forwards its owner object to the superclass constructor.
 */
package ui;

import androidx.fragment.app.m_2;

public final class FragmentHost extends m_2 {

    public FragmentHost(Object owner) {
        super(owner);
    }
}
