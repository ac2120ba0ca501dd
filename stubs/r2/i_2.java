// Stands in for Compose ui-graphics' colorspace DoubleFunction (machine name r2.i_2; its method is
// named a): one transfer function, double to double. Also a java.util.function.DoubleUnaryOperator.
package r2;

public interface i_2 extends java.util.function.DoubleUnaryOperator {
    double a(double x);

    @Override
    default double applyAsDouble(double x) {
        return a(x);
    }
}
