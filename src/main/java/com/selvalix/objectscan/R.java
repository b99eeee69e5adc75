package com.selvalix.objectscan;

public final class R {
    private R() {
    }
}
