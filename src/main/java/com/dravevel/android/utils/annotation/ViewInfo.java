/*
 * A pair of two ints whose equals and hashCode both use value and parentId, so equal pairs match
 * as hash map keys or set entries.
 */
package com.dravevel.android.utils.annotation;

public class ViewInfo {
    public int value;
    public int parentId;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ViewInfo viewInfo = (ViewInfo) o;

        if (value != viewInfo.value) return false;
        return parentId == viewInfo.parentId;

    }

    @Override
    public int hashCode() {
        int result = value;
        // For example, value 2 and parentId 5 hash to 31 * 2 + 5 = 67.
        result = 31 * result + parentId;
        return result;
    }
}
