// Stand-in for PageIndicatorView's RtlMode (com.rd, not served): the right-to-left mode the app picks.
package com.rd.draw.data;

public enum RtlMode { Auto }
