package com.commit451.regalia.moshi;

public final class R {
    private R() {
    }
}
