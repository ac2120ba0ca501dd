// Stands in for Glide's GIF drawable transcoder (machine name q8.c_2; its type only here).
package q8;

public interface c_2 extends a_2 {
}
