/*
 * A plain object with no state; either constructor builds an identical instance.
 */
package unnamed;

public class Marker {

    public Marker() {
    }

    public Marker(int kind) {
    }
}
