// Stand-in for Flurry's com.flurry.android.FlurryPerformance (served, but see FlurryAgent): the metrics flag.
package com.flurry.android;

public final class FlurryPerformance {

    public static final int ALL = 1;

    private FlurryPerformance() {
    }
}
