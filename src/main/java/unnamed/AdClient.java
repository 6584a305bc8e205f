package unnamed;

public final class AdClient {
    public static final AdClient instance = new AdClient();
    public final DeviceIds deviceIds = new DeviceIds();
}
