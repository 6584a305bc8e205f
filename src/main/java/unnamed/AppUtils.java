/*
 * Static helpers gathered in one abstract class: serialized logging with throwable formatting,
 * saved-state handle creation for view models, WAV chunk scanning, channel construction from
 * capacity and overflow settings, lock-free segment traversal, dependency cycle detection,
 * message-channel handler registration and JSON conversion. The five log helpers share lock and
 * route text through formatLogMessage. enableSavedStateHandles must run before
 * createSavedStateHandle, which caches handles in the view model returned by
 * getSavedStateHandlesVM and builds new ones with restoreStateHandle. isWavHeader and seekWavChunk
 * both read headers through ChunkHeader.read, advancing the same input.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Array;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AppUtils {
    /**
     * findSegment returns this exact instance when a segment's next link holds it instead of a
     * successor, so callers must compare by identity.
     */
    public static final Symbol closed = new Symbol("CLOSED", 4);
    /**
     * Required entry of the CreationExtras map read by createSavedStateHandle; a missing value is
     * reported as an illegal argument.
     */
    public static final SavedStateRegistryOwnerKey savedStateRegistryOwnerKey = new SavedStateRegistryOwnerKey();
    public static final ViewModelStoreOwnerKey viewModelStoreOwnerKey = new ViewModelStoreOwnerKey();
    /**
     * Optional entry in the same map: a Bundle of default arguments, used only when no saved state
     * exists for the key.
     */
    public static final IndexedKey defaultArgsKey = new IndexedKey(18);
    public static final byte[] byteTableA =
            new byte[]{ 0, 0, 0, 0, 16, 0, -128, 0, 0, -86, 0, 56, -101, 113 };
    public static final byte[] byteTableB =
            new byte[]{ 0, 0, 33, 7, -45, 17, -122, 68, -56, -63, -54, 0, 0, 0 };
    public static final Marker sentinelZero = new Marker(0);
    /**
     * Monitor held by every log helper and by formatLogMessage's cause walk; Java monitors are
     * reentrant, so formatLogMessage can lock again while a log helper already holds it on the
     * same thread.
     */
    public static final Object lock = new Object();
    public static final Pool pool = new Pool(16);

    /**
     * createPlatformInstance returns PlatformInstance objects as this type, so that subclass
     * supplies the implementation.
     */
    public abstract void onMessage(String message);

    /**
     * Throws when the caller reports that a value could not be kept exact, i.e. rounding would be
     * needed; passing true does nothing.
     */
    public static void requireRounded(boolean rounded) {
        if (!rounded) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

    /**
     * Formats without a throwable and writes at warning level while holding lock, so these helpers
     * emit one formatted message at a time.
     */
    public static void logWarning(String tag, String message) {
        synchronized (lock) {
            Log.w(tag, formatLogMessage(message, null));
        }
    }

    /**
     * Writes every element of parts into writer with str between neighbours and nothing before the
     * first or after the last; an empty iterator appends nothing. Example: parts "a", 1, "c" with
     * ", " give "a, 1, c".
     */
    public static final void appendJoined(StringBuilder writer, Iterator parts, String str) {
        try {
            if (parts.hasNext()) {
                Object part = parts.next();
                // getClass on a null element throws NullPointerException, so null parts fail
                // instead of printing "null".
                part.getClass();
                Object text;
                // CharSequences are appended as they are; anything else goes through toString
                // first.
                if (!(part instanceof CharSequence))
                    text = part.toString();
                else text = (CharSequence) part;
                ((Appendable) writer).append((CharSequence) text);

                while (parts.hasNext()) {

                    ((Appendable) writer).append((CharSequence) str);
                    part = parts.next();
                    part.getClass();
                    if (!(part instanceof CharSequence))
                        text = part.toString();
                    else text = (CharSequence) part;
                    ((Appendable) writer).append((CharSequence) text);
                }
            }

            return;
        } catch (IOException e) {

            // Appendable.append declares IOException even though a StringBuilder target does not
            // raise it; any that arrives is handed to Errors.rethrow.
            Errors.rethrow(e);
            return;
        }
    }

    /**
     * Reads chunk headers from the input's current position until one has id chunkId, skipping
     * every other chunk's body, and returns that header with input positioned just after it. The
     * loop ends only when a matching id is read or a call throws.
     */
    public static ChunkHeader seekWavChunk(int chunkId, MediaInput input, ParsableBytes scratch)
            throws IOException {
        ChunkHeader header = ChunkHeader.read(input, scratch);
        while (header.id != chunkId) {
            // 28 is the length of the "Ignoring unknown WAV chunk: " prefix, so the capacity fits
            // the prefix plus the id's digits.
            StringBuilder builder = new StringBuilder(String.valueOf(header.id).length() + 28);
            Texts.warnWithNumber(builder, "Ignoring unknown WAV chunk: ", header.id, "WavHeaderReader");
            // Example: a chunk with size 13 skips 13 + 1 padding = 14 bytes.
            long bytesToSkip = header.size;
            // Odd-sized chunks carry one padding byte.
            if ((header.size & 1) != 0) {
                bytesToSkip++;
            }
            // skipFully takes an int, so a padded size above Integer.MAX_VALUE is rejected rather
            // than wrapped negative by the cast.
            if (bytesToSkip > Integer.MAX_VALUE) {
                throw ParserException.malformed(
                        "Chunk is too large (~2GB+) to skip; id: " + header.id);
            }
            input.skipFully((int) bytesToSkip);
            header = ChunkHeader.read(input, scratch);
        }
        return header;
    }

    /**
     * Like logWarning, but appends the throwable's stack trace or the short network note built by
     * formatLogMessage.
     */
    public static void logWarningWithThrowable(String tag, String message, Throwable e) {
        synchronized (lock) {
            Log.w(tag, formatLogMessage(message, e));
        }
    }

    public static void logError(String tag, String message) {
        synchronized (lock) {
            Log.e(tag, formatLogMessage(message, null));
        }
    }

    public static void logErrorWithThrowable(String tag, String message, Throwable e) {
        synchronized (lock) {
            Log.e(tag, formatLogMessage(message, e));
        }
    }

    /**
     * Returns message alone when throwable is null, else message followed by the indented
     * throwable text. Example: message "x" and a trace "A\n\tat B\n" become "x\n  A\n      at B\n"
     * after trimming, tab expansion to four spaces and two-space indentation of each line.
     */
    public static String formatLogMessage(String message, Throwable throwable) {
        String formattedThrowable = null;
        if (throwable != null) {
            synchronized (lock) {
                Throwable tr = throwable;
                while (tr != null) {
                    // An UnknownHostException anywhere in the cause chain replaces the whole stack
                    // trace with a one-line note; the loop stops at the first one found.
                    if (tr instanceof UnknownHostException) {
                        formattedThrowable = "UnknownHostException (no network)";
                        break;
                    } else {
                        tr = tr.getCause();
                    }
                }

                // Reached only when no cause matched; trailing whitespace is trimmed so the final
                // newline added below is the only one.
                if (formattedThrowable == null) {
                    formattedThrowable = Log.getStackTraceString(throwable).trim().replace("\t",
                            "    ");
                }
            }
        }
        // A null or empty formatted text leaves message untouched, so a throwable whose trace
        // string is empty adds nothing.
        if (!TextUtils.isEmpty(formattedThrowable)) {
            message += "\n  " +
                    formattedThrowable.replace("\n", "\n  ") + '\n';
        }
        return message;
    }

    /**
     * Normalizes capacity and overflow and picks the channel type. Bit 1 of defaultsMask forces
     * capacity 0; bit 2 forces SUSPEND. Examples: (0, DROP_OLDEST, 0) gives OverflowChannel(1,
     * DROP_OLDEST); (-1, SUSPEND, 0) gives OverflowChannel(1, DROP_OLDEST); (9, DROP_OLDEST, 3)
     * gives BufferedChannel(0).
     */
    public static BufferedChannel createChannel(int capacity, BufferOverflow onBufferOverflow, int defaultsMask) {

        if ((defaultsMask & 1) != 0) {
            capacity = 0;
        }

        if ((defaultsMask & 2) != 0) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }

        switch (capacity) {
            // -2 with SUSPEND uses the configured default capacity; with any other strategy it
            // becomes a one-slot overflow channel.
            case -2:
                if (onBufferOverflow == BufferOverflow.SUSPEND) {
                    return new BufferedChannel(ChannelConfig.defaultCapacity);
                } else {
                    capacity = 1;
                }
                break;
            // -1, which the error text calls CONFLATED, is accepted only with SUSPEND and is
            // rewritten to one slot that drops the oldest element; any other strategy is reported
            // as an illegal argument.
            case -1:
                if (onBufferOverflow == BufferOverflow.SUSPEND) {
                    capacity = 1;
                    onBufferOverflow = BufferOverflow.DROP_OLDEST;
                } else {
                    Errors.illegalArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow");
                    return null;
                }
                break;
            // Capacity 0 can only suspend; with another strategy it is widened to one slot so
            // there is something to drop.
            case 0:
                if (onBufferOverflow == BufferOverflow.SUSPEND) {
                    capacity = 0;
                    return new BufferedChannel(capacity);
                } else {
                    capacity = 1;
                }
                break;
            // Integer.MAX_VALUE capacity always yields a plain BufferedChannel, ignoring
            // onBufferOverflow.
            case Integer.MAX_VALUE:
                return new BufferedChannel(Integer.MAX_VALUE);
        }

        // Any remaining positive capacity keeps its value; only the overflow strategy decides
        // between the two channel types.
        return onBufferOverflow == BufferOverflow.SUSPEND
                ? new BufferedChannel(capacity)
                : new OverflowChannel(capacity, onBufferOverflow);
    }


    /**
     * Builds a handle from savedState when it is non-null, otherwise from defaultState, otherwise
     * with an empty map; the two bundles are never merged, so a non-null but empty savedState
     * hides every default.
     */
    public static SavedStateHandle restoreStateHandle(Bundle savedState, Bundle defaultState) {
        if (savedState != null) {
            ClassLoader classLoader = SavedStateHandle.class.getClassLoader();
            // Set before any value is read so that entries needing class loading are unpacked with
            // the loader of SavedStateHandle's class.
            savedState.setClassLoader(classLoader);
            int size = savedState.size();
            MapBuilder values = new MapBuilder(size);
            Set keys = savedState.keySet();
            Iterator iterator = keys.iterator();

            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                // Bundle keys are non-null strings in practice; getClass makes a null key fail at
                // once with NullPointerException.
                key.getClass();
                values.put(key, savedState.get(key));
            }

            values = values.build();
            SavedStateHandle handle = new SavedStateHandle();
            handle.impl = new Delegate(values);
            return handle;
        } else if (defaultState != null) {
            ClassLoader classLoader = SavedStateHandle.class.getClassLoader();
            defaultState.setClassLoader(classLoader);
            int size = defaultState.size();
            MapBuilder values = new MapBuilder(size);
            Set keys = defaultState.keySet();
            Iterator iterator = keys.iterator();

            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                key.getClass();
                values.put(key, defaultState.get(key));
            }

            values = values.build();
            SavedStateHandle handle = new SavedStateHandle();
            handle.impl = new Delegate(values);
            return handle;
        } else {
            SavedStateHandle handle = new SavedStateHandle();
            handle.impl = new Delegate(Collections.emptyMap());
            return handle;
        }
    }


    /**
     * Returns the handle cached for the extras' view-model key, creating it on first request.
     * Three extras are required and reported as illegal arguments when missing; the
     * default-arguments bundle may be absent. enableSavedStateHandles must have run on the
     * registry owner beforehand.
     */
    public static final SavedStateHandle createSavedStateHandle(CreationExtras extras) {
        SavedStateRegistryOwner registryOwner =
                (SavedStateRegistryOwner) extras.map.get(savedStateRegistryOwnerKey);
        if (registryOwner == null) {
            Errors.illegalArgument("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
            return null;
        }

        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) extras.map.get(viewModelStoreOwnerKey);
        if (storeOwner == null) {
            Errors.illegalArgument("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
            return null;
        }

        Bundle bundle = (Bundle) extras.map.get(defaultArgsKey);
        String key = (String) extras.map.get(Keys.viewModelKey);
        if (key == null) {
            Errors.illegalArgument("CreationExtras must have a value by `VIEW_MODEL_KEY`");
            return null;
        }

        SavedStateProvider provider = registryOwner.savedStateRegistry().savedStateHandlesProvider();
        SavedStateHandlesProvider handlesProvider =
                provider instanceof SavedStateHandlesProvider ? (SavedStateHandlesProvider) provider : null;
        // The registry's provider must be the SavedStateHandlesProvider that
        // enableSavedStateHandles registers; anything else is reported as an illegal state.
        if (handlesProvider == null) {
            String message = "enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call";
            Checks.illegalState(message);
            return null;
        }

        SavedStateHandlesViewModel viewModel = getSavedStateHandlesVM(storeOwner);
        LinkedHashMap handles = viewModel.handles;
        // Handles live in the view model's map, so later requests with the same key return this
        // same object and skip restoration.
        SavedStateHandle savedStateHandle = (SavedStateHandle) handles.get(key);
        if (savedStateHandle == null) {

            // Restoration runs before restoredState is read, so state from a previous process
            // instance is available here.
            handlesProvider.performRestore();
            Bundle restoredState = handlesProvider.restoredState;

            Bundle savedState = null;
            if (restoredState != null && restoredState.containsKey(key)) {
                savedState = restoredState.getBundle(key);
                // A key that exists with no bundle still counts as saved, so an empty bundle is
                // used and defaults are not applied.
                if (savedState == null) {
                    savedState = Bundles.bundleOf(new KeyValuePair[0]);
                }

                // Each saved entry is consumed once; when the last one is taken the provider drops
                // its bundle entirely.
                restoredState.remove(key);
                if (restoredState.isEmpty()) {
                    handlesProvider.restoredState = null;
                }
            }

            SavedStateHandle restoredHandle = restoreStateHandle(savedState, bundle);
            handles.put(key, restoredHandle);
            savedStateHandle = restoredHandle;
        }

        return savedStateHandle;
    }

    /**
     * Throws DependencyCycleException when the components' dependencies form a cycle, using Kahn's
     * topological sort: nodes with no dependents are removed repeatedly, and any node never
     * removed lies on or behind a cycle. Example: A needs B and B needs A, so neither starts free,
     * zero nodes are visited against a count of 2, and both are reported.
     */
    public static void checkDependencyCycles(ArrayList components) {
        HashMap<DependencyKey, Set<ComponentNode>> providersInterfaceToEntry = new HashMap<>(components.size());

        // Every provided interface becomes a key of the graph.
        for (Component component : (ArrayList<Component>) components) {
            ComponentNode entry = new ComponentNode(component);
            for (QualifiedType providedInterface : (Set<QualifiedType>) component.providedInterfaces) {
                // Components of type 0 must be the only provider of each interface; others are
                // keyed with the flag set and may share the key with further providers.
                boolean singleProvider = component.type == 0;
                DependencyKey wrapped = new DependencyKey(providedInterface, !singleProvider);
                if (!providersInterfaceToEntry.containsKey(wrapped)) {
                    providersInterfaceToEntry.put(wrapped, new HashSet<>());
                }
                Set<ComponentNode> entries = providersInterfaceToEntry.get(wrapped);
                // A second single provider for the same key is reported through
                // Failures.throwWith.
                if (!entries.isEmpty() && singleProvider) {
                    Failures.throwWith(providedInterface, ".", "Multiple components provide ");
                    return;
                }
                entries.add(entry);
            }
        }

        // Add missing dependencies and parents to the node graph.
        for (Set<ComponentNode> entries : providersInterfaceToEntry.values()) {
            for (ComponentNode entry : entries) {
                for (Dependency dependency : (Set<Dependency>) entry.component.dependencies) {
                    // Only dependencies whose injection field is 0 add edges; the lookup key's
                    // flag is set when cardinality is 2, matching how providers were keyed above.
                    if (dependency.injection == 0) {
                        Set<ComponentNode> dependencyEntries =
                                providersInterfaceToEntry.get(
                                        new DependencyKey(dependency.target, dependency.cardinality == 2));
                        // A dependency with no provider adds no edge and does not fail here.
                        if (dependencyEntries != null) {
                            for (ComponentNode dependencyEntry : dependencyEntries) {
                                entry.dependencies.add(dependencyEntry);
                                dependencyEntry.dependents.add(entry);
                            }
                        }
                    }
                }
            }
        }

        // A component providing several interfaces sits in several sets; collecting into one
        // HashSet leaves one node per component.
        HashSet<ComponentNode> allEntries = new HashSet<>();
        for (Set<ComponentNode> set : providersInterfaceToEntry.values()) {
            allEntries.addAll(set);
        }

        HashSet<ComponentNode> roots = new HashSet<>();
        for (ComponentNode entry : allEntries) {
            if (entry.dependents.isEmpty()) {
                roots.add(entry);
            }
        }

        int visitedNodes = 0;
        // Removing a visited node's edge from each dependency's dependents mutates the nodes; a
        // dependency joins roots once nothing depends on it any more.
        while (!roots.isEmpty()) {
            ComponentNode entry = roots.iterator().next();
            roots.remove(entry);
            visitedNodes++;
            for (ComponentNode dependency : (HashSet<ComponentNode>) entry.dependencies) {
                dependency.dependents.remove(entry);
                if (dependency.dependents.isEmpty()) {
                    roots.add(dependency);
                }
            }
        }

        // Every node visited means no cycle remains.
        if (visitedNodes == components.size()) {
            return;
        }

        ArrayList<Component> componentsInvolvedInCycle = new ArrayList<>();
        for (ComponentNode entry : allEntries) {
            // Nodes left with both dependents and dependencies are reported; nodes that merely
            // hang off a cycle without such links are left out.
            if (!entry.dependents.isEmpty() && !entry.dependencies.isEmpty()) {
                componentsInvolvedInCycle.add(entry.component);
            }
        }

        throw new DependencyCycleException(
                "Dependency cycle detected: " + Arrays.toString(componentsInvolvedInCycle.toArray()));
    }

    /**
     * Installs the provider that createSavedStateHandle needs; only allowed while the owner's
     * lifecycle is INITIALIZED or CREATED, other states are reported as a failed requirement. A
     * second call finds the provider registered and does nothing, so the method can be called
     * repeatedly.
     */
    public static final void enableSavedStateHandles(SavedStateRegistryOwner owner) {
        LifecycleState state = owner.lifecycle().state;
        if (state != LifecycleState.INITIALIZED && state != LifecycleState.CREATED) {
            Errors.illegalArgument("Failed requirement.");
            return;
        }

        if (owner.savedStateRegistry().savedStateHandlesProvider() == null) {
            SavedStateHandlesProvider provider =
                    new SavedStateHandlesProvider(owner.savedStateRegistry(), (ViewModelStoreOwner) owner);
            owner.savedStateRegistry().registerSavedStateProvider(
                    "androidx.lifecycle.internal.SavedStateHandlesProvider", provider);
            // The lifecycle observer holds the provider, tying it to the owner's lifecycle events.
            owner.lifecycle().addObserver(new LifecycleCallback(4, provider));
        }
    }

    /**
     * Walks the linked segments from segment forward and returns the first one with id at least id
     * that is not removed, creating missing successors with factory and linking them by
     * compare-and-set. Example: starting at id 3 with target 5 and no successors, segments 4 and 5
     * are created and 5 is returned. If a next link holds closed, that marker is returned instead.
     */
    public static final Object findSegment(Segment segment, long id, SegmentFactory factory) {
        outer:
        while (segment.id < id || segment.isRemoved()) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = LinkedNode.nextUpdater;

            Object current = atomicReferenceFieldUpdater.get(segment);
            Symbol closedMarker = closed;
            if (current == closedMarker) {
                return closedMarker;
            }

            Segment next = (Segment) current;
            if (next == null) {
                // The new segment gets the next consecutive id and the current segment as its
                // predecessor.
                next = (Segment) factory.create(segment.id + 1L, segment);
                do {
                    if (atomicReferenceFieldUpdater.compareAndSet(segment, null, next)) {
                        // A removed segment is asked to remove itself again once it has a
                        // successor.
                        if (segment.isRemoved()) {
                            segment.remove();
                        }

                        break;
                    }

                    // Another thread linked a successor first; read it again.
                    if (atomicReferenceFieldUpdater.get(segment) != null) {
                        continue outer;
                    }
                } while (true);
            }

            // Both a newly linked and an existing successor continue the walk, which rechecks id
            // and removal.
            segment = next;
        }

        return segment;
    }

    /**
     * Returns attrRes when the context's theme resolves it to a resource, otherwise
     * fallbackAttrRes; the result is an attribute id, not the resource it resolves to.
     */
    public static int resolveThemeAttribute(Context context, int attrRes, int fallbackAttrRes) {
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(attrRes, outValue, true);
        return outValue.resourceId != 0 ? attrRes : fallbackAttrRes;
    }

    /**
     * Gets the view model holding the saved-state handles from the owner's store, using the
     * owner's default extras when it supplies them and empty extras otherwise.
     */
    public static final SavedStateHandlesViewModel getSavedStateHandlesVM(ViewModelStoreOwner owner) {
        SavedStateHandlesViewModelFactory factory = new SavedStateHandlesViewModelFactory();
        BaseCreationExtras defaultCreationExtras =
                owner instanceof DefaultExtrasOwner ?
                        ((DefaultExtrasOwner) owner).defaultCreationExtras() :
                        EmptyCreationExtras.instance;


        // getClass calls make a null extras object or a null store fail immediately with
        // NullPointerException.
        defaultCreationExtras.getClass();
        ViewModelStore store = owner.viewModelStore();
        store.getClass();
        Binding provider =
                new Binding(store, factory, defaultCreationExtras);
        // The same fixed key is used on every call, so all lookups for one owner target the same
        // store entry.
        Object viewModel = provider.get(ClassRefs.of(SavedStateHandlesViewModel.class),
                "androidx.lifecycle.internal.SavedStateHandlesVM");
        return (SavedStateHandlesViewModel) viewModel;
    }

    /**
     * Binds one message channel per web view operation on binaryMessenger; a null api clears the
     * handler on every channel. The codec comes from the api's registrar when there is one, else a
     * DefaultCodec.
     */
    public static void setUpWebViewHandlers(BinaryMessenger binaryMessenger, WebViewApi api) {
        MessageCodec codec;
        Binding channel;
        binaryMessenger.getClass();
        String channelName;
        Delegate registrar;
        if (api != null && (registrar = api.registrar) != null) {
            codec = registrar.codec();
        } else {
            codec = new DefaultCodec(1);
        }

        channelName = "dev.flutter.pigeon.webview_flutter_android.WebView.pigeon_defaultConstructor";
        channel =
                new Binding(binaryMessenger, channelName, codec, null, 1);
        if (api != null) {
            // Each channel gets a WebViewHandler with its own integer; the 23 channels use 0
            // through 22 once each, not in channel order, so keep each name paired with its number
            // when editing.
            WebViewHandler channelHandler = new WebViewHandler(api, 0);
            channel.setHandler(channelHandler);
        } else {
            channel.setHandler(null);
        }

        channelName = "dev.flutter.pigeon.webview_flutter_android.WebView.settings";
        channel =
                new Binding(binaryMessenger, channelName, codec, null, 1);
        if (api != null) {
            WebViewHandler channelHandler = new WebViewHandler(api, 2);
            channel.setHandler(channelHandler);
        } else {
            channel.setHandler(null);
        }

        channelName = "dev.flutter.pigeon.webview_flutter_android.WebView.loadData";
        channel =
                new Binding(binaryMessenger, channelName, codec, null, 1);
        if (api != null) {
            WebViewHandler channelHandler = new WebViewHandler(api, 6);
            channel.setHandler(channelHandler);
        } else {
            channel.setHandler(null);
        }

        channelName = "dev.flutter.pigeon.webview_flutter_android.WebView.loadDataWithBaseUrl";
        channel =
                new Binding(binaryMessenger, channelName, codec, null, 1);
        if (api != null) {
            WebViewHandler channelHandler = new WebViewHandler(api, 7);
            channel.setHandler(channelHandler);
        } else {
            channel.setHandler(null);
        }

        channelName = "dev.flutter.pigeon.webview_flutter_android.WebView.loadUrl";
        channel =
                new Binding(binaryMessenger, channelName, codec, null, 1);
        if (api != null) {
            WebViewHandler channelHandler = new WebViewHandler(api, 8);
            channel.setHandler(channelHandler);
        } else {
            channel.setHandler(null);
        }

        channelName = "dev.flutter.pigeon.webview_flutter_android.WebView.postUrl";
        channel =
                new Binding(binaryMessenger, channelName, codec, null, 1);
        if (api != null) {
            WebViewHandler channelHandler = new WebViewHandler(api, 9);
            channel.setHandler(channelHandler);
        } else {
            channel.setHandler(null);
        }

        channelName = "dev.flutter.pigeon.webview_flutter_android.WebView.getUrl";
        channel =
                new Binding(binaryMessenger, channelName, codec, null, 1);
        if (api != null) {
            WebViewHandler channelHandler = new WebViewHandler(api, 10);
            channel.setHandler(channelHandler);
        } else {
            channel.setHandler(null);
        }

        channelName = "dev.flutter.pigeon.webview_flutter_android.WebView.canGoBack";
        channel =
                new Binding(binaryMessenger, channelName, codec, null, 1);
        if (api != null) {
            WebViewHandler channelHandler = new WebViewHandler(api, 12);
            channel.setHandler(channelHandler);
        } else {
            channel.setHandler(null);
        }

        channelName = "dev.flutter.pigeon.webview_flutter_android.WebView.canGoForward";
        channel =
                new Binding(binaryMessenger, channelName, codec, null, 1);
        if (api != null) {
            WebViewHandler channelHandler = new WebViewHandler(api, 13);
            channel.setHandler(channelHandler);
        } else {
            channel.setHandler(null);
        }

        channelName = "dev.flutter.pigeon.webview_flutter_android.WebView.goBack";
        channel =
                new Binding(binaryMessenger, channelName, codec, null, 1);
        if (api != null) {
            WebViewHandler channelHandler = new WebViewHandler(api, 14);
            channel.setHandler(channelHandler);
        } else {
            channel.setHandler(null);
        }

        channelName = "dev.flutter.pigeon.webview_flutter_android.WebView.goForward";
        channel =
                new Binding(binaryMessenger, channelName, codec, null, 1);
        if (api != null) {
            WebViewHandler channelHandler = new WebViewHandler(api, 11);
            channel.setHandler(channelHandler);
        } else {
            channel.setHandler(null);
        }

        channelName = "dev.flutter.pigeon.webview_flutter_android.WebView.reload";
        channel =
                new Binding(binaryMessenger, channelName, codec, null, 1);
        if (api != null) {
            WebViewHandler channelHandler = new WebViewHandler(api, 15);
            channel.setHandler(channelHandler);
        } else {
            channel.setHandler(null);
        }

        channelName = "dev.flutter.pigeon.webview_flutter_android.WebView.clearCache";
        channel =
                new Binding(binaryMessenger, channelName, codec, null, 1);
        if (api != null) {
            WebViewHandler channelHandler = new WebViewHandler(api, 16);
            channel.setHandler(channelHandler);
        } else {
            channel.setHandler(null);
        }

        channelName = "dev.flutter.pigeon.webview_flutter_android.WebView.evaluateJavascript";
        channel =
                new Binding(binaryMessenger, channelName, codec, null, 1);
        if (api != null) {
            WebViewHandler channelHandler = new WebViewHandler(api, 17);
            channel.setHandler(channelHandler);
        } else {
            channel.setHandler(null);
        }

        channelName = "dev.flutter.pigeon.webview_flutter_android.WebView.getTitle";
        channel =
                new Binding(binaryMessenger, channelName, codec, null, 1);
        if (api != null) {
            WebViewHandler channelHandler = new WebViewHandler(api, 18);
            channel.setHandler(channelHandler);
        } else {
            channel.setHandler(null);
        }

        channelName = "dev.flutter.pigeon.webview_flutter_android.WebView.setWebContentsDebuggingEnabled";
        channel =
                new Binding(binaryMessenger, channelName, codec, null, 1);
        if (api != null) {
            WebViewHandler channelHandler = new WebViewHandler(api, 19);
            channel.setHandler(channelHandler);
        } else {
            channel.setHandler(null);
        }

        channelName = "dev.flutter.pigeon.webview_flutter_android.WebView.setWebViewClient";
        channel =
                new Binding(binaryMessenger, channelName, codec, null, 1);
        if (api != null) {
            WebViewHandler channelHandler = new WebViewHandler(api, 20);
            channel.setHandler(channelHandler);
        } else {
            channel.setHandler(null);
        }

        channelName = "dev.flutter.pigeon.webview_flutter_android.WebView.addJavaScriptChannel";
        channel =
                new Binding(binaryMessenger, channelName, codec, null, 1);
        if (api != null) {
            WebViewHandler channelHandler = new WebViewHandler(api, 21);
            channel.setHandler(channelHandler);
        } else {
            channel.setHandler(null);
        }

        channelName = "dev.flutter.pigeon.webview_flutter_android.WebView.removeJavaScriptChannel";
        channel =
                new Binding(binaryMessenger, channelName, codec, null, 1);
        if (api != null) {
            WebViewHandler channelHandler = new WebViewHandler(api, 22);
            channel.setHandler(channelHandler);
        } else {
            channel.setHandler(null);
        }

        channelName = "dev.flutter.pigeon.webview_flutter_android.WebView.setDownloadListener";
        channel =
                new Binding(binaryMessenger, channelName, codec, null, 1);
        if (api != null) {
            WebViewHandler channelHandler = new WebViewHandler(api, 1);
            channel.setHandler(channelHandler);
        } else {
            channel.setHandler(null);
        }

        channelName = "dev.flutter.pigeon.webview_flutter_android.WebView.setWebChromeClient";
        channel =
                new Binding(binaryMessenger, channelName, codec, null, 1);
        if (api != null) {
            WebViewHandler channelHandler = new WebViewHandler(api, 3);
            channel.setHandler(channelHandler);
        } else {
            channel.setHandler(null);
        }

        channelName = "dev.flutter.pigeon.webview_flutter_android.WebView.setBackgroundColor";
        channel =
                new Binding(binaryMessenger, channelName, codec, null, 1);
        if (api != null) {
            WebViewHandler channelHandler = new WebViewHandler(api, 4);
            channel.setHandler(channelHandler);
        } else {
            channel.setHandler(null);
        }

        channelName = "dev.flutter.pigeon.webview_flutter_android.WebView.destroy";
        channel =
                new Binding(binaryMessenger, channelName, codec, null, 1);
        if (api != null) {
            WebViewHandler channelHandler = new WebViewHandler(api, 5);
            channel.setHandler(channelHandler);
        } else {
            channel.setHandler(null);
        }

    }

    /**
     * Same scheme as setUpWebViewHandlers for the two instance-manager channels, with handler
     * numbers 0 and 1.
     */
    public static void setUpInstanceManagerHandlers(BinaryMessenger binaryMessenger, InstanceManagerApi api) {
        Binding channel;
        MessageCodec codec;
        binaryMessenger.getClass();
        String channelName;
        LazyValue codecSource = InstanceManagerCodecs.codec;
        // The codec comes from a lazily created value and is fetched again before each channel.
        codec = (MessageCodec) codecSource.get();
        channelName = "dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference";
        channel =
                new Binding(binaryMessenger, channelName, codec, null, 1);
        if (api != null) {
            InstanceManagerHandler channelHandler = new InstanceManagerHandler(api, 0);
            channel.setHandler(channelHandler);
        } else {
            channel.setHandler(null);
        }

        codec = (MessageCodec) codecSource.get();
        channelName = "dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.clear";
        channel =
                new Binding(binaryMessenger, channelName, codec, null, 1);
        if (api != null) {
            InstanceManagerHandler channelHandler = new InstanceManagerHandler(api, 1);
            channel.setHandler(channelHandler);
        } else {
            channel.setHandler(null);
        }

    }

    /**
     * Reads one attribute from a platform animation style and returns the resource it references,
     * or -1 when it has none.
     */
    public static int getResourceIdFromAttr(Context context, int resId) {
        int[] attrs = new int[]{resId};
        TypedArray typedArray =
                context.obtainStyledAttributes(android.R.style.Animation_Activity, attrs);
        int attributeResourceId = typedArray.getResourceId(0, -1);
        // A TypedArray must be recycled after use; the id is read first because the array cannot
        // be used after recycle.
        typedArray.recycle();
        return attributeResourceId;
    }

    /**
     * Converts obj to a value JSONArray or JSONObject can hold: null becomes JSONObject.NULL, JSON
     * types pass through, collections and arrays become JSONArray, maps become JSONObject, boxed
     * primitives and strings stay, other java.* objects become their toString, and anything else
     * becomes null. Example: a list [1, null] becomes [1, null] with JSONObject.NULL as the second
     * item.
     */
    public static Object toJsonValue(Object obj) {

        if (obj == null) {
            return JSONObject.NULL;
        }
        if (obj instanceof JSONArray || obj instanceof JSONObject) {
            return obj;
        }

        // Checked before the container branches so a value equal to JSONObject.NULL is returned as
        // it is.
        if (obj.equals(JSONObject.NULL)) {
            return obj;
        }
        try {
            if (obj instanceof Collection) {
                JSONArray jSONArray = new JSONArray();
                for (Iterator<?> it = ((Collection<?>) obj).iterator(); it.hasNext(); ) {
                    // Elements are converted recursively; an element that converts to null is
                    // still put, keeping positions.
                    jSONArray.put(toJsonValue(it.next()));
                }
                return jSONArray;
            } else if (obj.getClass().isArray()) {
                JSONArray jSONArray = new JSONArray();
                int length = Array.getLength(obj);
                for (int i = 0; i < length; i++) {
                    jSONArray.put(toJsonValue(Array.get(obj, i)));
                }
                return jSONArray;
            } else if (obj instanceof Map) {
                JSONObject jSONObject = new JSONObject();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) obj).entrySet()) {
                    // Keys are cast to String; a map with any other key type throws
                    // ClassCastException, caught below, and the whole map becomes null.
                    jSONObject.put((String) entry.getKey(), toJsonValue(entry.getValue()));
                }
                return jSONObject;
            } else if (obj instanceof Boolean
                    || obj instanceof Byte
                    || obj instanceof Character
                    || obj instanceof Double
                    || obj instanceof Float
                    || obj instanceof Integer
                    || obj instanceof Long
                    || obj instanceof Short || obj instanceof String) {
                return obj;
            } else if (obj.getClass().getPackage().getName().startsWith("java.")) {
                return obj.toString();
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    public static Configuration createDefaultConfig() {
        Configuration configuration = new Configuration(new ConfigParams(-1, -1, 0, true), false);
        // The returned configuration starts disabled regardless of what the constructor sets.
        configuration.enabled = false;

        return configuration;
    }


    /**
     * Adds the hash codes of all non-null elements, skipping nulls as 0; int overflow wraps
     * silently. Example: elements with hashes 3 and 5 plus a null give 8.
     */
    public static int sumHashCodes(ItemCollection items) {
        Iterator iterator = items.iterator();
        int sum = 0;

        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (element != null) {
                int hash = element.hashCode();
                sum = hash + sum;
            }
        }

        return sum;
    }

    /**
     * Always logs the code and throwable; every code except 3 is also passed to the shared error
     * reporter.
     */
    public static void logAdLoadFailure(int errorCode, Throwable throwable, String message) {

        AdLog.info("Ad failed to load : " + errorCode);
        AdLog.logThrowable(message, throwable);

        switch (errorCode) {
            case 3: {
                return;
            }
            default: {
                AdServices.INSTANCE.errorReporter.report(message, throwable);
            }
        }
    }

    /**
     * Zero is accepted; a negative value throws with name and value in the text, e.g. ("count",
     * -2) gives "count (-2) must be >= 0".
     */
    public static void checkNonNegative(String name, long value) {
        if (value < 0) {
            StringBuilder builder = new StringBuilder(String.valueOf(value).length() + 17);
            builder.append(name);
            builder.append(" (");
            builder.append(value);
            builder.append(") must be >= 0");
            throw new IllegalArgumentException(builder.toString());
        }
    }

    public static void logDebug(String tag, String message) {
        synchronized (lock) {
            Log.d(tag, formatLogMessage(message, null));
        }
    }

    /**
     * Writes each map entry as key " : " value, separated by ",\n  ", with no separator before the
     * first or after the last; an empty iterator writes nothing. Keys and values are rendered by
     * ValueFormatter.format.
     */
    public static final void appendJsonEntries(StringBuilder sb, Iterator it, ValueFormatter converter)
            throws IOException {
        if (it.hasNext()) {
            Map.Entry next = (Map.Entry) it.next();
            sb.append(ValueFormatter.format(next.getKey()));
            sb.append(" : ");
            sb.append(ValueFormatter.format(next.getValue()));
            while (it.hasNext()) {
                sb.append(",\n  ");
                Map.Entry next2 = (Map.Entry) it.next();
                sb.append(ValueFormatter.format(next2.getKey()));
                sb.append(" : ");
                sb.append(ValueFormatter.format(next2.getValue()));
            }
        }
    }

    /**
     * For each event that has items, emits them with the time until the next event as duration;
     * events with no items are skipped. Example: event times 0, 10, 10, 25 give spans of 10, 0 and
     * 15, and the zero-length span is dropped.
     */
    public static void dispatchItemRanges(EventTimeline timeline, ItemSink sink) {
        for (int i = 0; i < timeline.eventCount(); i++) {
            long time = timeline.eventTime(i);
            ArrayList items = timeline.itemsAt(time);
            if (!items.isEmpty()) {
                // Items on the last event have no end time.
                if (i == timeline.eventCount() - 1) {
                    Checks.checkFailed();
                    return;
                }
                // Duration runs from this event to the next one, so events sharing a time produce
                // 0 and emit nothing.
                long duration = timeline.eventTime(i + 1) - timeline.eventTime(i);
                if (duration > 0) {
                    sink.accept(new TimedItems(items, time, duration));
                }
            }
        }
    }

    /**
     * Returns true when every surrogate is a high one directly followed by a low one. Examples:
     * "a" then a high and a low surrogate is valid; a lone low surrogate, or a high surrogate at
     * the end or before a non-surrogate, gives false.
     */
    public static boolean isValidUnicode(String str) {
        int len = str.length();
        int i = 0;
        while (i != len) {
            char ch = str.charAt(i);
            i++;
            if (Character.isSurrogate(ch)) {
                // A surrogate is only valid as a high one followed by a low one.
                if (!Character.isLowSurrogate(ch) && i != len && Character.isLowSurrogate(str.charAt(i))) {
                    i++;
                    continue;
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Reads the first chunk header and, for either accepted chunk id, the next four bytes as the
     * form type; true only when that form type matches too. The bytes read are consumed from input
     * even when the result is false.
     */
    public static boolean isWavHeader(MediaInput input) throws IOException {
        ParsableBytes scratch = new ParsableBytes(8);
        int chunkId = ChunkHeader.read(input, scratch).id;
        if (chunkId == 1380533830 || chunkId == 1380333108) {
            // The 8-byte scratch buffer is reused: four bytes are read into its start and position
            // is reset so readInt reads exactly those.
            input.readFully(scratch.data, 0, 4);
            scratch.setPosition(0);
            int formType = scratch.readInt();
            if (formType != 1463899717) {
                // 23 is the length of "Unsupported form type: ", sizing the builder for the prefix
                // plus the number's digits.
                StringBuilder builder = new StringBuilder(String.valueOf(formType).length() + 23);
                builder.append("Unsupported form type: ");
                builder.append(formType);
                logError("WavHeaderReader", builder.toString());
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Names the instance after the class's simple name; mode 0 when the java.vm.name property
     * equals Dalvik ignoring case, 1 otherwise.
     */
    public static AppUtils createPlatformInstance(Class cls) {
        if (System.getProperty("java.vm.name").equalsIgnoreCase("Dalvik")) {
            return new PlatformInstance(cls.getSimpleName(), 0);
        }
        return new PlatformInstance(cls.getSimpleName(), 1);
    }

    /**
     * Parses the whole string as one JSON value; a NumberFormatException from a malformed number
     * is wrapped so callers handle only IOException.
     */
    public static JsonNode parseJsonString(String jsonString) throws IOException {
        try {
            JsonTextReader reader = new JsonTextReader(new StringReader(jsonString));
            return JsonParsing.parse(reader);
        } catch (NumberFormatException e) {
            throw new IOException(e);
        }
    }

    /**
     * For a device not marked as a test device, logs its id inside a snippet to paste into request
     * setup; otherwise logs one line confirming the test device.
     */
    public static void logTestDeviceInfo(Context context, boolean isTestDevice) {

        if (!isTestDevice) {
            String deviceId = DeviceIds.deviceId(context);
            // This builder only supplies the id's length for the capacity of the message builder
            // below.
            StringBuilder sb = new StringBuilder();
            sb.append(deviceId);

            String message = Texts.concat(new StringBuilder(sb.length() + 102),
                    "Use RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList(\"",
                    deviceId,
                    "\")) to get test ads on this device."
            );

            AdLog.info(message);

            return;
        }

        AdLog.info("This request is sent from a test device.");

    }

    /**
     * Formats without a throwable and writes at info level while holding lock.
     */
    public static void logInfo(String tag, String message) {
        synchronized (lock) {
            Log.i(tag, formatLogMessage(message, null));
        }
    }
}
