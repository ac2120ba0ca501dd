/*
 * Checks that ImageLoader turns an icon name into an EmptyImageSource wrapping the matching
 * drawable through load, icon and getIcon, and that get rejects an unknown name with
 * IllegalArgumentException.
 */
package images;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.driver.core.EmptyImageSource;
import com.movi.taxi.partner.R;
import org.junit.Test;

public class ImageLoaderTest {

    @Test
    public void iconNamesGiveTheirDrawables() {
        ImageLoader loader = new ImageLoader();
        assertEquals(new EmptyImageSource(R.drawable.ic_arrow_left), loader.load("ARROW_LEFT"));
        assertEquals(new EmptyImageSource(R.drawable.ic_avatar_placeholder), loader.icon("AVATAR_PLACEHOLDER"));
        assertEquals(new EmptyImageSource(R.drawable.ic_info), loader.getIcon("IC_INFO"));
        assertThrows(IllegalArgumentException.class, () -> loader.get("NO_SUCH_ICON"));
    }
}
