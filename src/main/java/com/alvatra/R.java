package com.alvatra;

public final class R {
    private R() {}
}
