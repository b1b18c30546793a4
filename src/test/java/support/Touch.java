package support;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/** Touch gestures at points in a view's own coordinates, dispatched from its window's root view. */
public final class Touch {
    private Touch() {
    }

    /** A finger put down at the first point, moved to the second in ten steps, and lifted. */
    public static void drag(View view, float fromX, float fromY, float toX, float toY) {
        long down = SystemClock.uptimeMillis();
        send(view, down, MotionEvent.ACTION_DOWN, fromX, fromY);
        for (int step = 1; step <= 10; step++) {
            send(view, down, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * step / 10, fromY + (toY - fromY) * step / 10);
        }
        send(view, down, MotionEvent.ACTION_UP, toX, toY);
    }

    /** A finger put down and lifted at one point. */
    public static void tap(View view, float x, float y) {
        long down = SystemClock.uptimeMillis();
        send(view, down, MotionEvent.ACTION_DOWN, x, y);
        send(view, down, MotionEvent.ACTION_UP, x, y);
    }

    private static void send(View view, long down, int action, float x, float y) {
        int[] origin = new int[2];
        view.getLocationInWindow(origin);
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, origin[0] + x, origin[1] + y, 0);
        view.getRootView().dispatchTouchEvent(event);
        event.recycle();
    }
}
