/*
 * Checks that the logger from LoggerFactory.get() sends a message to the java.util.logging Logger
 * named after its catalog, at the level matching its severity, with the id-prefixed formatted text
 * and the exception. It also checks that messages below that Logger's level are skipped.
 */
package com.ixderio.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.ixderio.catalog.Catalog;
import com.ixderio.catalog.Message;
import com.ixderio.catalog.Severity;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.junit.Test;

/**
 * Logs through LoggerFactory.get() to the java.util.logging Logger named after the catalog.
 */
public class LoggerFactoryTest {

    @Test
    public void messagesAreLoggedAtTheirSeverityWithTextAndException() {
        List<LogRecord> records = new ArrayList<>();
        // Held in a local so the configured Logger stays reachable; otherwise java.util.logging
        // may drop it and give the factory a fresh, unconfigured one.
        Logger jdk = Logger.getLogger("Core");
        jdk.setLevel(Level.INFO);
        // Without parent handlers, only the capturing handler below receives records, so the count
        // reflects just this test's calls.
        jdk.setUseParentHandlers(false);
        jdk.addHandler(new Handler() {
            public void publish(LogRecord r) { records.add(r); }
            public void flush() { }
            public void close() { }
        });
        Catalog core = new Catalog("Core", "CORE", "com/ixderio/catalog/core");
        Message error = new Message(core, "002", Severity.ERROR);
        Message debug = new Message(core, "001", Severity.DEBUG);
        ILogger logger = LoggerFactory.get();
        Exception ex = new Exception("boom");

        logger.log(error, new Object[] {"a.txt"}, ex);
        logger.log(debug);

        assertFalse(logger.canLog(debug));
        assertEquals(1, records.size());
        assertEquals(Level.SEVERE, records.get(0).getLevel());
        assertEquals("CORE002: File a.txt not found", records.get(0).getMessage());
        assertSame(ex, records.get(0).getThrown());
    }
}
