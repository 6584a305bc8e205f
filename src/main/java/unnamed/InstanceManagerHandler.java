package unnamed;

import java.util.List;

/**
 * Kind 0: removeStrongReference with the message's first argument; kind 1: clear. Replies as
 * WebViewHandler does, [null] on success.
 */
public final class InstanceManagerHandler implements Binding.MessageHandler {
    public final InstanceManagerApi api;
    public final int kind;

    public InstanceManagerHandler(InstanceManagerApi api, int kind) {
        this.api = api;
        this.kind = kind;
    }

    @Override
    public Object onMessage(Object message) {
        try {
            if (kind == 0) {
                api.removeStrongReference(((Number) ((List) message).get(0)).longValue());
            } else {
                api.clear();
            }
            return WebViewHandler.success(null);
        } catch (RuntimeException e) {
            return WebViewHandler.error(e);
        }
    }
}
