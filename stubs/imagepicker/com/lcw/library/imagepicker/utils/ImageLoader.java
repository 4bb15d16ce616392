// Stand-in for ImagePicker (com.lcw.library.imagepicker.utils.ImageLoader): the image loader an app hands to
// the picker. The system's picker draws its own thumbnails, so the stand-in picker keeps it without calling it.
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String imagePath);

    void loadPreImage(ImageView imageView, String imagePath);

    void clearMemoryCache();
}
