/*
 * Accepts file names starting with "i_", the prefix hashKey gives cache files.
 */
package me.beldavia.client.image;

import java.io.File;
import java.io.FilenameFilter;

final class ImageFileFilter implements FilenameFilter {

    public final boolean accept(File dir, String name) {
        return name.startsWith("i_");
    }

}
