/*
 * Callback that receives a result together with the source that produced it.
 */
package unnamed;

public interface ResultCallback {
    void onResult(CallbackSource source, CallbackResult result);
}
