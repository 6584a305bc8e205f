/*
 * Tests saved-state handle support: enabling the handles provider on an owner, creating a handle
 * from creation extras, restoring it from saved and default state, and finding the handles view
 * model. Owner is a minimal owner whose registry starts with restored state placed under the
 * provider's key. This lets each test control what the provider will restore.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.AppUtils.*;

import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedStateTest {
    static final String P = "androidx.lifecycle.internal.SavedStateHandles";

    static class Owner implements SavedStateRegistryOwner, ViewModelStoreOwner, DefaultExtrasOwner {
        SavedStateRegistry r = new SavedStateRegistry(new Bundle());
        Lifecycle l = new Lifecycle();
        ViewModelStore s = new ViewModelStore();
        /**
         * Counts calls to defaultCreationExtras.
         */
        int asked;
        /**
         * Puts h under the provider's key in the registry's restored state.
         */
        Owner(Bundle h) { r.restoredState.putBundle(P + "Provider", h); }
        public SavedStateRegistry savedStateRegistry() { return r; }
        public Lifecycle lifecycle() { return l; }
        public ViewModelStore viewModelStore() { return s; }
        public BaseCreationExtras defaultCreationExtras() { asked++; return new CreationExtras(); }
    }

    static Bundle b(String k, int v) { Bundle b = new Bundle(); b.putInt(k, v); return b; }

    static SavedStateHandle create(Object... v) {
        CreationExtras e = new CreationExtras();
        Object[] k = {savedStateRegistryOwnerKey, viewModelStoreOwnerKey, Keys.viewModelKey, defaultArgsKey};
        // Fills the four keys in order: registry owner, store owner, view model key, default args.
        for (int i = 0; i < 4; i++) e.map.put(k[i], v[i]);
        return createSavedStateHandle(e);
    }

    @Test
    public void enable() {
        Owner o = new Owner(b("vm", 1));
        enableSavedStateHandles(o);
        SavedStateHandlesProvider p = (SavedStateHandlesProvider) o.r.savedStateHandlesProvider();
        enableSavedStateHandles(o);
        // Enabling twice adds only one lifecycle observer.
        assertEquals(1, o.l.observers.size());
        assertNull(p.restoredState);
        o.l.moveTo(LifecycleState.CREATED);
        // Restored state is loaded only once the lifecycle reaches CREATED.
        assertEquals(1, p.restoredState.getInt("vm"));
        o.l.moveTo(LifecycleState.STARTED);
        // Enabling after the lifecycle has moved past CREATED is rejected.
        assertThrows(IllegalArgumentException.class, () -> enableSavedStateHandles(o));
    }

    @Test
    public void createHandle() {
        Bundle h = new Bundle();
        h.putBundle("vm", b("a", 1));
        h.putBundle("n", null);
        Owner o = new Owner(h);
        enableSavedStateHandles(o);
        Bundle args = b("b", 2);
        SavedStateHandle vm = create(o, o, "vm", args);
        assertEquals("{a=1}", "" + vm.impl.values);
        // A second request for the same key returns the cached handle, not a new one.
        assertSame(vm, create(o, o, "vm", args));
        // A key with no saved bundle takes the default args. A key saved as null, or null args,
        // gives an empty handle.
        assertEquals("{b=2}{}{}", "" + create(o, o, "x", args).impl.values
                + create(o, o, "n", args).impl.values + create(o, o, "y", null).impl.values);
        // After the saved entries for vm and n have been taken, the provider no longer holds
        // restored state.
        assertNull(((SavedStateHandlesProvider) o.r.savedStateHandlesProvider()).restoredState);
    }

    @Test
    public void createErrors() {
        Owner o = new Owner(null);
        String m = "";
        for (Object[] c : new Object[][] {{null, o, "k"}, {o, null, "k"}, {o, o, null}}) {
            m += assertThrows(IllegalArgumentException.class, () -> create(c[0], c[1], c[2], null)).getMessage();
        }
        // Each missing extra gives a message naming it, in the order the extras are checked.
        assertTrue(m.matches(".*REGISTRY_OWNER.*STORE_OWNER.*VIEW_MODEL_KEY.*"));
        // With all extras present but handles never enabled, creation fails with
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> create(o, o, "k", null));
    }

    @Test
    public void savedStateWins() {
        // When saved state exists, the default args are ignored, not merged.
        assertEquals("{a=1}", "" + restoreStateHandle(b("a", 1), b("b", 2)).impl.values);
    }

    @Test
    public void handlesViewModel() {
        Owner o = new Owner(null);
        assertSame(getSavedStateHandlesVM(o), o.s.get(P + "VM"));
        // The view model is stored under the expected key, and default extras are requested once.
        assertEquals(1, o.asked);
    }
}
