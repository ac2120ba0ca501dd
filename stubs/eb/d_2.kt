// Stands in for Play services' Feature under its machine name (eb.d_2): the served class, by type alias
// (app.shared.AppWrapper reads the location service's available features by name and version).
package eb

typealias d_2 = com.google.android.gms.common.Feature
