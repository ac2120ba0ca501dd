/*
 * Holds a single CompletableSubject shared process-wide, created on first access.
 */
package app.device

import app.subjects.CompletableSubject

object SubjectHolder {
    val subject = CompletableSubject()
}
