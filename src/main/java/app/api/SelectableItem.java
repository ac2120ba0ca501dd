package app.api;

/**
 * One entry of the option list that ThemeSettingsController shows outside its theme mode (the
 * holder's update stream lists them, the picked one is sent through the screen host).
 * ChatMapper kind 6 titles exactly five of them by ordinal, 0 to 4, with the screen's first to
 * fifth option title; the constant names are assumed. The picked one opens RecipientPresenter
 * (dranonor.BaseMessage kind 8), which sends it with the entered account number.
 */
public enum SelectableItem {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH
}
