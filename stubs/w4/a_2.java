// Stands in for androidx.core.internal.view.SupportMenuItem (machine name w4.a_2).
package w4;

import androidx.core.internal.view.SupportMenuItem;

public interface a_2 extends SupportMenuItem {
}
