/*
 * A base for one unit of signal work: the constructor stores ten collaborators in final fields, in
 * argument order, and subclasses decide in execute() how to use them. None of them is checked for
 * null, so a subclass must cope with any that are absent.
 */
package unnamed;

public abstract class SignalTask {
    public final SignalContext context;
    public final SignalScheduler scheduler;
    public final SignalCollector collector;
    public final SignalEncoder encoder;
    public final SignalCache cache;
    public final SignalFilter filter;
    public final SignalReporter reporter;
    public final SignalStore store;
    public final SignalRequester requester;
    public final SignalLogger logger;

    public SignalTask(SignalContext context, SignalScheduler scheduler, SignalCollector collector, SignalEncoder encoder, SignalCache cache, SignalFilter filter, SignalReporter reporter, SignalStore store, SignalRequester requester, SignalLogger logger) {
        this.context = context;
        this.scheduler = scheduler;
        this.collector = collector;
        this.encoder = encoder;
        this.cache = cache;
        this.filter = filter;
        this.reporter = reporter;
        this.store = store;
        this.requester = requester;
        this.logger = logger;
    }

    /**
     * Subclasses supply the work; the base class itself never calls this.
     */
    public abstract void execute();
}
