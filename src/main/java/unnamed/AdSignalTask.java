/*
 * Task that hands every dependency to SignalTask and, when executed, asks its requester for a
 * PRIMARY signal.
 */
package unnamed;

public final class AdSignalTask extends SignalTask {
    /**
     * The same requester passed to the superclass, kept here so execute can reach it.
     */
    public final SignalRequester requester;

    public AdSignalTask(SignalContext context, SignalScheduler scheduler, SignalCollector collector, SignalEncoder encoder, SignalCache cache, SignalFilter filter, SignalReporter reporter, SignalStore store, SignalRequester requester, SignalLogger logger) {
        super(context, scheduler, collector, encoder, cache, filter, reporter, store, requester, logger);
        this.requester = requester;
    }

    @Override
    public final void execute() {
        this.requester.request(SignalType.PRIMARY);
    }
}
