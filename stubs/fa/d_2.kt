// Stands in for the data transport's Priority (machine name fa.d_2): the served enum itself.
package fa

typealias d_2 = com.google.android.datatransport.Priority
