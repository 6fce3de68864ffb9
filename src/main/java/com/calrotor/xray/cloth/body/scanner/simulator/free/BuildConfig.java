package com.calrotor.xray.cloth.body.scanner.simulator.free;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
