// Stand-in for PageIndicatorView's Orientation (com.rd, not served): the orientation the app picks.
package com.rd.draw.data;

public enum Orientation { HORIZONTAL }
