/*
 * Produces a JsonAdapter for the type described by a TypeToken, given the ScreenHost that requests
 * it.
 */
package serialization;

import tokens.TypeToken;

public interface JsonAdapterFactory {
    JsonAdapter create(ScreenHost screenHost, TypeToken typeToken);
}
