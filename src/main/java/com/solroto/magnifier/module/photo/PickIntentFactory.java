/*
 * Builds an Intent aimed at the shared external image collection, with its action and MIME type
 * taken from StringDecoder; the single INSTANCE is the factory behind a lazy delegate.
 */
package com.solroto.magnifier.module.photo;

import android.content.Intent;
import android.provider.MediaStore;

import app.core.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PickIntentFactory extends Lambda implements Function0 {
    public static final PickIntentFactory INSTANCE = new PickIntentFactory();

    public PickIntentFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        Intent intent = new Intent(StringDecoder.decode(""), MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // setDataAndType sets the URI and the MIME type together, because Intent.setData alone
        // clears any type and setType alone clears any data.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(""));
        return intent;
    }
}
