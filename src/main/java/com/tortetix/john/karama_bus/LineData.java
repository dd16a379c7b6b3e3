/*
 * Converts three parallel arrays of line numbers and string resource ids into parallel string
 * arrays, resolved once when constructed; the getters return the arrays themselves, not copies,
 * sharing one index per line.
 */
package com.tortetix.john.karama_bus;

import android.content.Context;

// holds the numbers, titles and distances of the 12 listed lines as strings
class LineData {
    private String[] numbers = new String[12];
    private String[] titles = new String[12];
    private String[] distances = new String[12];

    /**
     * Reads only indexes 0 to 11 of each array, so a shorter array throws
     * ArrayIndexOutOfBoundsException and extra entries are ignored.
     */
    LineData(Context context, int[] titleIds, int[] distanceIds, int[] lineNumbers) {
        for (int i = 0; i < 12; i++) {
            numbers[i] = String.valueOf(lineNumbers[i]);
            titles[i] = context.getResources().getString(titleIds[i]);
            distances[i] = context.getResources().getString(distanceIds[i]);
        }
    }

    String[] getNumbers() {
        return numbers;
    }

    String[] getTitles() {
        return titles;
    }

    String[] getDistances() {
        return distances;
    }
}
