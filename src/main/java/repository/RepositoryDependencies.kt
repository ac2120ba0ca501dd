package repository

/**
 * What a driver repository is built with and its readers reach through it: the signed-in session's
 * component (a di.SessionComponent) and the settings model (app.overview.OverviewModel), untyped
 * as their readers cast them (DriverMainPresenter's heatmap and drivers control visibility, the
 * heatmap fetch).
 */
class RepositoryDependencies(
    @JvmField val sessionComponent: Any?,
    @JvmField val configRepository: Any?
)
