/*
 * Builds a name-signature image from the typed name, the chosen style and the chosen color, then
 * saves it drawn over the avatar photo. onCreate reads the avatar URL. initView wires the color
 * list, the style list fragment (its adapter arrives later through onReady) and the click and
 * keyboard handlers, and initData fills in the colors. getSign reads mStyle and mColor, which
 * onItemClickCallback keeps current. It checks the memory cache, then the disk cache, then
 * requests the image, and puts the result as a sticker on both sticker views. Saving first asks
 * for a permission, then renders the avatar frame with its stickers in the background, crops it to
 * a circle and writes it to the album.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.sign.tool.bean.StyleBean;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.FragmentUtils;
import common.ImageCacheManager;
import common.SignCacheHolder;
import common.StyleRepository;

import flc.ast.BaseAc;
import flc.ast.StkFragmnet.BaseListFragment;
import flc.ast.StkFragmnet.BaseListFragmentDefaultImpl;
import flc.ast.StkFragmnet.StkBaseAdapter;
import flc.ast.databinding.ActivityAvatarMakeBinding;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.media.GridConfig;
import app.media.ListConfig;

import matrix.MatrixHelper;

import sign.SignApi;
import sign.SignParamsCallback;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.utils.MD5Utils;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import sticker.StickerItem;

import weizhi.mxqm.sjsap.R;

/**
 * 头像制作
 */
public class AvatarMakeActivity extends BaseAc<ActivityAvatarMakeBinding> implements BaseListFragment.FragmentReadyListener {
    /**
     * Set in onCreate from the "data" extra; when it is empty, initView loads no avatar image.
     */
    private String mAvatarUrl;
    private StkBaseAdapter<ColorDrawable> mColorAdapter;
    /**
     * Assigned only in onReady, so it stays null until the style list fragment reports ready;
     * subclasses read it after calling super.onReady.
     */
    public StkBaseAdapter<StyleBean> mStyleAdapter;
    /**
     * Kept as an uppercase "#RRGGBB" string because it is part of the cache key and is compared
     * literally against "#FFFFFF" in getSign.
     */
    private String mColor;
    /**
     * Holds the value of the selected StyleBean; it is null before onReady, and a getSign call in
     * that window puts "style:null" into the cache key.
     */
    public String mStyle;

    @Override
    public int onCreate() {
        // Read here, before initView runs, so initView can load the image straight away.
        mAvatarUrl = (String) getIntent().getSerializableExtra("data");
        return R.layout.activity_avatar_make;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        if (!TextUtils.isEmpty(mAvatarUrl)) {
            Glide.with(mContext).load(mAvatarUrl).into(mDataBinding.ivAvatar);
        }

        // Taps on a color item are routed to this activity's onItemClickCallback through the
        // listener set below.
        mColorAdapter = new StkBaseAdapter<>(1, R.layout.item_draw_color);
        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvColor.setAdapter(mColorAdapter);
        mDataBinding.rvColor.addItemDecoration(new HorizontalSpacingItemDecoration(0, 0, 17));
        mColorAdapter.setOnItemClickListener(this);


        // Only tvSave and tvStartMake are handled in this class; a tvSelPhoto click reaches
        // PhotoSignatureActivity's override.
        mDataBinding.tvSelPhoto.setOnClickListener(this);
        mDataBinding.tvStartMake.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);

        // 加载字体列表
        ListConfig config = new ListConfig(null);
        config.layoutId = R.layout.item_font;
        config.style = new GridConfig(3, 15);
        // The activity is the fragment's click listener, so style taps arrive in
        // onItemClickCallback alongside color taps.
        config.statListener = this;
        // 创建 Fragment 实例
        Fragment fragment;
        // The fragment is created by reflection; any failure is rethrown unchecked, so the screen
        // fails to open rather than showing without a style list.
        try {
            Class<BaseListFragmentDefaultImpl> clazz = BaseListFragmentDefaultImpl.class;
            fragment = clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Fragment 创建失败: " + BaseListFragmentDefaultImpl.class.getName(), e);
        }
        if (!(fragment instanceof BaseListFragment)) {
            throw new RuntimeException("fragment 不是 BaseListFragment 类型：" + BaseListFragmentDefaultImpl.class.getName());
        }
        // 设置 Fragment 参数
        Bundle args = new Bundle();
        // The config travels to the fragment as a Serializable under the "content" key.
        args.putSerializable("content", config);
        fragment.setArguments(args);
        BaseListFragment listFragment = (BaseListFragment) fragment;
        listFragment.setOnItemClickListener(config.statListener);
        // onReady is called later with the fragment's adapter; until then mStyleAdapter and mStyle
        // are null.
        listFragment.setFragmentReadyListener(this);
        FragmentUtils.add(getSupportFragmentManager(), listFragment, mDataBinding.flFont.getId());

