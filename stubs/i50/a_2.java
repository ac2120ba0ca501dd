// Stands in for small library classes merged under one machine name (i50.a_2; kind selects the role,
// b holds what the role works on):
// kind 1 = RxJava's Functions.Array7Func (combineLatest's array combiner over a Function7 in b);
// kind 4 = Glide's DataUrlLoader.StreamFactory decoder (base64 "data:image" URLs to an InputStream);
// kind 28 and the provider parts only keep b (ChannelSelectionPresenter's repository, EmailRequest's
// zza holder), which their readers take from it.
package i50;

import android.util.Base64;

import com.bumptech.glide.load.model.DataUrlLoader;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function7;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class a_2 implements Function<Object[], Object>, DataUrlLoader.DataDecoder<InputStream> {
    public final Object b;
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
        this.b = null;
    }

    public a_2(Object b, int kind) {
        this.kind = kind;
        this.b = b;
    }

    @Override
    public Object apply(Object[] values) throws Throwable {
        if (values.length != 7) {
            throw new IllegalArgumentException("Array of size 7 expected but got " + values.length);
        }
        return ((Function7) b).apply(values[0], values[1], values[2], values[3], values[4], values[5], values[6]);
    }

    @Override
    public InputStream decode(String url) throws IllegalArgumentException {
        if (!url.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        int commaIndex = url.indexOf(',');
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (!url.substring(0, commaIndex).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        return new ByteArrayInputStream(Base64.decode(url.substring(commaIndex + 1), Base64.DEFAULT));
    }

    @Override
    public void close(InputStream data) throws IOException {
        data.close();
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }
}
