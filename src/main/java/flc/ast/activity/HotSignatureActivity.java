/*
 * Reuses the avatar-making screen to make a signature on its own: it hides the avatar area, shows
 * the photo-signature frame and changes the title. The style to preselect arrives in the "data"
 * extra and is applied once the style list is ready. Saving snapshots the frame directly on the
 * calling thread, with no circle crop.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.stark.sign.tool.bean.StyleBean;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.StkFragmnet.StkBaseAdapter;
import flc.ast.databinding.ActivityAvatarMakeBinding;

import java.util.List;

import weizhi.mxqm.sjsap.R;

/**
 * 热门签名
 */
public class HotSignatureActivity extends AvatarMakeActivity {

    public static void goTo(Context context, String style) {
        Intent intent = new Intent(context, HotSignatureActivity.class);
        intent.putExtra("data", style);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        mDataBinding.tvSelPhotoTips.setVisibility(View.GONE);
        mDataBinding.clAvatar.setVisibility(View.GONE);
        mDataBinding.flPhotoSignature.setVisibility(View.VISIBLE);
        mTitle.setTitleText(R.string.signature_making);

    }

    @Override
    public void onReady(StkBaseAdapter<?> adapter) {
        super.onReady(adapter);
        // mStyle takes the passed value even when no list entry matches; in that case the
        // highlight stays on the first item chosen by super.onReady.
        mStyle = (String) getIntent().getSerializableExtra("data");
        List<StyleBean> validData = mStyleAdapter.getValidData();
        for (int i = 0; i < validData.size(); i++) {
            if (validData.get(i).getValue().equals(mStyle)) {
                mStyleAdapter.select(i);
                break;
            }
        }
    }

    @Override
    public void save() {
        showDialog(getString(R.string.saving));
        // Handles are hidden before the snapshot so they do not appear in the saved image.
        mDataBinding.stickerView2.setShowHelpToolFlag(false);
        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.flPhotoSignature);
        saveBitmap(bitmap);
    }
}
