// Stands in for lifecycle's MutableLiveData under a machine name (androidx.lifecycle.p0_2): a type alias
// handing on to the served androidx.lifecycle.MutableLiveData (DriverBubble kind 6's live data).
package androidx.lifecycle

typealias p0_2 = MutableLiveData<Any?>
