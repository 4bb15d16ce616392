/*
 * Glide-backed image loading for the image picker: grid thumbnails are center-cropped to fill
 * their ImageView, previews keep the image's own proportions, and the memory cache is cleared
 * through the application context.
 */
package com.lordera.zntcqd.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lcw.library.imagepicker.utils.ImageLoader
import com.lordera.zntcqd.base.BaseApplication

/** The image loader the picker is given: thumbnails and previews through Glide. */
class GlideLoader : ImageLoader {
    override fun loadImage(imageView: ImageView, imagePath: String) {
        Glide.with(imageView.context).load(imagePath).centerCrop().into(imageView)
    }

    override fun loadPreImage(imageView: ImageView, imagePath: String) {
        Glide.with(imageView.context).load(imagePath).into(imageView)
    }

    override fun clearMemoryCache() {
        Glide.get(BaseApplication.mContext).clearMemory()
    }
}
