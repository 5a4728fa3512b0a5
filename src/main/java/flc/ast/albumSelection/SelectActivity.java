/*
 * Media picker screen that returns the chosen photos or videos to its caller. initData reads a
 * SelectConfig from the "config" extra, labels the screen by mode, asks for media access, and then
 * loads items in the background into a three-column grid. Tapping a grid cell toggles it in
 * SelectAdapter's selection map, and the bottom strip is rebuilt from that map. Tapping an item in
 * the strip removes it from both. The OK button checks the minimum count and returns the selection
 * as an ArrayList under "return" with RESULT_OK.
 */
package flc.ast.albumSelection;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.StkFragmnet.GridSpacingItemDecoration;
import flc.ast.databinding.ActivitySelectBinding;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import media.MediaLoader;


import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import weizhi.mxqm.sjsap.R;

public class SelectActivity extends BaseAc<ActivitySelectBinding> {

    public static final String CONFIG = "config";
    public static final String RESULTS = "return";
    private SelectAdapter mSelectAdapter;
    private BottomSelectAdapter mBottomAdapter;
    /**
     * A format string that takes the selected count and the maximum; for example, with 2 of 9
     * chosen it is formatted with (2, 9).
     */
    private String mSelectText;
    private MediaLoader.LoadType mMode;
    private int minCount;
    private int maxCount;

    @Override
    public int onCreate() {
        return R.layout.activity_select;
    }

    @Override
    public void initView() {
        mSelectAdapter = new SelectAdapter(3);
        mDataBinding.rvSelect.setAdapter(mSelectAdapter);
        mDataBinding.rvSelect.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvSelect.addItemDecoration(new GridSpacingItemDecoration(3, 12, 10));
        mSelectAdapter.setOnItemClickListener(this);

        mBottomAdapter = new BottomSelectAdapter();
        mDataBinding.rvBottom.setAdapter(mBottomAdapter);
        mDataBinding.rvBottom.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvBottom.addItemDecoration(new HorizontalSpacingItemDecoration(34, 34, 11));
        mBottomAdapter.setOnItemClickListener(this);

        mDataBinding.ivOK.setOnClickListener(this);
    }

    @Override
    public void initData() {
        SelectConfig selectConfig = (SelectConfig) getIntent().getSerializableExtra(CONFIG);
        // Without a config, the mode stays null and both counts stay 0, so no permission request
        // or loading happens and the grid stays empty.
        if (selectConfig == null) {
            return;
        }
        mMode = selectConfig.getMode();
        minCount = selectConfig.getMinCount();
        maxCount = selectConfig.getMaxCount();

        if (mMode == MediaLoader.LoadType.PHOTO) {
            mTitle.setTitleText(getString(R.string.picture_selection));
            mSelectText = getString(R.string.selected_picture);
        } else if (mMode == MediaLoader.LoadType.VIDEO) {
            mTitle.setTitleText(getString(R.string.video_selection));
            mSelectText = getString(R.string.selected_video);
        } else {
            mSelectText = getString(R.string.selected_media);
        }
        // Starts the counter at zero selected out of maxCount.
        mDataBinding.tvSelected.setText(String.format(mSelectText,0,maxCount));
        getPermission();
    }

    private void getData() {
        // MediaLoader runs in doBackground, off the main thread. accept then closes the loading
        // dialog opened in getPermission and fills the grid.
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void accept(List<SelectMediaEntity> list) {
                dismissDialog();
                mSelectAdapter.setList(list);
            }

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> selectMediaEntityList = MediaLoader.loadMedia(mContext, mMode);
                emitter.onNext(selectMediaEntityList);
            }
        });
    }

    private void getPermission() {
        // Fallback description, used when the mode is neither PHOTO nor VIDEO.
        String permissionDesc = "全选";
        if (mMode == MediaLoader.LoadType.PHOTO) {
            permissionDesc = getString(R.string.get_picture_permission);
        } else if (mMode == MediaLoader.LoadType.VIDEO) {
            permissionDesc = getString(R.string.get_video_permission);
        }

        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(permissionDesc)
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        showDialog(getString(R.string.loading));
                        getData();
                    }
                })
                .request();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivOK) {
            // The count comes from the grid's selection map; for example, with minCount 1 and
            // nothing chosen, the toast shows and the screen stays open.
            int size = mSelectAdapter.selectedItems.size();
            if (size < minCount) {
                ToastUtils.showShort(getString(R.string.select_count_small_mincount, minCount));
                return;
            }
            // 传递选中的结果
            Intent intent = new Intent();
            // values() follows the LinkedHashMap's insertion order, so results come back in the
            // order the user picked them.
            intent.putExtra(RESULTS, new ArrayList<>(mSelectAdapter.selectedItems.values()));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == mSelectAdapter) {
            // A new cell is accepted only while fewer than maxCount are chosen, but an already
            // selected cell can always be tapped to deselect it. For example, with maxCount 3 and
            // three chosen, a fourth cell is ignored, while tapping one of the three frees a slot.
            if (mSelectAdapter.selectedItems.size() < maxCount
                    || mSelectAdapter.selectedItems.get(position) != null) {
                mSelectAdapter.toggleSelection(position);
                mBottomAdapter.setList(new ArrayList<>(mSelectAdapter.selectedItems.values()));
            } else {
                // Returning here also skips the counter update, since nothing changed.
                return;
            }
        } else {
            // 此时点击的是下面的
            SelectMediaEntity imageBean = mBottomAdapter.getItem(position);
            // Entities in the strip are the ones stored from the grid, so looking one up in the
            // grid gives its key in the selection map.
            int imgPos = mSelectAdapter.getItemPosition(imageBean);
            if (mSelectAdapter.selectedItems.get(imgPos) != null) {
                mSelectAdapter.toggleSelection(imgPos);
            }
            mBottomAdapter.remove(imageBean);
        }

        // The counter reads the strip's size, which matches the selection map after either branch.
        String formattedString = String.format(mSelectText, mBottomAdapter.getValidData().size(), maxCount);
        mDataBinding.tvSelected.setText(formattedString);
    }
}
