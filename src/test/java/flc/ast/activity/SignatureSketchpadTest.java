/*
 * Tests SignatureSketchpadActivity's drawing view and tool bar under native graphics. Strokes are
 * made by dispatching synthetic touch events to the view. drawing() renders the view into a bitmap
 * so that pixels can be checked. Tool clicks are verified through the visibility and selected
 * state of the tool views. setUp builds the activity and waits until the drawing view has a width,
 * because strokes and drawing() need a laid-out view. stroke is public and static so that other
 * tests can draw on a drawing view the same way.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;


import flc.ast.TestSupport;
import weizhi.mxqm.sjsap.R;

/**
 * The sketchpad (SignatureSketchpadActivity around DrawFragment).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignatureSketchpadTest {
    /**
     * Rebuilt before each test, so no history or drawing carries over between tests.
     */
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(SignatureSketchpadActivity.class).setup().get();
        // A zero width would make Bitmap.createBitmap in drawing() throw, and touch coordinates
        // would fall outside the view.
        TestSupport.waitFor("the drawing view", () -> view(R.id.drawingView) != null && view(R.id.drawingView).getWidth() > 0);
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
    }

    /** A finger stroke on the drawing view from (x1, y1) to (x2, y2). */
    public static void stroke(View drawingView, float x1, float y1, float x2, float y2) {
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            // For i = 0..3, f is 0, 0.5, 1, 1. The stroke goes down at the start point, moves to
            // the midpoint, moves to the end point and lifts at the end point.
            float f = Math.min(i, 2) / 2f;
            // The down time is 0 and the event time is the step index, so the four events come in
            // time order.
            drawingView.dispatchTouchEvent(MotionEvent.obtain(0, i, actions[i], x1 + (x2 - x1) * f, y1 + (y2 - y1) * f, 0));
        }
    }

    private Bitmap drawing() {
        View v = view(R.id.drawingView);
        // An ARGB_8888 bitmap starts fully transparent, so pixels the view does not paint read as
        // 0.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void savesTheDrawingToTheAlbum() {
        // Saving an untouched pad is refused with the write-first toast.
        click(R.id.ivSaveDraw);
        assertEquals("请先书写", TestSupport.lastToast());

        // Draws a horizontal line at y = 100 from x = 20 to x = 220; after it the tips text must
        // be hidden.
        stroke(view(R.id.drawingView), 20, 100, 220, 100);
        assertEquals(View.GONE, view(R.id.tvDrawTips).getVisibility());
        // Album access is allowed only after the refused save, just before the save that must
        // succeed.
        TestSupport.allowAlbum();
        click(R.id.ivSaveDraw);

        assertEquals("已保存到系统相册", TestSupport.lastToast());
        Bitmap saved = TestSupport.albumPicture();
        // (120, 100) lies on the line and is black with the default brush. (120, 130) is 30 px
        // below the line and stays 0, so the saved picture keeps a transparent background.
        assertEquals(Color.BLACK, saved.getPixel(120, 100));
        assertEquals(0, saved.getPixel(120, 130));
    }

    @Test
    public void toolsSwitchPanelsAndSetTheBrush() {
        click(R.id.ivDrawMenu);
        assertEquals(View.VISIBLE, view(R.id.ivDrawBrush).getVisibility());
        click(R.id.ivDrawPaintColor);
        assertTrue(view(R.id.ivDrawPaintColor1).isSelected());
        RecyclerView colors = (RecyclerView) view(R.id.rvColor);
        assertEquals(View.VISIBLE, colors.getVisibility());
        // Colour rows bind after the panel opens, so row 2 has to exist before it is clicked.
        TestSupport.waitFor("colours", () -> colors.findViewHolderForAdapterPosition(2) != null);
        colors.findViewHolderForAdapterPosition(2).itemView.performClick();

        click(R.id.ivDrawBrush);
        assertTrue(view(R.id.ivDrawBrush1).isSelected());
        assertFalse(view(R.id.ivDrawPaintColor1).isSelected());
        assertEquals(View.GONE, colors.getVisibility());
        assertEquals(View.VISIBLE, view(R.id.sbBrush).getVisibility());
        stroke(view(R.id.drawingView), 20, 100, 220, 100);
        Bitmap bitmap = drawing();
        // With colour row 2 (#E02020), the line reaches y = 103 but not y = 108, which bounds the
        // brush's half-width between 3 and 8 px.
        assertEquals(Color.parseColor("#E02020"), bitmap.getPixel(100, 103));
        assertEquals(0, bitmap.getPixel(100, 108));

        click(R.id.ivDrawEraser);
        assertTrue(view(R.id.ivDrawEraser1).isSelected());
        assertFalse(view(R.id.ivDrawBrush1).isSelected());
        assertEquals(View.GONE, view(R.id.sbBrush).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.sbEraser).getVisibility());
        // A vertical eraser stroke at x = 100 from y = 50 to y = 150 crosses the red line.
        stroke(view(R.id.drawingView), 100, 50, 100, 150);
        bitmap = drawing();
        assertEquals(0, bitmap.getPixel(112, 100));
        assertEquals(Color.parseColor("#E02020"), bitmap.getPixel(120, 100));

        // A second menu tap hides both the tool icons and the operation frame.
        click(R.id.ivDrawMenu);
        assertEquals(View.GONE, view(R.id.ivDrawBrush).getVisibility());
        assertEquals(View.GONE, view(R.id.flDrawOperation).getVisibility());
    }

    @Test
    public void undoRedoIconsFollowTheHistory() {
        stroke(view(R.id.drawingView), 20, 100, 220, 100);
        // The undo icon is selected while there is something to undo, and the redo icon while
        // there is something to redo.
        assertTrue(view(R.id.ivDrawRevocation).isSelected());
        assertFalse(view(R.id.ivDrawRecover).isSelected());
        click(R.id.ivDrawRevocation);
        assertFalse(view(R.id.ivDrawRevocation).isSelected());
        assertTrue(view(R.id.ivDrawRecover).isSelected());
        click(R.id.ivDrawRecover);
        assertTrue(view(R.id.ivDrawRevocation).isSelected());
        // After redo, the stroke is back in black at its old position.
        assertEquals(Color.BLACK, drawing().getPixel(120, 100));

        // Clearing the pad empties the history as well as the canvas, so saving is refused again.
        click(R.id.ivEmpty);
        assertFalse(view(R.id.ivDrawRevocation).isSelected());
        assertEquals(0, drawing().getPixel(120, 100));
        click(R.id.ivSaveDraw);
        assertEquals("请先书写", TestSupport.lastToast());
    }
}
