package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OnDrawRunner implements ViewTreeObserver.OnDrawListener {
  public final View view;
  public DelayedTask delayedTask;

  public OnDrawRunner(View view, DelayedTask delayedTask) {
    this.view = view;
    this.delayedTask = delayedTask;
  }

  // Runs the pending task on the first draw only, then posts a follow-up task.
  @Override
  public final void onDraw() {
    if (delayedTask != null) {
      delayedTask.run();
      delayedTask = null;
      view.post(new DelayedTask(9, this));
    }
  }

}
