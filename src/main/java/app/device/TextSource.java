/*
 * Interface for any object that can supply its current text.
 */
package app.device;

public interface TextSource {

    String getText();
}
