package org.chromium.support_lib_boundary;

/**
 * Stand-in for the WebView provider's reply-proxy interface, which the provider supplies and can't
 * be had here. ReplyProxyHolder only holds one, so no members are needed.
 */
public interface JsReplyProxyBoundaryInterface {
}
