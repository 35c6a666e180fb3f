/*
 * Stand-in for com.zhihu.matisse.internal.entity.CaptureStrategy of Matisse (com.zhihu.android:matisse), not served:
 * where a photo taken from inside the picker would be stored (the stand-in's picker, the system's, takes none).
 */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
