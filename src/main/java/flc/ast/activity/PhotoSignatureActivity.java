/*
 * Lets the user pick a photo, place the signature sticker over it on stickerView2, and save the
 * photo at its own resolution with the stickers drawn in. Selecting a photo goes through
 * mLauncher, which stores the decoded image in mSaveBitmap and shows it in imageViewTouch. Save
 * maps each sticker from screen coordinates back to photo pixels with the inverse of the view's
 * display matrix.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.albumSelection.SelectConfig;
import flc.ast.albumSelection.SelectContract;
import flc.ast.databinding.ActivityAvatarMakeBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.LinkedHashMap;
import java.util.List;

import matrix.MatrixHelper;

import stark.common.basic.utils.RxUtil;

import sticker.StickerItem;

import weizhi.mxqm.sjsap.R;

/**
 * 照片签名
 */
public class PhotoSignatureActivity extends AvatarMakeActivity {

    @Override
    public void initView() {
        super.initView();
        mDataBinding.clAvatar.setVisibility(View.GONE);
        mDataBinding.flPhotoSignature.setVisibility(View.VISIBLE);
        mDataBinding.tvSelPhoto.setVisibility(View.VISIBLE);
        mTitle.setTitleText(R.string.photo_production);
    }

    @Override
    public void onClickCallback(View view) {
        super.onClickCallback(view);
        int viewId = view.getId();
        if (viewId == R.id.tvSelPhoto) {
            SelectConfig config = SelectConfig.getPhotoSelConfig();
            mLauncher.launch(config);
        }
    }

    /**
     * Null until a photo is picked, and also null when the path is blank or cannot be decoded;
     * save refuses to run while it is null.
     */
    private Bitmap mSaveBitmap;
    /**
     * Registered in a field initializer so registration happens while the activity is being
     * constructed, before it starts, as the Activity Result API requires.
     */
    private final ActivityResultLauncher<SelectConfig> mLauncher = registerForActivityResult(new SelectContract(),
            list -> {
                if (list == null || list.isEmpty()) {
                    return;
                }

                // Only the first selected item is used.
                String path = list.get(0).getPath();
                mDataBinding.tvSelPhotoTips.setVisibility(View.GONE);

                Bitmap bitmap = null;
                if (!StringUtils.isSpace(path)) {
                    bitmap = BitmapFactory.decodeFile(path);
                }
                mSaveBitmap = bitmap;
                mDataBinding.imageViewTouch.setImageBitmap(bitmap);
                mDataBinding.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_IF_BIGGER);
            });

    @Override
    public void save() {
        LinkedHashMap<Integer, StickerItem> bank = mDataBinding.stickerView2.getBank();
        // Both a photo and at least one sticker are required; otherwise a toast asks the user to
        // act first.
        if (mSaveBitmap == null || bank.isEmpty()) {
            ToastUtils.showShort(R.string.please_operate_first);
            return;
        }

        showDialog(getString(R.string.saving));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                Matrix matrix = mDataBinding.imageViewTouch.getImageViewMatrix();
                // The copy is made from the full-size decoded photo, not a screen capture, so the
                // output keeps the photo's original resolution.
                Bitmap bitmap = Bitmap.createBitmap(mSaveBitmap);
                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(bitmap);
                float[] values = new float[9];
                matrix.getValues(values);
                // Example: a photo shown at scale 0.5 with offset (20,40) puts a sticker point at
                // screen (120,140) onto photo pixel ((120-20)/0.5, (140-40)/0.5) = (200,200).
                MatrixHelper matrixHelper = new MatrixHelper(values).inverseMatrix();
                Matrix inverse = new Matrix();
                inverse.setValues(matrixHelper.getValues());
                LinkedHashMap<Integer, StickerItem> bank = mDataBinding.stickerView2.getBank();
                for (Integer layerId : bank.keySet()) {
                    StickerItem stickerItem = bank.get(layerId);
                    // A copy is mapped, so the sticker on screen keeps its own matrix.
                    Matrix stickerMatrix = new Matrix(stickerItem.matrix);
                    stickerMatrix.postConcat(inverse);
                    canvas.drawBitmap(stickerItem.bitmap, stickerMatrix, null);
                }
                // Unlike the avatar flow, the result is not cropped to a circle.
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                saveBitmap(bitmap);
            }
        });
    }
}
