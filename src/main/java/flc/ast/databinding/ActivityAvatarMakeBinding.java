/*
 * Stores typed references to the avatar-making screen's views as public final fields, each
 * assigned once in the constructor. ActivityAvatarMakeBindingImpl looks the views up in the
 * inflated layout and passes them in, together with the binding component and the root, which go
 * straight to ViewDataBinding. Callers read the fields directly, and every one is marked @NonNull,
 * so each view is expected to be present in the layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkFrameLayout;

/**
 * Abstract, so the layout-specific subclass performs the view lookup and this class only keeps the
 * results.
 */
public abstract class ActivityAvatarMakeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clAvatar;
    /**
     * The only StkEditText here, so it is the screen's sole text input among the bound views.
     */
    @NonNull
    public final StkEditText etName;
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final StkEvent5Container event5Container;
    @NonNull
    public final StkFrameLayout flAvatar;
    @NonNull
    public final FragmentContainerView flFont;
    @NonNull
    public final FrameLayout flPhotoSignature;
    @NonNull
    public final ImageViewTouch imageViewTouch;
    /**
     * ivAvatar and ivColour share the RoundImageView type, so the subclass tells them apart only
     * by their array slots, 5 and 12.
     */
    @NonNull
    public final RoundImageView ivAvatar;
    @NonNull
    public final RoundImageView ivColour;
    @NonNull
    public final RecyclerView rvColor;
    @NonNull
    public final StickerView stickerView;
    /**
     * A second StickerView, separate from stickerView, with its own id and slot 10.
     */
    @NonNull
    public final StickerView stickerView2;
    @NonNull
    public final StkTextView tvSave;
    @NonNull
    public final StkTextView tvSelPhoto;
    /**
     * A plain TextView, unlike the StkTextView views tvSave, tvSelPhoto and tvStartMake.
     */
    @NonNull
    public final TextView tvSelPhotoTips;
    @NonNull
    public final StkTextView tvStartMake;

    /**
     * localFieldCount is passed to ViewDataBinding as the count of observed local fields. The
     * subclass passes 0, since nothing here is observed.
     */
    public ActivityAvatarMakeBinding(Object bindingComponent, View root, int localFieldCount, 
    ConstraintLayout clAvatar, 
    StkEditText etName, 
    StkEvent1Container event1Container, 
    StkEvent5Container event5Container, 
    StkFrameLayout flAvatar, 
    FragmentContainerView flFont, 
    FrameLayout flPhotoSignature, 
    ImageViewTouch imageViewTouch, 
    RoundImageView ivAvatar, 
    RoundImageView ivColour, 
    RecyclerView rvColor, 
    StickerView stickerView, 
    StickerView stickerView2, 
    StkTextView tvSave, 
    StkTextView tvSelPhoto, 
    TextView tvSelPhotoTips, 
    StkTextView tvStartMake) {
        // Java requires the super call first; the fields are final, so this constructor is the
        // only place they can be assigned.
        super(bindingComponent, root, localFieldCount);
        this.clAvatar = clAvatar;
        this.etName = etName;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.flAvatar = flAvatar;
        this.flFont = flFont;
        this.flPhotoSignature = flPhotoSignature;
        this.imageViewTouch = imageViewTouch;
        this.ivAvatar = ivAvatar;
        this.ivColour = ivColour;
        this.rvColor = rvColor;
        this.stickerView = stickerView;
        this.stickerView2 = stickerView2;
        this.tvSave = tvSave;
        this.tvSelPhoto = tvSelPhoto;
        this.tvSelPhotoTips = tvSelPhotoTips;
        this.tvStartMake = tvStartMake;
    }
}
