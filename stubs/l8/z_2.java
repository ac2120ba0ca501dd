// Hands on to Glide's BytesResource (machine name l8.z_2): holds the encoded bytes; b() recycles it
// (app.coroutines.tasks.DbCallback's bitmap-to-JPEG transcoder returns it).
package l8;

import com.bumptech.glide.load.resource.bytes.BytesResource;

public final class z_2 extends BytesResource implements e8.a0_2 {
    public z_2(byte[] bytes) {
        super(bytes);
    }

    @Override
    public void b() {
        recycle();
    }
}
