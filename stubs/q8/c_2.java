// Kept (a subtype of q8.a_2, which can't hand on: see there): Stands in for Glide's GIF drawable transcoder (machine name q8.c_2; its type only here).
package q8;

public interface c_2 extends a_2 {
}
