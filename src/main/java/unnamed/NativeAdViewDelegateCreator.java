/*
 * An Android binder interface type declaring nothing beyond IInterface's asBinder.
 */
package unnamed;

import android.os.IInterface;

public interface NativeAdViewDelegateCreator extends IInterface {
}
