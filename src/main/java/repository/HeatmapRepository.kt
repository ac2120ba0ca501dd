package repository

/**
 * The heatmap data: `cache` keeps the last response (app.api.HeatmapResponse, null before one) so
 * that an unexpired heatmap shows at once; `dependencies` give the session the fetch goes through
 * and the settings that say whether the heatmap is supported (DriverMainPresenter).
 */
interface HeatmapRepository {
    val cache: Cache

    val dependencies: RepositoryDependencies

    /** The one kept value. */
    interface Cache {
        var value: Any?
    }
}
