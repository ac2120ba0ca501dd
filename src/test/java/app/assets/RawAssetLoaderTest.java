/*
 * Checks that RawAssetLoader, built from the application context and a logger, returns the bytes
 * of bundled raw assets looked up by name and returns null for a name it does not know.
 */
package app.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.dependencies.AssetDependencies;
import app.logging.Logger2;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Bundled raw configs are read by name; an unknown name gives null instead of throwing. */
@RunWith(RobolectricTestRunner.class)
public class RawAssetLoaderTest {

    @Test
    public void readsKnownAssetsAndAnswersNullForUnknownNames() {
        RawAssetLoader loader = new RawAssetLoader(new AssetDependencies(
                RuntimeEnvironment.getApplication(), Logger2.forClass(RawAssetLoaderTest.class)));

        // Bytes are decoded as UTF-8 and trimmed, so a trailing newline in the asset does not
        // break the match.
        assertEquals("{}", new String(loader.loadRawAsset("LIBRARY_TOGGLE"), StandardCharsets.UTF_8).trim());
        assertEquals("[]", new String(loader.loadRawAsset("FALLBACK_SERVER_URLS"), StandardCharsets.UTF_8).trim());
        assertNull(loader.loadRawAsset("UNKNOWN"));
    }
}
