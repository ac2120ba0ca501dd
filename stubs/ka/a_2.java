// Stands in for Dagger's DoubleCheck as the data transport's runtime component uses it (machine name ka.a_2):
// a(provider) = the provider that makes its value once and keeps it; hands on to the served runtime's
// dagger.internal.DoubleCheck.
package ka;

import com.google.android.datatransport.runtime.dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class a_2 {
    private a_2() {
    }

    public static Provider a(Provider delegate) {
        return DoubleCheck.provider(delegate);
    }
}
