/*
 * Integer ids for bindable property names, matching the mapper's name lookup.
 */
package com.dalnerio.bahadur;

public class BR {
    public static final int _all = 0;
    public static final int inspection = 1;
    public static final int viewModel = 2;
}
