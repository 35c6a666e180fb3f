// Stand-in for PageIndicatorView's AnimationType (com.rd, not served): the animation the app picks.
package com.rd.animation.type;

public enum AnimationType { WORM }
