/*
 * Robolectric tests for AppUtils' static helpers: log formatting by level, the platform-instance
 * logger (stderr off Dalvik, the Android log on it), surrogate-pair checks, argument checks,
 * joining and hash sums, JSON writing and parsing, theme-attribute lookup and the default
 * configuration.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.AppUtils.*;

import android.content.Context;
import java.io.*;
import java.net.UnknownHostException;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    @Test
    public void logging() {
        logDebug("T", "d");
        logInfo("T", "i");
        logWarning("T", "w");
        logError("T", "e");
        logWarningWithThrowable("T", "w2", new IOException(new UnknownHostException("h")));
        logErrorWithThrowable("T", "e2", new IllegalStateException("boom"));
        String got = "";
        for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("T")) {
            // Each entry becomes its numeric priority followed by its message; 3 to 6 are DEBUG,
            // INFO, WARN and ERROR.
            got += l.type + l.msg + "|";
        }
        // A throwable whose cause chain holds an UnknownHostException shrinks to one no-network
        // line. Others get the exception line and stack frames, and startsWith accepts the rest of
        // the trace.
        assertTrue(got, got.startsWith("3d|4i|5w|6e|5w2\n  UnknownHostException (no network)\n|"
                + "6e2\n  java.lang.IllegalStateException: boom\n      at unnamed."));
    }

    @Test
    public void platformInstance() {
        PrintStream err = System.err;
        // java.vm.name picks the branch, so the test swaps it and restores both it and stderr in
        // finally.
        String vm = System.getProperty("java.vm.name");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out));
        try {
            createPlatformInstance(Map.class).onMessage("jvm");
            System.setProperty("java.vm.name", "Dalvik");
            createPlatformInstance(Map.class).onMessage("dalvik");
        } finally {
            System.setErr(err);
            System.setProperty("java.vm.name", vm);
        }
        // Off Dalvik, "jvm" went to stderr; under Dalvik, "dalvik" went to the log, tagged with
        // the class's simple name, Map.
        assertEquals("jvm", out.toString().trim());
        assertEquals("dalvik", ShadowLog.getLogsForTag("Map").get(0).msg);
    }

    @Test
    public void textAndNumbers() {
        assertTrue(isValidUnicode("a\uD83D\uDE00b"));
        // A lone low surrogate, a high surrogate followed by a letter, and a high surrogate at the
        // end are each invalid.
        assertFalse(isValidUnicode("\uDE00a") || isValidUnicode("\uD83Da") || isValidUnicode("a\uD83D"));
        checkNonNegative("n", 0);
        requireRounded(true);
        StringBuilder sb = new StringBuilder();
        appendJoined(sb, Arrays.asList("a", 1, "b").iterator(), ", ");
        assertEquals("a, 1, b", sb.toString());
        // Nulls are skipped: the sum is "a".hashCode() plus 7, since an Integer's hash is its
        // value.
        assertEquals("a".hashCode() + 7, sumHashCodes(() -> Arrays.asList("a", null, 7).iterator()));
        // Example: count -2 gives the message "count (-2) must be >= 0".
        assertEquals("count (-2) must be >= 0", assertThrows(IllegalArgumentException.class,
                () -> checkNonNegative("count", -2)).getMessage());
        assertThrows(ArithmeticException.class, () -> requireRounded(false));
        // Joining a null element throws NullPointerException.
        assertThrows(NullPointerException.class,
                () -> appendJoined(new StringBuilder(), Arrays.asList("a", null).iterator(), ","));
    }

    @Test
    public void json() throws Exception {
        Map m = new LinkedHashMap();
        m.put("k", "v\"");
        m.put("n", 1);
        StringBuilder sb = new StringBuilder();
        appendJsonEntries(sb, m.entrySet().iterator(), null);
        // With a null third argument, each entry is written as quoted key, " : ", value, and
        // entries are separated by a comma, a newline and two spaces.
        assertEquals("\"k\" : \"v\\\"\",\n  \"n\" : 1", sb.toString());
        m.put("a", Arrays.asList(new StringBuilder("sb"), new int[]{2}, new Object[]{null}));
        // CharSequences become strings, and int and Object arrays become JSON arrays; the output
        // is compact, with no spaces.
        assertEquals("{\"k\":\"v\\\"\",\"n\":1,\"a\":[\"sb\",[2],[null]]}", toJsonValue(m).toString());
        assertEquals("{a=[1, 2.5, x, true, null]}",
                parseJsonString("{\"a\":[1,2.5,\"x\",true,null]}").value.toString());
        // A non-string key or an unknown object type gives null instead of JSON.
        assertNull(toJsonValue(Collections.singletonMap(1, "x")));
        assertNull(toJsonValue(this));
        for (String s : new String[]{"{\"a\":}", "[99999999999999999999]"}) {
            // A missing value and a 20-digit integer both throw IOException.
            assertThrows(IOException.class, () -> parseJsonString(s));
        }
    }

    @Test
    public void themeAttributes() {
        Context c = RuntimeEnvironment.getApplication();
        int bg = android.R.attr.colorBackground, none = android.R.attr.layout_width;
        // Returns the attribute itself when the theme defines it, and the given default 7 when it
        // does not.
        assertEquals(bg, resolveThemeAttribute(c, bg, 7));
        assertEquals(7, resolveThemeAttribute(c, none, 7));
        int anim = getResourceIdFromAttr(c, android.R.attr.activityOpenEnterAnimation);
        assertEquals("activity_open_enter", c.getResources().getResourceEntryName(anim));
        // Gives -1 when the theme does not resolve the attribute.
        assertEquals(-1, getResourceIdFromAttr(c, none));
    }

    @Test
    public void defaultConfig() {
        Configuration c = createDefaultConfig();
        assertFalse(c.enabled);
        ConfigParams p = c.params;
        // Default params are a and b -1, c 0 and d true, and the configuration starts disabled.
        assertEquals("-1 -1 0 true", p.a + " " + p.b + " " + p.c + " " + p.d);
    }
}
