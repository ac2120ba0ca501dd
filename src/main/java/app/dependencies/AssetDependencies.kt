package app.dependencies

/**
 * What RawAssetLoader needs to read bundled raw resources: the application context (the
 * DriverApp) and the logger that unknown asset names are reported to.
 */
class AssetDependencies(
    @JvmField val context: Any,
    @JvmField val logger: Any,
)
