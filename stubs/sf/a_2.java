// Stands in for Crashlytics' Settings (machine name sf.a_2; firebase-crashlytics is not served here): a type
// only, nothing reads its members.
package sf;

public final class a_2 {
}
