// Stand-in for the sign tool's style list: the font styles the signature server draws.
package common;

import android.content.Context;

import com.stark.sign.tool.bean.StyleBean;

import java.util.ArrayList;
import java.util.List;

public class StyleRepository {
    /** Display name and value (a font file base name under /usr/share/fonts on the server). */
    private static final String[][] STYLES = {
            {"标准体", "DejaVuSans"}, {"粗体", "DejaVuSans-Bold"}, {"斜体", "DejaVuSans-Oblique"},
            {"粗斜体", "DejaVuSans-BoldOblique"}, {"细体", "DejaVuSans-ExtraLight"},
            {"窄体", "DejaVuSansCondensed"}, {"窄粗体", "DejaVuSansCondensed-Bold"},
            {"窄斜体", "DejaVuSansCondensed-Oblique"}, {"窄粗斜体", "DejaVuSansCondensed-BoldOblique"},
            {"等宽体", "DejaVuSansMono"}, {"等宽粗体", "DejaVuSansMono-Bold"},
            {"等宽斜体", "DejaVuSansMono-Oblique"}, {"等宽粗斜体", "DejaVuSansMono-BoldOblique"},
            {"衬线体", "DejaVuSerif"}, {"衬线粗体", "DejaVuSerif-Bold"}, {"衬线斜体", "DejaVuSerif-Italic"},
            {"衬线粗斜体", "DejaVuSerif-BoldItalic"}, {"衬线窄体", "DejaVuSerifCondensed"},
            {"衬线窄粗体", "DejaVuSerifCondensed-Bold"}, {"衬线窄斜体", "DejaVuSerifCondensed-Italic"}};

    /** A new list of the 20 styles on every call, so callers may keep and change it. */
    public static List<StyleBean> getStyleList(Context context) {
        List<StyleBean> list = new ArrayList<>();
        for (String[] style : STYLES) {
            list.add(new StyleBean(style[0], style[1]));
        }
        return list;
    }
}
