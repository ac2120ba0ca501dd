package app.wrap

/**
 * The state of a stored value as ViewDelegate.updateState merges it (its comments name the four):
 * nothing read yet, data of a version, a final state, a read error. Only the version is read by
 * callers: data is replaced only by a newer version.
 */
sealed class ViewState(
    @JvmField val version: Int,
)

/** Nothing read yet; replaced by any state. */
object IdleState : ViewState(0)

/** Data read or written at [version]. */
class LoadedState(
    version: Int,
) : ViewState(version)

/** The final state; replaced by any state. */
class SuccessState(
    version: Int,
) : ViewState(version)

/** A read failed; kept once reached. */
class RouteError(
    version: Int,
) : ViewState(version)
