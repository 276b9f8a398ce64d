/*
 * Turns a click into one of two actions chosen by mode: 0 calls onBackPressed on a
 * ScalePictureActivity, 1 calls delCurrentPhoto on a PicScaleFragment. The target must have the
 * type that matches its mode, or the cast throws.
 */
package com.solroto.magnifier.module.photo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScalePictureClickHandler extends Lambda implements Function1 {

    public final int mode;
    public final Object target;
    
    public ScalePictureClickHandler(int i, Object obj) {
        super(1);
        this.mode = i;
        this.target = obj;
    }
    
    @Override
    public final Object invoke(Object o) {
        switch(this.mode){
            case 0:
                ((ScalePictureActivity) this.target).onBackPressed();

                break;
            case 1:
                ((PicScaleFragment) this.target).delCurrentPhoto();
                break;
            default:
                // Modes other than 0 and 1 end in an exception, since throw null raises a
                // NullPointerException.
                throw null;
        }
        
        return Unit.INSTANCE;
    }
}
