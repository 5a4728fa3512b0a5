/*
 * Sorts files newest first: the arguments are swapped, so a later lastModified comes earlier.
 */
package app.media;

import java.io.File;
import java.util.Comparator;

public class FileTimeComparator implements Comparator<File>
{
    @Override
    public int compare(File file, File file2) {
        return Long.compare(file2.lastModified(), file.lastModified());
    }
}
