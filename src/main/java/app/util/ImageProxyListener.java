/*
 * Single-method callback that receives an IdleState through onCaptured.
 */
package app.util;

public interface ImageProxyListener {
    
    
    public void onCaptured(IdleState source);
}
