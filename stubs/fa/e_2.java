// Stands in for the data transport's Transformer (machine name fa.e_2). Its implementers also act as
// g50.h_2 and name the method apply_2; apply, which both the transport and RxJava call, forwards to it.
package fa;

public interface e_2 extends g50.h_2, com.google.android.datatransport.Transformer<Object, Object> {
    @Override
    default Object apply(Object value) {
        return apply_2(value);
    }
}
