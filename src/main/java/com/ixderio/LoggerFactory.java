package com.ixderio;

import com.ixderio.catalog.Message;
import com.ixderio.log.ILogger;
import com.ixderio.log.spi.ILoggerFactory;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The ILoggerFactory implementation that com.ixderio.log.LoggerFactory looks up by name.
 * Its logger hands each message on to the java.util.logging Logger named after the
 * message's catalog, at the level of the message's severity.
 */
public class LoggerFactory implements ILoggerFactory {

    /**
     * Returns the ILogger that logs through java.util.logging.
     */
    public ILogger get() { return itsLogger; }

    private final ILogger itsLogger = new JdkLogger();

    /**
     * Levels by severity: DEBUG, INFO, WARNING, ERROR.
     */
    private static final Level[] LEVELS = {Level.FINE, Level.INFO, Level.WARNING, Level.SEVERE};

    private static class JdkLogger implements ILogger {

        public void log(Message msg) { log(msg, null, null); }

        public void log(Message msg, Object[] params) { log(msg, params, null); }

        public void log(Message msg, Throwable ex) { log(msg, null, ex); }

        public void log(Message msg, Object[] params, Throwable ex) {
            if (!canLog(msg)) return;
            String text = params == null ? msg.textWithId() : msg.formatTextWithId(params);
            logger(msg).log(LEVELS[msg.getSeverity()], text, ex);
        }

        public boolean canLog(Message msg) {
            return logger(msg).isLoggable(LEVELS[msg.getSeverity()]);
        }

        private Logger logger(Message msg) {
            return Logger.getLogger(msg.getCatalog().getName());
        }
    }
}
