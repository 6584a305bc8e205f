/*
 * A concrete BaseCreationExtras that adds nothing, so callers can create extras and fill its map.
 */
package unnamed;

public class CreationExtras extends BaseCreationExtras {
}
