/*
 * Defines a small message catalog with three messages, prints two message texts to standard
 * output, then logs two messages through the logger from LoggerFactory.get(), one of them with a
 * file-not-found exception attached.
 */
import com.ixderio.catalog.Catalog;
import com.ixderio.catalog.Message;
import com.ixderio.catalog.Severity;
import com.ixderio.log.ILogger;
import com.ixderio.log.LoggerFactory;

/**
 * The library's example: a catalog of a few messages, whose texts lie in demo_text.properties,
 * printed and logged through com.ixderio.log.LoggerFactory.
 */
public class Example {

    static final Catalog DEMO = new Catalog("Demo", "DEMO", "demo");
    static final Message STARTED = new Message(DEMO, "001", Severity.INFO);
    static final Message USER = new Message(DEMO, "002", Severity.INFO);
    static final Message FAILED = new Message(DEMO, "003", Severity.ERROR);

    public static void main(String[] args) {
        System.out.println(STARTED.textWithId());
        // The array fills the placeholders of message 002's text in order.
        System.out.println(USER.formatText(new Object[] {"alice", "the console"}));

        ILogger logger = LoggerFactory.get();
        logger.log(USER, new Object[] {"bob", "the web"});
        // The exception is passed along with the formatted text.
        logger.log(FAILED, new Object[] {"demo.txt"}, new java.io.FileNotFoundException("demo.txt"));
    }
}
