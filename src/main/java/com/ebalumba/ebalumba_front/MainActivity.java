package com.ebalumba.ebalumba_front;

import android.app.Activity;
import android.os.Bundle;

import java.util.List;

import unnamed.BinaryMessenger;
import unnamed.DefaultCodec;
import unnamed.MessageCodec;
import unnamed.MethodCall;
import unnamed.MethodResult;
import unnamed.PlatformBridgeUtils;

/**
 * The launcher activity. It creates the engine's messenger and answers every call on the platform
 * channel through PlatformBridgeUtils.handleMethodCall. A call arrives as the list [method,
 * arguments].
 */
public class MainActivity extends Activity {
    public static final String CHANNEL = "com.ebalumba.ebalumba_front/platform";

    public final BinaryMessenger messenger = new BinaryMessenger();
    public final MessageCodec codec = new DefaultCodec(1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messenger.setMessageHandler(CHANNEL, (message, reply) -> {
            List call = (List) codec.decodeMessage(message);
            PlatformBridgeUtils.handleMethodCall(this, new MethodCall((String) call.get(0), call.get(1)),
                    new MethodResult(codec, reply));
        });
    }
}
