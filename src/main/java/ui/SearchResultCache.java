package ui;

/**
 * The places search's result cache (app.factory2.AppContext.repository): app.factory2.ChainedTask
 * hands it with a ui.SearchKey and the results to app.navigation.DispatchTask kind 3, which stores
 * them (there read as ui.ComponentAccessorHolder, its listCache; not joined yet: that kind's cache
 * store type wm.ValueCache is written nowhere).
 */
public final class SearchResultCache {
}
