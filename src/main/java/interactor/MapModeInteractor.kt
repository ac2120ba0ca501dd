package interactor

/**
 * The main screen's map mode source: DriverMainPresenter subscribes to changes() and hands each
 * mode to its traffic layer (DriverLocationLayerConsumer kind 2). The component builds it (mapModeInteractor()).
 */
interface MapModeInteractor {
    fun changes(): d50.m_2<*>
}
