// Stands in for androidx.core's FontsContractCompat.FontRequestCallback under the machine name
// app.analytics2.h1_2 (served: androidx.core): the callback app.shared.AppWrapper.applyTypeface (the font
// request's CallbackWithHandler.onTypefaceResult) hands the typeface (j0.g_2 kind 1) or the failure code
// (a5.a_2 kind 0) to.
package app.analytics2;

import androidx.core.provider.FontsContractCompat;

public class h1_2 extends FontsContractCompat.FontRequestCallback {
}
