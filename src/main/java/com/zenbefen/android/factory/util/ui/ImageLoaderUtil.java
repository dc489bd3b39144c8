package com.zenbefen.android.factory.util.ui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Loads network images into views at a given size. An empty address loads nothing and leaves the
 * placeholder.
 */
public class ImageLoaderUtil {

    public static void loadingImg(Context context, String url, ImageView imageView, int placeholder, int width, int height) {
        load(context, url, width, height).placeholder(placeholder).into(imageView);
    }

    public static void loadingImg(Context context, String url, ImageView imageView, int width, int height) {
        load(context, url, width, height).into(imageView);
    }

    private static RequestCreator load(Context context, String url, int width, int height) {
        return Picasso.with(context).load(TextUtils.isEmpty(url) ? null : url).resize(width, height).centerCrop();
    }
}
