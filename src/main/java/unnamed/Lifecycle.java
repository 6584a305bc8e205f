package unnamed;

import java.util.ArrayList;

/**
 * The owner's lifecycle state and its observers. An observer is told the current state when it is
 * added and every state the owner moves to after that.
 */
public final class Lifecycle {
    public LifecycleState state = LifecycleState.INITIALIZED;
    public final ArrayList observers = new ArrayList();

    public void addObserver(LifecycleCallback observer) {
        observers.add(observer);
        observer.onStateChanged(state);
    }

    public void moveTo(LifecycleState newState) {
        state = newState;
        for (Object observer : observers) {
            ((LifecycleCallback) observer).onStateChanged(newState);
        }
    }
}
