package views;

/**
 * What the map pin shows (PinViewBinding): a dot when empty, the time, a progress arc; the
 * fourth content squeezes the pin. Order as PinViewBinding's switch implies; the fourth name is
 * assumed (no file names it).
 */
public enum PinContent {
    EMPTY,
    TIME,
    PROGRESS,
    SQUEEZED
}
