/*
 * Exposes one public constant int array whose seventeen values rise by one, from 2130969326 to
 * 2130969342.
 */
package com.airbnb.lottie;

public final class R$styleable {

    public static final int[] a = {2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332,
            2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341,
            2130969342};

}
