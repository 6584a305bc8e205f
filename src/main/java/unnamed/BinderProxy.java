/*
 * Wraps a binder with its interface descriptor and a kind, so that it can be handed out as an
 * IInterface.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class BinderProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;
    public final int kind;

    public BinderProxy(IBinder binder, String descriptor, int kind) {
        this.binder = binder;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    /**
     * Answers the wrapped binder itself.
     */
    @Override
    public IBinder asBinder() {
        return binder;
    }
}
