// Stand-in for the maker's banner-ad container (stark.common.basic.view.container.StkEvent1Container): a plain FrameLayout.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class StkEvent1Container extends FrameLayout {

    public StkEvent1Container(Context context) {
        super(context);
    }

    public StkEvent1Container(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
