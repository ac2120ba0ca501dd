// Kept, not handing on (Glide's ResourceTranscoder.transcode takes Glide's final Options, which c8.h_2 can't be;
// its implementers DbCallback and EmailRequest define g): Stands in for Glide's ResourceTranscoder (machine name q8.a_2): g turns one resource into another (null when
// it can't).
package q8;

public interface a_2 {
    e8.a0_2 g(e8.a0_2 resource, c8.h_2 options);
}
