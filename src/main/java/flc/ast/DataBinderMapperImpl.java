/*
 * Resolves data-binding layouts to binding classes through two static tables that are filled once,
 * when the class loads. One table maps a layout resource id to a constructor of its binding. The
 * other maps the tag on a layout's root view to that id. DataBindingUtil first turns a view's tag
 * into a layout id with getLayoutId, then asks getDataBinder for the binding. Layouts not in the
 * tables get 0 and null. A new binding layout is registered with add, which keeps both tables in
 * step.
 */
package flc.ast;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.*;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import weizhi.mxqm.sjsap.R;

/**
 * Maps each data-binding layout of the app to its binding class, as the data-binding compiler would.
 * DataBindingUtil finds it through androidx.databinding.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout resource id; each value builds the binding from the component and the
     * inflated root view.
     */
    private static final SparseArray<BiFunction<DataBindingComponent, View, ViewDataBinding>> BINDINGS = new SparseArray<>();
    /**
     * Keyed by the root view tag that data binding writes, "layout/" + name + "_0"; for example,
     * "item_font" is stored under "layout/item_font_0".
     */
    private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();

    static {
        add(R.layout.activity_avatar_make, "activity_avatar_make", ActivityAvatarMakeBindingImpl::new);
        add(R.layout.activity_name_avatar, "activity_name_avatar", ActivityNameAvatarBindingImpl::new);
        add(R.layout.activity_quotation, "activity_quotation", ActivityQuotationBindingImpl::new);
        add(R.layout.activity_select, "activity_select", ActivitySelectBindingImpl::new);
        add(R.layout.activity_signature_sketchpad, "activity_signature_sketchpad", ActivitySignatureSketchpadBindingImpl::new);
        add(R.layout.activity_title_fragmnet, "activity_title_fragmnet", ActivityTitleFragmnetBindingImpl::new);
        add(R.layout.activity_wallpaper_details, "activity_wallpaper_details", ActivityWallpaperDetailsBindingImpl::new);
        add(R.layout.fragment_avatar, "fragment_avatar", FragmentAvatarBindingImpl::new);
        add(R.layout.fragment_draw, "fragment_draw", FragmentDrawBindingImpl::new);
        add(R.layout.fragment_list, "fragment_list", FragmentListBindingImpl::new);
        add(R.layout.fragment_name_avatar, "fragment_name_avatar", FragmentNameAvatarBindingImpl::new);
        add(R.layout.fragment_signature_drawing_board, "fragment_signature_drawing_board", FragmentSignatureDrawingBoardBindingImpl::new);
        add(R.layout.fragment_wallpaper, "fragment_wallpaper", FragmentWallpaperBindingImpl::new);
        add(R.layout.fragment_wordart, "fragment_wordart", FragmentWordartBindingImpl::new);
        add(R.layout.item_avatar, "item_avatar", ItemAvatarBindingImpl::new);
        add(R.layout.item_calligraphy, "item_calligraphy", ItemCalligraphyBindingImpl::new);
        add(R.layout.item_draw_color, "item_draw_color", ItemDrawColorBindingImpl::new);
        add(R.layout.item_font, "item_font", ItemFontBindingImpl::new);
        add(R.layout.item_hot_signature, "item_hot_signature", ItemHotSignatureBindingImpl::new);
        add(R.layout.item_quotation, "item_quotation", ItemQuotationBindingImpl::new);
        add(R.layout.item_select_bottom, "item_select_bottom", ItemSelectBottomBindingImpl::new);
        add(R.layout.item_select_picture, "item_select_picture", ItemSelectPictureBindingImpl::new);
        add(R.layout.item_select_video, "item_select_video", ItemSelectVideoBindingImpl::new);
        add(R.layout.item_wallpaper, "item_wallpaper", ItemWallpaperBindingImpl::new);
        add(R.layout.stk_fragment, "stk_fragment", StkFragmentBindingImpl::new);
    }

    /**
     * Both tables are written together, so a tag that resolves to an id always has a constructor;
     * a second add with the same id or name replaces the earlier one.
     */
    private static void add(int layoutId, String name, BiFunction<DataBindingComponent, View, ViewDataBinding> binding) {
        BINDINGS.put(layoutId, binding);
        LAYOUT_IDS.put("layout/" + name + "_0", layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseArray.get gives null for an id that was never added, so an unlisted layout yields
        // no binding rather than an exception.
        BiFunction<DataBindingComponent, View, ViewDataBinding> binding = BINDINGS.get(layoutId);
        return binding == null ? null : binding.apply(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of the app has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is not looked up; a null or unknown tag returns 0, the value for no layout.
        Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Returns null for every BR id.
        return null;
    }
}
