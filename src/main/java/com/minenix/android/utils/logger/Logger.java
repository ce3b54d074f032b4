/*
 * Defines a log sink whose default writes through OkHttp's platform logger.
 */
package com.minenix.android.utils.logger;

import okhttp3.internal.platform.Platform;

public interface Logger {
    /**
     * Priority becomes the platform log level, with no throwable attached.
     */
    Logger DEFAULT = (priority, tag, message) -> Platform.get().log(message, priority, null);
    void log(int priority, String tag, String message);
}
