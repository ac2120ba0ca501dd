// Stands in for the Facebook SDK's error report ordering (not served) under a renamed name (package
// `sorting`): kind 1 orders error reports by time, oldest first (crashreport.GenericTaskHandler sends
// the oldest 1000).
package sorting

import errorreport.ErrorReportData

class ReportComparator(@JvmField val kind: Int) : Comparator<ErrorReportData> {
    override fun compare(a: ErrorReportData, b: ErrorReportData): Int =
        compareValues(a.timestamp, b.timestamp)
}
