package app.media;

import java.io.File;
import java.util.Comparator;

public class FileTimeComparator implements Comparator
{
    @Override
    public int compare(Object o, Object t1) {
        File file = (File) o;
        File file2 = (File) t1;
        // Arguments are swapped so that the newest files sort first.
        return Long.compare(file2.lastModified(), file.lastModified());
    }
}
