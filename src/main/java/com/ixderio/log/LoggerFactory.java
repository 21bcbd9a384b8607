package com.ixderio.log;

import com.ixderio.log.spi.ILoggerFactory;

/**
 * LoggerFactory is used to return an ILogger instance.
 */
public class LoggerFactory {

/**
 * Returns an ILogger instance.
 */
    public static ILogger get() { return impl().get(); }

    /**
     * Synchronized so concurrent first callers create a single factory, which is then reused.
     */
    private static synchronized ILoggerFactory impl() {
        if (itsImpl == null) {
            try {
                // use an indirection to avoid compile time dependencies on the
                // implementation class
                itsImpl = (ILoggerFactory) Class.forName(IMPL_CLASS_NAME).newInstance();
            }
            catch (Exception e) {
                // itsImpl stays null after a failure, so the next call retries the lookup.
                throw new RuntimeException(e.toString(), e);
            }
        }
        return itsImpl;
    }

    private final static String IMPL_CLASS_NAME = "com.ixderio.LoggerFactory";

    private static ILoggerFactory itsImpl;
}
