/*
 * Groups items, a fi.l_2 sort and selected in final fields. The lists are stored as passed, not
 * copied, so outside changes show through.
 */
package pro.obnedor.feature.files.ui.files;

import java.io.Serializable;
import java.util.List;

public final class FilesSnapshot implements Serializable {
    public final List items;
    public final fi.l_2 sort;
    public final List selected;

    public FilesSnapshot(List items, fi.l_2 sort, List selected) {
        this.items = items;
        this.sort = sort;
        this.selected = selected;
    }
}
