package app.driver.ui4

import scheduledjobs.OffersHost

/** The scheduled jobs list's row kinds in view-type order (ScheduledJobsViewFactory's list). */
object ScheduledJobViewTypes {
    @JvmField
    val values: List<OffersHost.ViewType> = OffersHost.ViewType.entries
}
