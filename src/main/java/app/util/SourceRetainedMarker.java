/*
 * Marker annotation with SOURCE retention, so it is not kept in class files and cannot be seen
 * through reflection at run time.
 */
package app.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SourceRetainedMarker {
}
