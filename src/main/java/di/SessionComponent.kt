package di

import app.api.HeatmapRequest

/**
 * The signed-in session's component (the session module's sessionComponentProvider gives it):
 * `session` is the session's data and requests as DriverMainPresenter reads them: the driver's id,
 * the job types and their selection, the account info, and the heatmap request.
 */
interface SessionComponent {
    val session: Session

    interface Session {
        val driverId: app.model3.Identifier?

        val jobTypes: Map<*, *>

        val jobTypeSelection: d50.m_2<*>

        val accountInfo: Any?

        fun fetchHeatmap(request: HeatmapRequest): d50.u_2<*>
    }
}
