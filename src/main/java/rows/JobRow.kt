package rows

import lists.DiffItem
import pairs.PairedList

/**
 * One waypoint row (crashreport.GenericTaskHandler's row binder puts it into a
 * DriverRecentJobWaypointHolder): the title (the holder's name), the subtitle (its time), the state (the
 * icon's value: the waypoint type paired with an optional stop label) and the detail (its address).
 * orderdetails.OrderDetailsPresenter builds one per route stop (label, formatted address, marker,
 * resolved place). The same row is the same title and state; its content is the subtitle and detail.
 */
class JobRow(
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val state: PairedList?,
    @JvmField val detail: String?
) : DiffItem() {
    override fun sameItem(other: DiffItem): Boolean =
        other is JobRow && title == other.title && state == other.state

    override fun sameContent(other: DiffItem): Boolean =
        other is JobRow && subtitle == other.subtitle && detail == other.detail
}
