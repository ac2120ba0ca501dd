// Stands in for Firebase's inject.Provider under a machine name (bg.a_2; app.inject.MultiCallback's
// get(), a provider that supplies no value): hands on to the served com.google.firebase.inject.Provider.
// Which library interface this name is, is assumed from the one get() its implementer has.
package bg;

public interface a_2 extends com.google.firebase.inject.Provider<Object> {
}
