package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The tooltip for releases before API 26: a long click or a hover on the anchor shows the text
 * in a popup below it, until hide(), the hover leaves or the timeout passes.
 */
public final class TooltipHelper implements View.OnLongClickListener, View.OnHoverListener {
    /** The helper whose tooltip waits to be shown after a hover. */
    public static TooltipHelper pendingHandler;
    /** The helper whose tooltip is showing. */
    public static TooltipHelper activeHandler;

    public final View anchor;
    public final CharSequence text;
    // A hover tooltip stays up to 15 s, a long-click one 2.5 s.
    public final Runnable showTask = () -> show(15000);
    public final Runnable hideTask = this::hide;
    public PopupWindow popup;

    public TooltipHelper(View anchor, CharSequence text) {
        this.anchor = anchor;
        this.text = text;
        anchor.setOnLongClickListener(this);
        anchor.setOnHoverListener(this);
    }

    public static void setPendingHandler(TooltipHelper handler) {
        if (pendingHandler != null) {
            pendingHandler.anchor.removeCallbacks(pendingHandler.showTask);
        }
        pendingHandler = handler;
        if (handler != null) {
            handler.anchor.postDelayed(handler.showTask, ViewConfiguration.getLongPressTimeout());
        }
    }

    @Override
    public final boolean onLongClick(View v) {
        show(2500);
        return true;
    }

    @Override
    public final boolean onHover(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_HOVER_ENTER && activeHandler != this) {
            setPendingHandler(this);
        } else if (event.getAction() == MotionEvent.ACTION_HOVER_EXIT) {
            if (pendingHandler == this) {
                setPendingHandler(null);
            }
            hide();
        }
        return false;
    }

    public final void show(long timeoutMs) {
        if (pendingHandler == this) {
            setPendingHandler(null);
        }
        if (activeHandler != null) {
            activeHandler.hide();
        }
        TextView view = new TextView(anchor.getContext());
        view.setText(text);
        view.setTextColor(0xFFFFFFFF);
        view.setBackgroundColor(0xE6616161);
        view.setPadding(16, 8, 16, 8);
        popup = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.showAsDropDown(anchor);
        activeHandler = this;
        anchor.postDelayed(hideTask, timeoutMs);
    }

    public final void hide() {
        if (activeHandler == this) {
            activeHandler = null;
        }
        if (popup != null) {
            popup.dismiss();
            popup = null;
        }
        anchor.removeCallbacks(hideTask);
    }
}
