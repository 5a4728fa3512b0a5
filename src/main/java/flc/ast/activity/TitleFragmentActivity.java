/*
 * Generic host that shows whichever Fragment class a caller names. goTo puts the class into the
 * intent under "content", along with any extra arguments. initView rebuilds the fragment from that
 * intent, gives it all the intent extras as arguments and adds it to the content container.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityTitleFragmnetBinding;

import stark.common.basic.event.EventStatProxy;

import weizhi.mxqm.sjsap.R;

public class TitleFragmentActivity extends BaseAc<ActivityTitleFragmnetBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_title_fragmnet;
    }

    public static void goTo(Context context, Class<? extends Fragment> fragmentClass) {
        goTo(context, fragmentClass, null);
    }

    public static void goTo(Context context, Class<? extends Fragment> fragmentClass, Bundle bundle) {
        Intent intent = new Intent(context, TitleFragmentActivity.class);
        // Class is Serializable, so the fragment type travels as an extra. A caller bundle key
        // also named "content" would replace it, because putExtras runs afterwards.
        intent.putExtra("content", fragmentClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    public Fragment createFragment(Class<? extends Fragment> fragmentClass) {
        Fragment fragment = null;
        try {
            // 使用反射创建实例
            fragment = fragmentClass.newInstance();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        }
        return fragment;
    }
    @NonNull
    public Fragment getFragment() {
        Intent intent = getIntent();
        Fragment fragment = createFragment((Class<? extends Fragment>) intent.getSerializableExtra("content"));
        // Every extra, including the "content" class entry, becomes the fragment's arguments, so
        // the fragment reads caller values by the same keys the caller passed to goTo.
        fragment.setArguments(intent.getExtras());
        return fragment;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        Fragment fragment = getFragment();
        FragmentUtils.add(getSupportFragmentManager(), fragment, mDataBinding.flContent.getId());
    }

    @Override
    public void initData() {

    }


}