        // 添加输入框按下回调
        mDataBinding.etName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's Done key starts the same request as tvStartMake; returning true
                // consumes only that action, and other actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    getSign();
                    return true;
                }
                return false;
            }
        });


    }


    @Override
    public void initData() {
        //颜色相关
        List<ColorDrawable> colorList = new ArrayList<>();
        // Index 0 must stay black, because initData selects item 0 and sets mColor to "#000000" by
        // hand instead of reading it from the item.
        colorList.add(new ColorDrawable(Color.parseColor("#000000")));
        colorList.add(new ColorDrawable(Color.parseColor("#D8D8D8")));
        colorList.add(new ColorDrawable(Color.parseColor("#FFFFFF")));
        colorList.add(new ColorDrawable(Color.parseColor("#E02020")));
        colorList.add(new ColorDrawable(Color.parseColor("#FA6400")));
        colorList.add(new ColorDrawable(Color.parseColor("#F7B500")));
        colorList.add(new ColorDrawable(Color.parseColor("#6DD400")));
        colorList.add(new ColorDrawable(Color.parseColor("#44D7B6")));
        colorList.add(new ColorDrawable(Color.parseColor("#32C5FF")));
        colorList.add(new ColorDrawable(Color.parseColor("#FF392F")));
        colorList.add(new ColorDrawable(Color.parseColor("#004CFD")));
        colorList.add(new ColorDrawable(Color.parseColor("#9BA9DE")));
        colorList.add(new ColorDrawable(Color.parseColor("#00B8AB")));
        colorList.add(new ColorDrawable(Color.parseColor("#63CDC3")));
        colorList.add(new ColorDrawable(Color.parseColor("#FFB000")));
        colorList.add(new ColorDrawable(Color.parseColor("#FF6159")));
        colorList.add(new ColorDrawable(Color.parseColor("#FF5592")));
        colorList.add(new ColorDrawable(Color.parseColor("#D990DE")));
        colorList.add(new ColorDrawable(Color.parseColor("#8455C7")));
        colorList.add(new ColorDrawable(Color.parseColor("#4C78FF")));
        mColorAdapter.setList(colorList);
        mColorAdapter.select(0);
        mColor = "#000000";
    }

    @Override
    public void onClickCallback(View view) {
        super.onClickCallback(view);
        int viewId = view.getId();
        if (viewId == R.id.tvSave) {
            checkPermission();
        } else if (viewId == R.id.tvStartMake) {
            getSign();
        }
    }

    private void getSign() {
        // The name is trimmed, so input made only of spaces is treated as empty.
        String name = mDataBinding.etName.getText().toString().trim();
        if (name.isEmpty()) {
            // 提示输入名字（长时间显示）
            String tip;
            // If the string resource cannot be found, the toast falls back to showing the resource
            // id number as text.
            try {
                tip = Utils.getApp().getString(R.string.enter_name);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
                tip = String.valueOf(R.string.enter_name);
            }
            ToastUtils.showLong(tip);
            return;
        }
        showDialog(getString(R.string.loading));
        // Style and color are copied to locals, so the callback uses the values from request time
        // even if the user changes the selection before the result arrives.
        String style = mStyle;
        String color = mColor;
        IReqRetCallback<Bitmap> callback = new IReqRetCallback<Bitmap>() {
            @Override
            public void onResult(boolean succeed, String msg, @Nullable Bitmap bitmap) {
                dismissDialog();
                // On success both sticker views are cleared first, so each keeps only the latest
                // signature; on failure the message is shown in a toast.
                if (succeed && bitmap != null) {
                    mDataBinding.stickerView.clear();
                    mDataBinding.stickerView2.clear();

                    // Near-white pixels are made transparent except when white is the chosen
                    // color, since that would erase a white signature itself.
                    if (!color.equals("#FFFFFF")) {
                        bitmap = removeWhiteBackground(bitmap);
                    }
                    mDataBinding.stickerView.addBitmap(bitmap);
                    mDataBinding.stickerView2.addBitmap(bitmap);

                } else {
                    ToastUtils.showShort(msg);
                }
            }
        };
        // 先查内存和磁盘缓存，未命中再请求接口
        String cacheKey = MD5Utils.strToMd5By16("getSignNameImgUrl:name:" + name + ", style:" + style + ", color:" + color);
        ImageCacheManager cacheManager = SignCacheHolder.getCache();
        Bitmap bitmap = cacheManager.memoryCache.get(cacheKey);
        if (bitmap == null) {
            CacheDiskUtils diskCache = cacheManager.diskCache;
            // Disk entries are looked up under the key with a "bi_" prefix, and a hit is decoded
            // and copied into the memory cache so the next lookup skips the disk.
            byte[] bytes = diskCache.getBytes("bi_" + cacheKey);
            // A missing or zero-length byte array counts as a miss, so no decode is attempted.
            if (bytes == null || bytes.length == 0) {
                bitmap = null;
            } else {
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
            if (bitmap != null) {
                cacheManager.memoryCache.put(cacheKey, bitmap, -1);
            }
        }
        if (bitmap != null) {
            Log.i(SignApi.TAG, "getSignNameImgUrl:From local cache");
            // On a hit the callback runs at once on this thread, so the loading dialog shown above
            // is dismissed straight away.
            callback.onResult(true, "Success", bitmap);
        } else {
            // On a miss the parameters are fetched first, and SignParamsCallback receives the
            // original callback together with the name, style, color and cache key.
            SignApi.paramsProvider.getParams(this, new SignParamsCallback(callback, this, name, style, color, cacheKey));
        }
    }


    /**
     * 生成去除白色背景的 Bitmap。
     *
     * @param originalBitmap 原始图片
     * @return 去除白色背景的新图像
     */
    public static Bitmap removeWhiteBackground(Bitmap originalBitmap) {
        // Works on a copy of the pixels into a new bitmap, leaving the input unchanged; each
        // pixel's straight-line RGB distance from white decides whether it turns fully
        // transparent, while pixels that are kept retain their original alpha.
        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();

        // 创建一个新的 Bitmap，用于存储处理后的结果
        Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        // 获取原图像的像素数组
        int[] pixels = new int[width * height];
        // The stride equals the width, so the rows are packed one after another and index i stands
        // for pixel (i % width, i / width).
        originalBitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        // 遍历像素数组，判断并去除白色背景
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];

            // 获取每个像素的 RGB 值
            int red = Color.red(pixel);
            int green = Color.green(pixel);
            int blue = Color.blue(pixel);

            // 计算像素点的颜色与白色的距离（距离越小越接近白色）
            int distanceToWhite = (int) Math.sqrt(
                    (255 - red) * (255 - red) +
                            (255 - green) * (255 - green) +
                            (255 - blue) * (255 - blue)
            );

            // 阈值：值越大，去除白色背景范围越大
            int threshold = 60;

            // 如果颜色与白色的距离小于阈值，则将其设为透明
            if (distanceToWhite < threshold) {
                // Example: (230,230,230) gives sqrt(3·25²) = sqrt(1875) ≈ 43, which is below 60,
                // so the pixel turns transparent; (200,200,200) gives sqrt(9075) ≈ 95 and is kept.
                // The cast truncates, so 59.9 counts as 59.
                pixels[i] = Color.TRANSPARENT; // 设置为透明
            }

        }

        // 将处理后的像素数组设置到新的 Bitmap
        newBitmap.setPixels(pixels, 0, width, 0, 0, width, height);


        return newBitmap;
    }

    /**
     * 将 Bitmap 转换为圆形
     *
     * @param bitmap 原始图片
     * @return 圆形图片
     */

    public static Bitmap toCircleBitmap(Bitmap bitmap) {

        // 创建一个正方形的 Bitmap（取较小的边）
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // Center-crops to a square on the shorter side; a 400×300 input gives size 300, with an x
        // offset of (400-300)/2 = 50 and a y offset of 0.
        Bitmap squaredBitmap = Bitmap.createBitmap(bitmap,
                (bitmap.getWidth() - size) / 2,
                (bitmap.getHeight() - size) / 2,
                size, size);


        // 创建新的圆形 Bitmap
        Bitmap outputBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outputBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // 设置透明背景
        canvas.drawARGB(0, 0, 0, 0);

        // 设置 BitmapShader，将原始图像填充到圆形区域
        BitmapShader shader = new BitmapShader(squaredBitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        paint.setShader(shader);

        // 绘制圆形
        float radius = size / 2f;
        // The circle is inscribed in the square, and pixels outside it stay transparent from
        // drawARGB(0,0,0,0); a PNG save keeps those corners clear.
        canvas.drawCircle(radius, radius, radius, paint);

        // 回收不需要的 Bitmap 内存
        squaredBitmap.recycle();


        return outputBitmap;
    }

    /**
     * Fills the style list once the fragment's adapter exists and selects its first entry, so the
     * style list must not be empty or get(0) throws.
     */
    @Override
    public void onReady(StkBaseAdapter<?> adapter) {
        List<StyleBean> datas = StyleRepository.getStyleList(mContext);
        // Unchecked cast: the fragment is assumed to be built for StyleBean items.
        mStyleAdapter = (StkBaseAdapter<StyleBean>) adapter;
        mStyleAdapter.setList(datas);// 设置数据

        // 选中第一个
        mStyleAdapter.select(0);
        mStyle = datas.get(0).getValue();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The two checks are independent comparisons of adapter identity; before onReady,
        // mStyleAdapter is null and never matches.
        if (adapter == mColorAdapter) {
            mColorAdapter.select(position);
            ColorDrawable item = mColorAdapter.getItem(position);
            // Removes alpha and formats six uppercase hex digits: 0xFFE02020 becomes "#E02020",
            // matching the literals used in initData and getSign.
            mColor = String.format("#%06X", item.getColor() & 0xFFFFFF);
            mDataBinding.ivColour.setImageDrawable(item);
        }
        if (adapter == mStyleAdapter) {
            mStyleAdapter.select(position);
            mStyle = mStyleAdapter.getItem(position).getValue();
        }
    }


    /**
     * The URL is passed under the "data" key, which onCreate reads; HotSignatureActivity reuses
     * the same key for a style value.
     */
    public static void goTo(Context context, String avatarUrl) {
        Intent intent = new Intent(context, AvatarMakeActivity.class);
        intent.putExtra("data", avatarUrl);
        context.startActivity(intent);
    }

    private void checkPermission() {
        // save runs only when the permission is granted; this code does nothing on denial.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.get_save_permission)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                save();
            }
        }).request();
    }

    public void save() {
        showDialog(getString(R.string.saving));
        // Hides the sticker handles so they are not captured in the snapshot of the avatar frame.
        mDataBinding.stickerView.setShowHelpToolFlag(false);
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                Matrix matrix = mDataBinding.ivAvatar.getmMatrix();
                Bitmap viewBitmap = ImageUtils.view2Bitmap(mDataBinding.flAvatar);
                // The snapshot is copied as a mutable ARGB_8888 bitmap so a Canvas can draw on it.
                Bitmap bitmap = Bitmap.createBitmap(viewBitmap);
                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(bitmap);
                float[] values = new float[9];
                matrix.getValues(values);
                // Inverting the avatar view's matrix and post-concatenating it onto each sticker
                // matrix moves the stickers from screen space into the avatar image's space before
                // they are drawn.
                MatrixHelper matrixHelper = new MatrixHelper(values).inverseMatrix();
                Matrix inverse = new Matrix();
                inverse.setValues(matrixHelper.getValues());
                LinkedHashMap<Integer, StickerItem> bank = mDataBinding.stickerView.getBank();
                // LinkedHashMap iterates in insertion order, so stickers added later are drawn on
                // top.
                for (Integer layerId : bank.keySet()) {
                    StickerItem stickerItem = bank.get(layerId);
                    stickerItem.matrix.postConcat(inverse);
                    canvas.drawBitmap(stickerItem.bitmap, stickerItem.matrix, null);
                }
                // The circle crop comes last, so stickers near the corners are cut off with the
                // background.
                Bitmap newBitmap = toCircleBitmap(bitmap);

                emitter.onNext(newBitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                saveBitmap(bitmap);
            }
        });
    }

    /**
     * Shared by all three screens; the bitmap is saved as PNG so transparency survives, and the
     * activity closes after a save.
     */
    public void saveBitmap(Bitmap bitmap) {
        dismissDialog();
        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
        ToastUtils.showShort(R.string.save_sys_gallery_tip);
        finish();
    }

}
