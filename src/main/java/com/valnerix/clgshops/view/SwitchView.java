/*
 * Keeps one boolean state, toggled by its own click listener or set through setOpened, which
 * redraws the view. onDraw paints a pill-shaped track in the on or off colour and a white thumb at
 * the matching end. No listener reports changes, so callers read isOpened.
 */
package com.valnerix.clgshops.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off toggle drawn as a rounded track with a round thumb. A tap flips it.
 */
public class SwitchView extends View {
    private static final int COLOR_ON = Color.parseColor("#4CD964");
    private static final int COLOR_OFF = Color.parseColor("#E5E5E5");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean opened;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // A setOnClickListener call from outside would replace this toggle, since a view holds
        // only one click listener.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setOpened(!opened);
            }
        });
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 50×30 dp (150×90 px at density 3) unless the parent's spec fixes or caps the
        // size.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // A corner radius of half the height rounds the track into a pill.
        float r = h / 2f;
        paint.setColor(opened ? COLOR_ON : COLOR_OFF);
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        // The thumb is inset by a fifteenth of the height. At 90 px high, r is 45 and the thumb
        // radius is 39, centred 45 px from the left or the right edge.
        float inset = h / 15f;
        float cx = opened ? w - r : r;
        canvas.drawCircle(cx, r, r - inset, paint);
    }
}
