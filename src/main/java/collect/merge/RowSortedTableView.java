/*
 * Static getters that return a RowSortedTable's row key set and row map as raw Set and Map types.
 */
package collect.merge;

import com.google.common.collect.RowSortedTable;

import java.util.Map;
import java.util.Set;

public final class RowSortedTableView {

    public static Set getRowKeySet(RowSortedTable table) {
        return table.rowKeySet();
    }

    public static Map getRowMap(RowSortedTable table) {
        return table.rowMap();
    }
}
