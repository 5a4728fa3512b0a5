package flc.ast.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Spacing of a horizontal list in dp: start before the first item, end after the last one and
 * between between neighbours.
 */
public class HorizontalSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int start;
    private final int end;
    private final int between;

    public HorizontalSpacingItemDecoration(int start, int end, int between) {
        this.start = SizeUtils.dp2px(start);
        this.end = SizeUtils.dp2px(end);
        this.between = SizeUtils.dp2px(between);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = position == 0 ? start : between;
        outRect.right = position == parent.getAdapter().getItemCount() - 1 ? end : 0;
    }
}
