/*
 * Binder proxy over the given IBinder, passing BinderProxy the interface descriptor string and the
 * constant 5.
 */
package unnamed;

import android.os.IBinder;

public final class NativeAdViewDelegateCreatorProxy extends BinderProxy implements NativeAdViewDelegateCreator {
    public NativeAdViewDelegateCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator", 5);
    }
}
