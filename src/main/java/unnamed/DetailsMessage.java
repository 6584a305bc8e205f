package unnamed;

// The nested message of ConfigMessage; its layout is hidden, so it holds no named field.
public final class DetailsMessage {
}
