package com.theartofdev.edmodo.cropper;

/** Stand-in for Android-Image-Cropper's CropImageView (not served here): only its guidelines option. */
public class CropImageView {
    public enum Guidelines { ON }
}
