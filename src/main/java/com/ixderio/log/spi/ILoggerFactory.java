package com.ixderio.log.spi;

import com.ixderio.log.ILogger;

/**
 * An ILoggerFactory implementation is used to get access to logging services.
 * It's used to build ILogger instances. The implementation is looked up
 * by the class name com.ixderio.LoggerFactory.
 */
public interface ILoggerFactory {
    /**
     * Builds an ILogger instance.
     */
    public ILogger get();

}
