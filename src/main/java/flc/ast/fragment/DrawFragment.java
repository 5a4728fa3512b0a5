/*
 * Runs a finger-drawing screen on a DrawingView with one shared PenBrush. The tool buttons switch
 * the brush between pen and eraser, show the matching size seek bar or the color grid, and apply
 * that seek bar's current progress as the brush size. Seek bar drags keep resizing the brush,
 * color taps set its color, and undo and redo go straight to the drawing view. The drawing view's
 * undo/redo delegate mirrors its state onto ivDrawBack and ivDrawShare as selection. save uses
 * that mirrored canUndo flag to refuse an empty drawing, then asks for media permission and writes
 * a PNG snapshot of the view to the album.
 */
package flc.ast.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vilyever.drawingview.DrawingView;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.StkFragmnet.StkBaseAdapter;
import flc.ast.databinding.FragmentDrawBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.StkPermissionHelper;

import weizhi.mxqm.sjsap.R;

public class DrawFragment extends BaseNoModelFragment<FragmentDrawBinding> implements SeekBar.OnSeekBarChangeListener {

    /**
     * Holds the fixed palette filled in initData, with this fragment registered as its item click
     * listener.
     */
    private StkBaseAdapter<ColorDrawable> mColorAdapter;

    /**
     * One brush serves both pen and eraser modes. Its mode, size and color are changed in place,
     * so switching to the eraser keeps the last color, and the eraser's size comes from the eraser
     * seek bar.
     */
    private PenBrush mPenBrush;

