// Stands in for the Facebook SDK's suggested-events ViewOnClickListener.Companion under its machine
// name u9.f_2 (the SDK is not served here): e = the companion instance, read before its calls.
package u9;

public final class f_2 {
    public static final f_2 e = new f_2();

    private f_2() {
    }
}
