/*
 * A LinearLayoutManager that switches off predictive item animations by always reporting them
 * unsupported.
 */
package com.dalnerio.bahadur.modules.utils

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class BahadurLinearLayoutManager(context: Context): LinearLayoutManager(context) {
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
