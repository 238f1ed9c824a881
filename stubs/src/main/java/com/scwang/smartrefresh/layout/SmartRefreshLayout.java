package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.x: a ViewGroup around one content view (its first child).
 * Dragging down while the content can't scroll up, then letting go past the header height, calls
 * the OnRefreshListener; dragging up while the content can't scroll down calls the
 * OnLoadMoreListener. The content stays pulled aside until finishRefresh()/finishLoadMore().
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private final int touchSlop;
    private final int indicatorHeight;
    private TextView header;
    private TextView footer;
    private View content;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;

    private int state = STATE_NONE;
    private float downX;
    private float downY;
    // +1 while pulling down (refresh), -1 while pulling up (load more), 0 when not dragging.
    private int dragDirection;
    private float offset;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        indicatorHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureIndicators();
    }

    /**
     * Takes the first child as the content and adds the header and footer texts after it.
     */
    private void ensureIndicators() {
        if (header != null || getChildCount() == 0) {
            return;
        }
        content = getChildAt(0);
        // The header and footer are plain gray text rows added as extra children, unlike the
        // library, where they are RefreshHeader and RefreshFooter views that can be swapped for
        // other styles.
        header = newIndicator(Gravity.TOP);
        footer = newIndicator(Gravity.BOTTOM);
        setOffset(0);
    }

    private TextView newIndicator(int gravity) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        view.setTextSize(14);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, indicatorHeight, gravity));
        return view;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (state == STATE_REFRESHING) {
            state = STATE_NONE;
            animateOffset(0);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (state == STATE_LOADING) {
            state = STATE_NONE;
            animateOffset(0);
        }
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ensureIndicators();
        if (content == null || state != STATE_NONE || !isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(ev.getX() - downX) > Math.abs(dy)) {
                    // A sideways move belongs to the content (e.g. a banner).
                    break;
                }
                if (dy > touchSlop && enableRefresh && refreshListener != null
                        && !content.canScrollVertically(-1)) {
                    dragDirection = 1;
                } else if (dy < -touchSlop && enableLoadMore && loadMoreListener != null
                        && !content.canScrollVertically(1)) {
                    dragDirection = -1;
                }
                if (dragDirection != 0) {
                    // Measure the pull from where the drag was recognised.
                    downY = ev.getY();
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
        if (dragDirection == 0) {
            // Reached only when no child took the touch: watch it here for a pull.
            return onInterceptTouchEvent(ev) || ev.getActionMasked() == MotionEvent.ACTION_DOWN
                    || super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float pulled = (ev.getY() - downY) / 2;
                pulled = dragDirection > 0 ? Math.max(0, pulled) : Math.min(0, pulled);
                setOffset(Math.max(-3 * indicatorHeight, Math.min(3 * indicatorHeight, pulled)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int direction = dragDirection;
                dragDirection = 0;
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(offset) >= indicatorHeight;
                if (released && direction > 0) {
                    state = STATE_REFRESHING;
                    animateOffset(indicatorHeight);
                    refreshListener.onRefresh(this);
                } else if (released) {
                    state = STATE_LOADING;
                    animateOffset(-indicatorHeight);
                    loadMoreListener.onLoadMore(this);
                } else {
                    animateOffset(0);
                }
                return true;
            default:
                return true;
        }
    }

    private void animateOffset(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> setOffset((Float) a.getAnimatedValue()));
        animator.start();
    }

    private void setOffset(float value) {
        offset = value;
        if (content != null) {
            content.setTranslationY(value);
        }
        header.setTranslationY(value - indicatorHeight);
        footer.setTranslationY(value + indicatorHeight);
        if (state == STATE_REFRESHING) {
            header.setText("正在刷新...");
        } else if (state == STATE_LOADING) {
            footer.setText("正在加载...");
        } else {
            boolean far = Math.abs(value) >= indicatorHeight;
            header.setText(far ? "释放立即刷新" : "下拉刷新");
            footer.setText(far ? "释放立即加载" : "上拉加载更多");
        }
    }
}
