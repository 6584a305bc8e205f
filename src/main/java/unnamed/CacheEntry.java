/*
 * Plain mutable holder for a code, a raw map, a string value and a timestamp, with no behavior.
 */
package unnamed;

import java.util.HashMap;

public final class CacheEntry {
  public int code;
  public HashMap map;
  public String value;
  public long timestamp;
}
