// Stand-in for the image editor's sticker view: movable bitmap stickers drawn over its parent.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import sticker.StickerItem;

public class StickerView extends View {
    private final LinkedHashMap<Integer, StickerItem> bank = new LinkedHashMap<>();
    private final Paint helpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int nextId;
    private boolean showHelpTool = true;
    private StickerItem current;
    private float lastX, lastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        helpPaint.setColor(0xFF3D7BFF);
        helpPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Adds a sticker centred in the view, scaled down to fit if it is larger than the view. */
    public void addBitmap(Bitmap bitmap) {
        StickerItem item = new StickerItem(bitmap);
        int w = getWidth(), h = getHeight();
        float scale = w > 0 && h > 0
                ? Math.min(1f, Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight())) : 1f;
        item.matrix.setScale(scale, scale);
        item.matrix.postTranslate((w - bitmap.getWidth() * scale) / 2f, (h - bitmap.getHeight() * scale) / 2f);
        bank.put(nextId++, item);
        current = item;
        invalidate();
    }

    public void clear() {
        bank.clear();
        current = null;
        invalidate();
    }

    /** Shows or hides the border and corner handles of the selected sticker. */
    public void setShowHelpToolFlag(boolean show) {
        showHelpTool = show;
        invalidate();
    }

    public LinkedHashMap<Integer, StickerItem> getBank() {
        return bank;
    }

    private static RectF bounds(StickerItem item) {
        RectF rect = new RectF(0, 0, item.bitmap.getWidth(), item.bitmap.getHeight());
        item.matrix.mapRect(rect);
        return rect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (StickerItem item : bank.values()) {
            canvas.drawBitmap(item.bitmap, item.matrix, null);
        }
        if (showHelpTool && current != null) {
            RectF r = bounds(current);
            helpPaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(r, helpPaint);
            helpPaint.setStyle(Paint.Style.FILL);
            float radius = 3 * helpPaint.getStrokeWidth();
            canvas.drawCircle(r.left, r.top, radius, helpPaint);
            canvas.drawCircle(r.right, r.top, radius, helpPaint);
            canvas.drawCircle(r.left, r.bottom, radius, helpPaint);
            canvas.drawCircle(r.right, r.bottom, radius, helpPaint);
        }
    }

    /** A touch on a sticker selects the topmost one there and drags it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            List<StickerItem> items = new ArrayList<>(bank.values());
            current = null;
            for (int i = items.size() - 1; i >= 0 && current == null; i--) {
                if (bounds(items.get(i)).contains(x, y)) {
                    current = items.get(i);
                }
            }
            invalidate();
            if (current == null) {
                return false;
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && current != null) {
            current.matrix.postTranslate(x - lastX, y - lastY);
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
