/*
 * Tests small helpers: an iterator chain, draw listeners that remove themselves, a task that
 * refreshes under its owner's lock, a listener setter that waits for a lock, and marker equality.
 * Private view-tree state is read through reflection to see which draw listeners remain.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.app.Activity;
import android.view.View;
import com.google.common.collect.Lists;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SmallPiecesTest {
    @Test
    public void chain() {
        assertEquals(Arrays.asList(1, 2, 3), Lists.newArrayList(
                new IteratorChain(Arrays.asList(1, 2).iterator(), Arrays.asList(3).iterator())));
    }

    private static boolean has(View v, Object r) {
        // Reads the observer's private draw-listener list to check whether r is still registered.
        return ((List) getField(v.getViewTreeObserver(), "mOnDrawListeners")).contains(r);
    }

    @Test
    public void onDrawRunner() {
        Activity a = Robolectric.setupActivity(Activity.class);
        View v = new View(a), w = new View(a);
        a.setContentView(v);
        OnDrawRunner t = new OnDrawRunner(w, null), r = new OnDrawRunner(v, new DelayedTask(9, t));
        v.getViewTreeObserver().addOnDrawListener(r);
        for (int i = 0; i < 2; i++) {
            w.getViewTreeObserver().addOnDrawListener(t);
            v.getViewTreeObserver().dispatchOnDraw();
            // The first draw of v removes t from w, while the second leaves the re-added t in
            // place.
            assertEquals(i == 1, has(w, t));
        }
        assertTrue(has(v, r));
        ShadowLooper.idleMainLooper();
        // r stays on v after drawing and is gone only once the main looper has run.
        assertFalse(has(v, r));
    }

    @Test
    public void lockedRefresh() {
        int[] n = {0};
        TaskOwner o = new TaskOwner() {
            // Counts a refresh only when it is made while the owner's lock is held.
            public void refresh() { if (Thread.holdsLock(lock)) n[0]++; }
        };
        new LockedTask(o, 0).run();
        new LockedTask(o, 1).run();
        assertEquals(2, n[0]);
    }

    @Test
    public void listenerHolder() throws Exception {
        ListenerHolder h = new ListenerHolder();
        Listener l = new Listener() {};
        Thread t = new Thread(() -> h.setListener(l));
        synchronized (h.lock) {
            t.start();
            while (t.getState() != Thread.State.BLOCKED && t.isAlive()) Thread.yield();
            assertNull(h.listener);
        }
        t.join();
        assertSame(l, h.listener);
    }

    @Test
    public void markersAndDigest() {
        Marker e = EmptyMarker.INSTANCE, f = new EmptyMarker();
        assertEquals(e, f);
        assertEquals(e.hashCode(), f.hashCode());
        assertNotEquals(e, new Marker(0));
        assertEquals("SHA256", DigestAlgorithm.SHA256.toString());
    }
}
