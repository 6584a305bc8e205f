/*
 * Tests runtime structures from AppUtils. It checks which channel createChannel builds for each
 * capacity, overflow policy and mask. It checks how findSegment extends a linked segment list and
 * skips removed segments, including from two threads at once, and how checkDependencyCycles
 * reports cycles and duplicate providers. Small helpers turn each result into a string or assert
 * chain links, so one assert covers many cases.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.BufferOverflow.*;

import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;

public class RuntimeStructuresTest {
    static final Class R = Runnable.class, I = Iterable.class, C = Comparable.class;

    static String ch(int cap, BufferOverflow o, int mask) {
        BufferedChannel c = AppUtils.createChannel(cap, o, mask);
        // Joins the overflow policy, when the channel is an OverflowChannel, with its capacity;
        // for example DROP_LATEST and 5 give DROP_LATEST5.
        return (c instanceof OverflowChannel ? ((OverflowChannel) c).onBufferOverflow : "") + "" + c.capacity;
    }

    @Test
    public void createChannel() {
        // Traced results: capacity -2 with SUSPEND gives 64, and -1 gives a DROP_OLDEST channel of
        // capacity 1. Capacity 0 with DROP_OLDEST becomes 1. With capacity 5 and DROP_LATEST,
        // masks 0 to 3 give DROP_LATEST5, DROP_LATEST1, 5 and 0.
        assertEquals("[64, DROP_LATEST1, DROP_OLDEST1, 0, DROP_OLDEST1, 2147483647, 5, DROP_LATEST5, "
                + "DROP_LATEST1, 5, 0]", Arrays.asList(ch(-2, SUSPEND, 0), ch(-2, DROP_LATEST, 0),
                ch(-1, SUSPEND, 0), ch(0, SUSPEND, 0), ch(0, DROP_OLDEST, 0), ch(Integer.MAX_VALUE, DROP_LATEST, 0),
                ch(5, SUSPEND, 0), ch(5, DROP_LATEST, 0), ch(5, DROP_LATEST, 1), ch(5, DROP_LATEST, 2),
                ch(5, DROP_LATEST, 3)).toString());
        assertEquals("CONFLATED capacity cannot be used with non-default onBufferOverflow",
                assertThrows(IllegalArgumentException.class, () -> ch(-1, DROP_OLDEST, 0)).getMessage());
    }

    static Segment find(Segment s, long id) {
        return (Segment) AppUtils.findSegment(s, id, Segment::new);
    }

    static void chain(Segment s, Segment last) {
        // Walks forward from s to last, requiring each id to rise by one and each prev link to
        // point back.
        for (Segment n; s != last; s = n) {
            n = (Segment) s.next;
            assertEquals(s.id + 1, n.id);
            assertSame(s, n.prev);
        }
    }

    @Test
    public void findSegment() {
        Segment head = new Segment(0, null), s3 = find(head, 3);
        assertEquals(3, s3.id);
        chain(head, s3);
        s3.next = AppUtils.closed;
        // A closed marker past segment 3 is returned instead of a new segment 4.
        assertSame(AppUtils.closed, AppUtils.findSegment(head, 4, Segment::new));
    }

    @Test
    public void removedSegment() {
        Segment head = new Segment(0, null), s1 = find(head, 1);
        s1.remove();
        // remove leaves head.next pointing at s1. The next search for id 1 skips s1, makes segment
        // 2 and links it straight after head.
        assertSame(s1, head.next);
        Segment s2 = find(head, 1);
        assertEquals(2, s2.id);
        assertSame(s2, head.next);
        assertSame(head, s2.prev);
    }

    @Test
    public void twoThreadsFindSegment() throws Exception {
        Segment head = new Segment(0, null);
        CountDownLatch go = new CountDownLatch(1);
        List<FutureTask<Object>> f = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            f.add(new FutureTask<>(() -> {
                go.await();
                return find(head, 200);
            }));
            new Thread(f.get(i)).start();
        }
        // Both threads wait on the latch and are released together, so they race to build segments
        // up to 200. Both must get the same segment, and the chain must stay unbroken.
        go.countDown();
        Segment s = (Segment) f.get(0).get(10, TimeUnit.SECONDS);
        assertSame(s, f.get(1).get(10, TimeUnit.SECONDS));
        assertEquals(200, s.id);
        chain(head, s);
    }

    static Component c(int type, Class p, Dependency... d) {
        return new Component(Collections.singleton(new QualifiedType(p, null)), type, new HashSet<>(Arrays.asList(d)));
    }

    static Dependency d(Class t, int inj) {
        // A dependency on Comparable gets kind 2; every other one gets kind 1.
        return new Dependency(new QualifiedType(t, null), inj, t == C ? 2 : 1);
    }

    static void check(Component... cs) {
        AppUtils.checkDependencyCycles(new ArrayList<>(Arrays.asList(cs)));
    }

    @Test
    public void dependencyCycles() {
        // Here two components providing R and two providing C do not throw.
        check(c(1, R), c(0, R, d(C, 0)), c(1, C), c(1, C));
        Component x = c(0, R, d(I, 0)), y = c(0, I, d(R, 0));
        String m = assertThrows(DependencyCycleException.class, () -> check(x, y, c(0, C, d(R, 0)))).getMessage();
        // The two cycle members may be reported in either order, so the reversed order is swapped
        // before comparing.
        assertEquals("Dependency cycle detected: [" + x + ", " + y + "]", m.replace(y + ", " + x, x + ", " + y));
    }

    @Test
    public void providersAndEdges() {
        assertEquals("Multiple components provide java.lang.Runnable.",
                assertThrows(IllegalArgumentException.class, () -> check(c(0, R), c(0, R))).getMessage());
        check(c(0, R, d(I, 1), d(C, 0)), c(0, I, d(R, 0)));
    }
}
