package com.ixderio.log;

import com.ixderio.catalog.Message;

/**
 * Interface used to log messages into a log. The ILogger interface allows
 * clients to pass in either message objects or structured parameters.
 */
public interface ILogger {
    /**
     * log a message.
     */
    public void log(Message msg);

    /**
     * log a message passing some formatting parameters.
     */
    public void log(Message msg, Object[] params);

    /**
     * log a message with an associated exception.
     */
    public void log(Message msg, Throwable ex);

    /**
     * log a message with an associated exception passing formatting
     * parameters.
     */
    public void log(Message msg, Object[] params, Throwable ex);

    /**
     * check if it's possible to log a message. If this method returns false,
     * it will be pointless to construct the parameters and to call the
     * log methods described above since messages won't be logged anyway.
     */
    public boolean canLog(Message msg);
}
