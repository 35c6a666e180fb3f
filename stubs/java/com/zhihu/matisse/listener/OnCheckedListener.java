/*
 * Stand-in for com.zhihu.matisse.listener.OnCheckedListener of Matisse (com.zhihu.android:matisse), not served:
 * told when "send the original" is switched (the system's picker has no such switch).
 */
package com.zhihu.matisse.listener;

public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}
