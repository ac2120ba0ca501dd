package spans;

/**
 * Text styles a format tag may name (h1, h2, h3, b1, p1, c1, c2, t2); order as the constants'
 * numbers give it.
 */
public enum TypographyStyle {
    STYLE_01_H1,
    STYLE_02_H2,
    STYLE_03_H3,
    STYLE_04_B1,
    STYLE_05_P1,
    STYLE_06_C1,
    STYLE_07_C2,
    STYLE_08_T2
}
