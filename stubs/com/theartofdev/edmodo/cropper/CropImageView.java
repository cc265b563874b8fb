// Stand-in for Android-Image-Cropper's CropImageView (not served): only the option enums the callers
// pass to CropImage's builder.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {

    /**
     * Only OFF; the library also has ON_TOUCH and ON.
     */
    public enum Guidelines {
        OFF
    }

    public enum CropShape {
        RECTANGLE
    }

    private CropImageView() {
    }
}
