package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public final class Bundles {
    private Bundles() {
    }

    /**
     * A bundle of the pairs. Strings, numbers and booleans go in as Serializable, which Bundle's
     * typed getters read back as they are.
     */
    public static Bundle bundleOf(KeyValuePair[] pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (KeyValuePair pair : pairs) {
            if (pair.value == null) {
                bundle.putString(pair.key, null);
            } else if (pair.value instanceof Parcelable) {
                bundle.putParcelable(pair.key, (Parcelable) pair.value);
            } else if (pair.value instanceof Serializable) {
                bundle.putSerializable(pair.key, (Serializable) pair.value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + pair.value.getClass().getName()
                        + " for key \"" + pair.key + "\"");
            }
        }
        return bundle;
    }
}
