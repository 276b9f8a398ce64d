/*
 * Holds two ascending int arrays of 21 and 6 values.
 */
package com.solroto.adsdk;

public final class R$styleable {

    /**
     * Values skip 2130969573, 2130969574 and 2130969577 to 2130969583, so 2130969584 sits at index
     * 6, not 15.
     */
    public static final int[] attributeIdsPrimary = {2130969569, 2130969570, 2130969571, 2130969572, 2130969575, 2130969576,
            2130969584, 2130969585, 2130969586, 2130969587, 2130969588, 2130969589, 2130969590, 2130969591, 2130969592,
            2130969593, 2130969594, 2130969595, 2130969596, 2130969597, 2130969598};

    public static final int[] attributeIdsSecondary = {2130969453, 2130969454, 2130969455, 2130969456, 2130969558, 2130969562};

}
