/*
 * Single-method callback that receives a PaymentErrorType through onProxy.
 */
package app.util;

public interface ImageProxyConsumer {
    
    
    public void onProxy(PaymentErrorType source);
}
