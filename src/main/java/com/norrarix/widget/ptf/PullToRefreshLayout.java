package com.norrarix.widget.ptf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Pull-down-to-refresh container. Its last child is the content; when that content is at its top,
 * dragging it down past the header height and letting go starts a refresh, which the
 * OnRefreshListener runs and refreshFinish(int) ends. With setInitRefresh(true), the default, a
 * refresh also starts when the layout is first laid out, if a listener is set by then.
 */
public class PullToRefreshLayout extends FrameLayout {

    /**
     * IDLE accepts a new pull, PULLING follows the finger, REFRESHING waits for refreshFinish, and
     * DONE shows the result until resetAction returns to IDLE.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_PULLING = 1;
    private static final int STATE_REFRESHING = 2;
    private static final int STATE_DONE = 3;

    private final TextView headerView;
    private final int headerHeight;
    private final int touchSlop;
    private OnRefreshListener onRefreshListener;
    private boolean initRefresh = true;
    private boolean firstLayout = true;
    private int state = STATE_IDLE;
    private float downY;
    private float pullDistance;

    /**
     * Posted 500 ms after refreshFinish. It is removed in startRefresh and on detach.
     */
    private final Runnable resetAction = new Runnable() {
        @Override
        public void run() {
            state = STATE_IDLE;
            moveContent(0);
        }
    };

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // 60 dp in pixels. This is also the pull needed to start a refresh and the offset the
        // content holds while refreshing.
        headerHeight = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerView = new TextView(context);
        headerView.setGravity(Gravity.CENTER);
        headerView.setVisibility(View.INVISIBLE);
        // Added first, so the inflated content is drawn over it and hides it until pulled down.
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight, Gravity.TOP));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    /**
     * Whether a refresh starts by itself when the layout is first laid out.
     */
    public void setInitRefresh(boolean initRefresh) {
        this.initRefresh = initRefresh;
    }

    /**
     * Ends the refresh: 0 means it succeeded, anything else that it failed. The result stays in the
     * header for a moment before the content moves back up.
     */
    public void refreshFinish(int result) {
        // Only a running refresh can end. A late or repeated call is ignored and posts no second
        // reset.
        if (state != STATE_REFRESHING) {
            return;
        }
        state = STATE_DONE;
        headerView.setText(result == 0 ? "刷新成功" : "刷新失败");
        // The content moves back up only after the result has been shown for 500 ms.
        postDelayed(resetAction, 500);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only the first layout can start a refresh; resizes and later layouts never do. A
        // listener set after that first layout gets no automatic refresh.
        if (firstLayout) {
            firstLayout = false;
            if (initRefresh && onRefreshListener != null) {
                // Started after this layout pass, so the listener's work does not run inside it.
                post(new Runnable() {
                    @Override
                    public void run() {
                        // The state is checked again when the post runs, so a pull begun in
                        // between is left alone.
                        if (state == STATE_IDLE) {
                            startRefresh();
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A pending reset must not run once the view is detached.
        removeCallbacks(resetAction);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getContent();
        // Touches are taken over only when idle. While refreshing or showing the result, the
        // content handles them as usual.
        if (content == null || state != STATE_IDLE) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Taken only for a downward drag beyond touch slop, and only while the content
                // cannot scroll further up. The later distance counts from this DOWN's downY.
                if (ev.getY() - downY > touchSlop && !content.canScrollVertically(-1)) {
                    state = STATE_PULLING;
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getContent();
        if (content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                // Returning true on DOWN keeps the rest of the gesture coming here when no child
                // took it.
                return state == STATE_IDLE;
            case MotionEvent.ACTION_MOVE:
                if (state == STATE_IDLE && ev.getY() - downY > touchSlop && !content.canScrollVertically(-1)) {
                    state = STATE_PULLING;
                }
                if (state == STATE_PULLING) {
                    // Half the finger distance, never above the top.
                    pullDistance = Math.max(0, (ev.getY() - downY) / 2);
                    headerView.setText(pullDistance >= headerHeight ? "释放立即刷新" : "下拉刷新");
                    moveContent(pullDistance);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == STATE_PULLING) {
                    // CANCEL never refreshes, even past the threshold; the content just moves
                    // back.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && pullDistance >= headerHeight) {
                        startRefresh();
                    } else {
                        state = STATE_IDLE;
                        moveContent(0);
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void startRefresh() {
        removeCallbacks(resetAction);
        state = STATE_REFRESHING;
        headerView.setText("正在刷新...");
        moveContent(headerHeight);
        // State and header are set before the listener runs, so a listener that calls
        // refreshFinish at once still finds REFRESHING.
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
    }

    private void moveContent(float distance) {
        // pullDistance always follows the content offset, so moving back to 0 also clears it.
        pullDistance = distance;
        headerView.setVisibility(distance > 0 ? View.VISIBLE : View.INVISIBLE);
        View content = getContent();
        if (content != null) {
            content.setTranslationY(distance);
        }
    }

    private View getContent() {
        // Child 0 is the header added in the constructor. With only the header present there is no
        // content, and touches are ignored.
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
    }
}
