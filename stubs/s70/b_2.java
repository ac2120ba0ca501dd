// Stands in for kotlin-reflect's internal KotlinJvmBinaryClass (machine name s70.b_2): a compiled class as the reflection reads it. A type only:
// the one implementer here (app.adapter.TypeSwitchAdapter's no-op copy builder) reads nothing of it.
package s70;

public interface b_2 {
}
