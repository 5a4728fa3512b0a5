package app.media;

import java.io.Serializable;

/**
 * Grid of a list: span count and the spacing between items in dp. Serializable so it can travel
 * inside a ListConfig through a fragment Bundle.
 */
public class GridConfig implements Serializable {

    public int spanCount;

    public int horizontalSpacing;

    public int verticalSpacing;

    public GridConfig(int spanCount, int spacing) {
        this(spanCount, spacing, spacing);
    }

    public GridConfig(int spanCount, int horizontalSpacing, int verticalSpacing) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }
}
