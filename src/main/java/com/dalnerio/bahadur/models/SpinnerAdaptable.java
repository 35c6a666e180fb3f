package com.dalnerio.bahadur.models;

/** A row of a spinner: Kotlin callers read it both as {@code getSpinnerDisplayValue()} and as {@code spinnerDisplayValue}. */
public interface SpinnerAdaptable {
    /**
     * Implementations may return null, as the name-backed dropdown entries do.
     */
    String getSpinnerDisplayValue();
}
