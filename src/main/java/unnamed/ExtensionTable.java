package unnamed;

// Handed in to parsing; the messages' layouts name no extensions.
public interface ExtensionTable {
}
