/*
 * Declares two flags: a boolean key built with true and a long key built with 200.
 */
package unnamed;

public abstract class AdsFlags {
   public static final Flag SEPARATE_URL_GENERATION_ENABLED = Flag.ofBoolean("gads:separate_url_generation:enabled", true);
   public static final Flag URL_CACHE_MAX_SIZE = Flag.ofLong("gads:url_cache:max_size", 200L);
}
