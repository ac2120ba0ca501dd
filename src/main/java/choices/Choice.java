package choices;

/**
 * A choice, listed by ChoiceEnumValues. No caller names or branches on a constant, so they carry
 * only their position (names and count assumed).
 */
public enum Choice {
    CODE_1,
    CODE_2,
    CODE_3
}
