/*
 * Robolectric tests for WAV header checks, chunk seeking and time-range dispatch. in packs strings
 * as raw bytes and integers as little-endian ints into a buffer read through MediaInput. dispatch
 * feeds an EventTimeline of the given times, whose items exist only at the listed times, and
 * records each TimedItems handed to the callback.
 */
package unnamed;

import static org.junit.Assert.*;

import android.util.Log;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    private static MediaInput in(Object... parts) {
        // 64 bytes covers every input here; the ints are little-endian, like WAV fields.
        ByteBuffer b = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        for (Object p : parts) {
            if (p instanceof String) b.put(((String) p).getBytes()); else b.putInt((Integer) p);
        }
        // flip makes the written bytes readable from position 0.
        b.flip();
        return new MediaInput() {
            public void readFully(byte[] t, int o, int n) { b.get(t, o, n); }
            public void skipFully(int n) { b.position(b.position() + n); }
        };
    }

    private static String dispatch(long[] t, Long... with) {
        StringBuilder out = new StringBuilder();
        AppUtils.dispatchItemRanges(new EventTimeline() {
            public int eventCount() { return t.length; }
            public long eventTime(int i) { return t[i]; }
            public ArrayList itemsAt(long time) {
                return Arrays.asList(with).contains(time) ? new ArrayList<>(Arrays.asList(time)) : new ArrayList();
            }
        }, x -> out.append(x.items + " " + x.start + "+" + x.duration + ";"));
        return out.toString();
    }

    @Test
    public void wavHeader() throws Exception {
        assertTrue(AppUtils.isWavHeader(in("RIFF", 36, "WAVE")));
        // Both header forms are accepted, the second with a size of -1.
        assertTrue(AppUtils.isWavHeader(in("RF64", -1, "WAVE")));
    }

    @Test
    public void seeksChunks() throws Exception {
        // LIST has the odd size 3 but four body bytes, so seeking past it to data must also skip
        // the pad byte.
        MediaInput m = in("fmt ", 2, "xy", "LIST", 3, "abc\0", "data", 4);
        ParsableBytes s = new ParsableBytes(8);
        ChunkHeader h = AppUtils.seekWavChunk(0x666d7420, m, s);
        assertEquals(2, h.size);
        // The first chunk's two body bytes must be skipped before seeking the next chunk.
        m.skipFully(2);
        h = AppUtils.seekWavChunk(0x64617461, m, s);
        assertEquals(4, h.size);
    }

    @Test
    public void dispatches() {
        // Times 0, 100, 100 and 250 give the ranges 0+100 and 100+150 with the items at 0 and 100;
        // the repeated 100 adds no zero-length entry.
        assertEquals("[0] 0+100;[100] 100+150;", dispatch(new long[] {0, 100, 100, 250}, 0L, 100L));
    }

    @Test
    public void errorPaths() throws Exception {
        assertFalse(AppUtils.isWavHeader(in("RIFF", 36, "AVI ")));
        // The unsupported form type is logged at ERROR under WavHeaderReader.
        ShadowLog.LogItem l = ShadowLog.getLogsForTag("WavHeaderReader").get(0);
        assertEquals(Log.ERROR, l.type);
        assertTrue(l.msg.startsWith("Unsupported form type"));
        // A LIST first chunk is rejected even though WAVE follows.
        assertFalse(AppUtils.isWavHeader(in("LIST", 4, "WAVE")));
        assertThrows(ParserException.class,
                () -> AppUtils.seekWavChunk(1, in("LIST", -1), new ParsableBytes(8)));
        // With items only at 50, the last event time, dispatch throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> dispatch(new long[] {0, 50}, 50L));
    }
}
