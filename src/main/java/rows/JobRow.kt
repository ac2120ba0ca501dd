package rows

import pairs.PairedList

/**
 * One waypoint row of the recent job screen (crashreport.GenericTaskHandler's row binder puts it into a
 * DriverRecentJobWaypointHolder): the title (the holder's name), the subtitle (its time), the state (the
 * icon's value: the waypoint type paired with an optional stop label) and the detail (its address).
 */
class JobRow(
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val state: PairedList?,
    @JvmField val detail: String?
)
