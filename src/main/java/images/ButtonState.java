package images;

import java.io.IOException;

/**
 * An image source whose bytes can be read, as a data URI ("data:image/png;base64,...") or null
 * when the source has no data of its own.
 */
public interface ButtonState extends ButtonConfig {
    String readData() throws IOException;
}
