/*
 * Gives each grid cell offsets so columns keep equal width while the horizontal gap is split
 * between neighbours, with vertical spacing under each row and an optional bottom gap for the last
 * row. The constructors convert dp to pixels once, and getItemOffsets only does integer math for
 * each child.
 */
package flc.ast.StkFragmnet;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration implements Serializable {
    public final int horizontalSpacing;
    public final int spanCount;
    public final int verticalSpacing;

    /**
     * 最后一排底部距离，-1代表不用设置
     */
    public int lastRowBottomSpacing = -1;


    /**
     * spanCount must be above 0, since getItemOffsets takes position % spanCount and divides by
     * it.
     */
    public GridSpacingItemDecoration(int spanCount, int space){
        this.spanCount = spanCount;
        this.horizontalSpacing = dpToPx(space);
        this.verticalSpacing = dpToPx(space);
    }

    public GridSpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing){
        this.spanCount = spanCount;
        this.horizontalSpacing = dpToPx(horizontalSpacing);
        this.verticalSpacing = dpToPx(verticalSpacing);
    }

    /**
     * 最后一排底部距离，-1代表不用设置
     */
    public GridSpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing, int lastRowBottomSpacing){
        this.spanCount = spanCount;
        this.horizontalSpacing = dpToPx(horizontalSpacing);
        this.verticalSpacing = dpToPx(verticalSpacing);
        // -1 stays as the off marker and is not converted; any other value is, e.g. 8dp at density
        // 2 becomes 16px.
        this.lastRowBottomSpacing = lastRowBottomSpacing == -1 ? -1 : dpToPx(lastRowBottomSpacing);
    }

    public int dpToPx(float dp) {
        // Rounds to the nearest pixel: 3dp at density 1.5 is 4.5, plus 0.5 gives 5.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 3 columns and 30px spacing: column 0 gets left 0 and right 20, column 1 left 10 and
        // right 10, column 2 left 20 and right 0, so every cell gives up 20px and each gap between
        // cells is 30px.
        int column = position % spanCount;

        outRect.left = horizontalSpacing * column / spanCount;
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;

        outRect.bottom = verticalSpacing;
        // e.g. 7 items in 3 columns make 3 rows, and position 6 falls in row 3, the last.
        int totalRows = (int) Math.ceil((double) parent.getAdapter().getItemCount() / spanCount);
        int currentRow = (position / spanCount) + 1;

        if (currentRow == totalRows && lastRowBottomSpacing != -1) {
            outRect.bottom = lastRowBottomSpacing;
        }

    }

}
