package app.api;

/**
 * Why a link cannot be used, as the map screen's notice reports it (ScreenPresenter, variant 14):
 * the first constant shows the missing-link text, the second the pending text (the order is
 * assumed from those two texts; no caller shows a constant).
 */
public enum LinkStatus {
    MISSING,
    PENDING
}
