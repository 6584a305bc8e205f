/*
 * build() returns whatever the stored default instance's NEW_INSTANCE operation makes; no fields
 * are set on it here.
 */
package unnamed;

public final class SignalProtoBuilder {
    private final SignalProto defaultInstance;

    public SignalProtoBuilder(SignalProto defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    public SignalProto build() {
        return (SignalProto) defaultInstance.dynamicMethod(ProtoBase.NEW_INSTANCE, null);
    }
}
