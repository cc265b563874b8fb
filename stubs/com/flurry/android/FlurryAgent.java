// Stand-in for Flurry's com.flurry.android.FlurryAgent (served, but an analytics client): plain, sends nothing, keeps runs hermetic.
package com.flurry.android;

import android.content.Context;

import java.util.Map;

public final class FlurryAgent {

    private FlurryAgent() {
    }

    public static void logEvent(String eventId, Map<String, String> parameters) {
    }

    public static class Builder {

        public Builder withDataSaleOptOut(boolean isOptOut) {
            return this;
        }

        public Builder withCaptureUncaughtExceptions(boolean captureExceptions) {
            return this;
        }

        public Builder withIncludeBackgroundSessionsInMetrics(boolean includeBackgroundSessions) {
            return this;
        }

        public Builder withLogLevel(int logLevel) {
            return this;
        }

        public Builder withPerformanceMetrics(int performanceMetrics) {
            return this;
        }

        /**
         * Starts no session and ignores the key and every option, unlike Flurry, whose build
         * starts the agent.
         */
        public void build(Context context, String apiKey) {
        }
    }
}
