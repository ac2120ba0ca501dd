// Kept (Glide's Options is final, so this can't extend it; nothing reads an option here): Stands in for Glide's decode Options (machine name c8.h_2): the options of one load (none are read here).
package c8;

public final class h_2 {
}
