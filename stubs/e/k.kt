// Stands in for androidx.activity's ComponentActivity under its machine name (e.k; MediaPickerHandler's
// host activity): the served class, by type alias (as base.ResultActivity, which ImageHelper takes).
package e

typealias k = androidx.activity.ComponentActivity
