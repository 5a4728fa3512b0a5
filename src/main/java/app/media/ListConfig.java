/*
 * Serializable settings for a list screen (title, item layout, grid style, padding, and a fallback
 * directory and extra-data class), with a factory that turns them into a BaseListFragment.
 * FragmentFactory holds one ListConfig that callers fill in. createFragment then instantiates the
 * given fragment class, puts the config into its arguments under "content" and attaches
 * statListener as its item click listener.
 */
package app.media;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import flc.ast.StkFragmnet.BaseListFragment;

import java.io.Serializable;

import stark.common.basic.event.IEventStatListener;

public class ListConfig implements Serializable {

    public String title;

    /**
     * 列表 item 布局
     */
    @LayoutRes
    public int layoutId;


    public GridConfig style;

    public FloatBounds padding;

    /**
     * 文件列表的目录，列表未提供时使用
     */
    public String path;

    /**
     * 额外数据类，列表未提供时使用
     */
    public Class<?> extraDataClass;

    /**
     * Being transient, the listener is left out of serialization, so createFragment hands it to
     * the fragment directly instead of through the Bundle.
     */
    public transient IEventStatListener statListener;

    public ListConfig() {}

    public ListConfig(String title) {
        this.title = title;
    }

    public static class FragmentFactory {

        /**
         * Each factory holds one config, and every createFragment call uses whatever state it has
         * at that moment.
         */
        public final ListConfig config = new ListConfig();

        /**
         * 创建一个列表 Fragment
         *
         * @param fragment 要实例化的 Fragment 类，须为 BaseListFragment 子类
         * @return fragment
         */
        public final BaseListFragment<?> createFragment(Class<? extends Fragment> fragment) {
            // A layoutId of 0 is not a valid resource id, so it means no item layout was set.
            if (config.layoutId == 0) {
                throw new RuntimeException("没有LayoutItemId 或 config 为 null");
            }

            Fragment instance;
            try {
                // The class needs a no-argument constructor; any exception is rethrown as a
                // RuntimeException naming the class.
                instance = fragment.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new RuntimeException("Fragment 创建失败: " + fragment.getName(), e);
            }
            BaseListFragment<?> listFragment;
            // The parameter accepts any Fragment, so the type is checked only after the instance
            // exists.
            if (instance instanceof BaseListFragment<?>) {
                listFragment = (BaseListFragment<?>) instance;
            } else {
                throw new RuntimeException("fragment 不是 BaseListFragment 类型：" + fragment.getName());
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("content", config);
            listFragment.setArguments(bundle);
            listFragment.setOnItemClickListener(config.statListener);
            return listFragment;
        }
    }
}