    @Override
    public void initView() {
        mDataBinding.setClickListener(this);

        // One-shot listener: the first touch hides the hint and then removes the listener.
        // Returning false lets the DrawingView still handle that touch as drawing.
        mDataBinding.drawingView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                mDataBinding.tvDrawTips.setVisibility(View.GONE);
                mDataBinding.drawingView.setOnTouchListener(null);
                return false;
            }
        });

        mColorAdapter = new StkBaseAdapter<>(1, R.layout.item_draw_color);
        // A one-column grid, so the swatches stack in a single column.
        mDataBinding.rvColor.setLayoutManager(new GridLayoutManager(Utils.getApp(), 1));
        mDataBinding.rvColor.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);

        mPenBrush = PenBrush.defaultBrush();
        mDataBinding.drawingView.setBrush(mPenBrush);

        mDataBinding.drawingView.setUndoRedoStateDelegate(new DrawingView.UndoRedoStateDelegate() {

            @Override
            public void onUndoRedoStateChange(DrawingView drawingView, boolean canUndo, boolean canRedo) {
                // Selection carries the state: ivDrawBack is selected while at least one stroke
                // can be undone, which save relies on.
                mDataBinding.ivDrawBack.setSelected(canUndo);
                mDataBinding.ivDrawShare.setSelected(canRedo);
            }
        });

        mDataBinding.sbEraser.setOnSeekBarChangeListener(this);
        mDataBinding.sbBrush.setOnSeekBarChangeListener(this);
    }

    /**
     * Hides every child of the operations container and deselects the three tool markers, so each
     * tool case starts from an empty panel before showing its own controls.
     */
    private void clearSelection() {
        int childCount = mDataBinding.flDrawOperation.getChildCount();
        for (int i = 0; i < childCount; i++) {
            mDataBinding.flDrawOperation.getChildAt(i).setVisibility(View.GONE);
        }

        mDataBinding.ivDrawPaintColor1.setSelected(false);
        mDataBinding.ivDrawBrush1.setSelected(false);
        mDataBinding.ivDrawEraser1.setSelected(false);
    }

    public void emptyDraw() {
        mDataBinding.drawingView.clear();
    }

    @Override
    public void initData() {
        List<ColorDrawable> list = new ArrayList<>();
        // Seventeen swatches in list order; the position in onItemClickCallback indexes into this
        // list.
        list.add(new ColorDrawable(Color.parseColor("#000000")));
        list.add(new ColorDrawable(Color.parseColor("#A88D8D")));
        list.add(new ColorDrawable(Color.parseColor("#E02020")));
        list.add(new ColorDrawable(Color.parseColor("#FA6400")));
        list.add(new ColorDrawable(Color.parseColor("#F7B500")));
        list.add(new ColorDrawable(Color.parseColor("#6DD400")));
        list.add(new ColorDrawable(Color.parseColor("#44D7B6")));
        list.add(new ColorDrawable(Color.parseColor("#32C5FF")));
        list.add(new ColorDrawable(Color.parseColor("#004CFD")));
        list.add(new ColorDrawable(Color.parseColor("#9BA9DE")));
        list.add(new ColorDrawable(Color.parseColor("#00B8AB")));
        list.add(new ColorDrawable(Color.parseColor("#63CDC3")));
        list.add(new ColorDrawable(Color.parseColor("#8455C7")));
        list.add(new ColorDrawable(Color.parseColor("#D990DE")));
        list.add(new ColorDrawable(Color.parseColor("#FF6159")));
        list.add(new ColorDrawable(Color.parseColor("#D8D8D8")));
        list.add(new ColorDrawable(Color.parseColor("#FFFFFF")));
        mColorAdapter.setList(list);
    }

    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        int id = v.getId();

        // Stays null for actions with no size control, so only the brush and eraser cases apply a
        // size at the end.
        SeekBar seekBar = null;
        switch (id) {
            case R.id.ivDrawBrush: {
                clearSelection();
                mPenBrush.setIsEraser(false);
                mDataBinding.ivDrawBrush1.setSelected(true);
                mDataBinding.sbBrush.setVisibility(View.VISIBLE);
                mDataBinding.tvSize.setVisibility(View.VISIBLE);
                seekBar = mDataBinding.sbBrush;
                break;
            }
            case R.id.ivDrawEraser: {
                clearSelection();
                // The same brush object switches to eraser mode, and its size becomes the eraser
                // bar's value below.
                mPenBrush.setIsEraser(true);
                mDataBinding.ivDrawEraser1.setSelected(true);
                mDataBinding.sbEraser.setVisibility(View.VISIBLE);
                mDataBinding.tvSize.setVisibility(View.VISIBLE);
                seekBar = mDataBinding.sbEraser;
                break;
            }
            case R.id.ivDrawRecover: {
                mDataBinding.drawingView.redo();
                break;
            }
            case R.id.ivDrawRevocation: {
                mDataBinding.drawingView.undo();
                break;
            }
            case R.id.ivDrawMenu: {
                // Toggles the menu; the new selection state decides whether the redo, save and
                // undo buttons and the operations panel are all shown or all hidden.
                v.setSelected(!v.isSelected());

                int visibility = v.isSelected() ? View.VISIBLE : View.GONE;

                mDataBinding.ivDrawRedo.setVisibility(visibility);
                mDataBinding.ivDrawSave.setVisibility(visibility);
                mDataBinding.ivDrawUndo.setVisibility(visibility);
                mDataBinding.flDrawOperation.setVisibility(visibility);
                break;
            }
            case R.id.ivDrawPaintColor: {
                clearSelection();
                // Choosing the color tool also leaves eraser mode, so a picked color draws right
                // away.
                mPenBrush.setIsEraser(false);
                mDataBinding.ivDrawPaintColor1.setSelected(true);
                mDataBinding.rvColor.setVisibility(View.VISIBLE);
                break;
            }
        } 

        // Example: choosing the eraser while sbEraser sits at 30 sets the brush size to 30 at
        // once, without waiting for a drag.
        if(seekBar != null) {
            int progress = seekBar.getProgress();
            mPenBrush.setSize(progress);
        }

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_draw;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        // The position indexes the palette from initData, so the brush takes that swatch's color
        // int.
        ColorDrawable item = mColorAdapter.getItem(position);
        mPenBrush.setColor(item.getColor());
    }

//SeekBar.OnSeekBarChangeListener---------------------------

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Both seek bars share this handler, and every change, from the user or from code, sets
        // the brush size directly to the progress value.
        mPenBrush.setSize(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    //-----------------------保存相关------------------------

    public void save() {
        // ivDrawBack's selection mirrors canUndo, so an untouched canvas shows a tip and returns
        // before any permission prompt.
        if (!mDataBinding.ivDrawBack.isSelected()) {
            ToastUtils.showShort(R.string.please_write_a_book);
            return;
        }
        // The snapshot and save run only in onGranted; if permission is denied, nothing here runs.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_save_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // Captures the drawing view's current content as a bitmap, which is then
                        // saved to the album as PNG.
                        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.drawingView);
                        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                        ToastUtils.showShort(R.string.save_sys_gallery_tip);
                    }
                })
                .request();
    }
}
