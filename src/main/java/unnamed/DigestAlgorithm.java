package unnamed;

public final class DigestAlgorithm {
    public static final DigestAlgorithm SHA1;
    public static final DigestAlgorithm SHA224;
    public static final DigestAlgorithm SHA256;
    public static final DigestAlgorithm SHA384;
    public static final DigestAlgorithm SHA512;
    public final String algorithm;
    static {
        final DigestAlgorithm sha1 = new DigestAlgorithm("SHA1");
        SHA1 = sha1;
        final DigestAlgorithm sha224 = new DigestAlgorithm("SHA224");
        SHA224 = sha224;
        final DigestAlgorithm sha256 = new DigestAlgorithm("SHA256");
        SHA256 = sha256;
        final DigestAlgorithm sha384 = new DigestAlgorithm("SHA384");
        SHA384 = sha384;
        final DigestAlgorithm sha512 = new DigestAlgorithm("SHA512");
        SHA512 = sha512;
    }

    public DigestAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    @Override
    public final String toString() {
        return this.algorithm;
    }
}
