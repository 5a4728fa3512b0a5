// Stand-in for the maker's feed-ad container (stark.common.basic.view.container.StkEvent5Container): a plain FrameLayout.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class StkEvent5Container extends FrameLayout {

    public StkEvent5Container(Context context) {
        super(context);
    }

    public StkEvent5Container(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
