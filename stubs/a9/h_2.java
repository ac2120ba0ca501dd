// Kept (a subtype of q8.a_2, which can't hand on: see there): Stands in for Glide's bitmap transcoder (machine name a9.h_2): g transcodes a bitmap resource (its type only
// here; the transcoding is the implementer's).
package a9;

public interface h_2 extends q8.a_2 {
}
