/*
 * Wraps a digest algorithm name, with five shared constants built in the static initializer;
 * toString returns the name as given.
 */
package unnamed;

public final class DigestAlgorithm {
    public static final DigestAlgorithm SHA1;
    public static final DigestAlgorithm SHA224;
    public static final DigestAlgorithm SHA256;
    public static final DigestAlgorithm SHA384;
    public static final DigestAlgorithm SHA512;
    public final String algorithm;
    static {
        SHA1 = new DigestAlgorithm("SHA1");
        SHA224 = new DigestAlgorithm("SHA224");
        SHA256 = new DigestAlgorithm("SHA256");
        SHA384 = new DigestAlgorithm("SHA384");
        SHA512 = new DigestAlgorithm("SHA512");
    }

    /**
     * Public, so other names can be wrapped; equality is Object identity, so two instances holding
     * one name are not equal.
     */
    public DigestAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    @Override
    public final String toString() {
        return this.algorithm;
    }
}
