/*
 * Splits a list into consecutive chunks of chunkSize elements, each copied into a new ArrayList;
 * the last chunk holds any remainder.
 */
package com.valrelix.sabs.utils;

import java.util.ArrayList;
import java.util.List;

public class SplitDenyList {
    public static <T> List<List<T>> partition(List<T> list, final int chunkSize) {
        final List<List<T>> partitions = new ArrayList<>();
        final int size = list.size();
        int i = 0;
        // Empty input yields no chunks; size 5 with chunkSize 2 gives [0,2), [2,4), [4,5).
        while (i < size) {
            // start index is read before i is advanced by chunkSize
            final List<T> part = new ArrayList<>(list.subList(i, Math.min(size, i += chunkSize)));
            partitions.add(part);
        }
        return partitions;
    }
}
