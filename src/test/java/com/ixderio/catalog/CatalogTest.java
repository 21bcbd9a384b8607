/*
 * Checks how a Catalog and its Messages read text and details from resource bundles and fall back
 * to the qualified id when a key or bundle is missing. It also checks that bundles are found from
 * a path, a class or a subclass, how messages compare for equality, and that a message survives
 * Java serialization. The qualified id is the catalog prefix followed by the message id, as in
 * CORE001.
 */
package com.ixderio.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Locale;
import org.junit.Test;

/**
 * Tests of the catalog's jobs, on the bundles com/ixderio/catalog/core_text and core_details.
 */
public class CatalogTest {

    /** A caller's own catalog, which finds its bundles in its own package. */
    static class CoreCatalog extends Catalog {
        CoreCatalog() { super("Core", "CORE"); }
    }

    /**
     * The third argument is the base path of the core_text and core_details bundles.
     */
    private final Catalog itsCatalog = new Catalog("Core", "CORE", "com/ixderio/catalog/core");

    @Test
    public void textComesFromTheTextBundleAndLocaleBundleWins() {
        Message m = new Message(itsCatalog, "001", Severity.INFO);
        assertEquals("Core started", m.text());
        assertEquals("CORE001: Core started", m.textWithId());
        // The default locale is global state, so it is restored in finally to keep later tests
        // from running in French.
        Locale saved = Locale.getDefault();
        Locale.setDefault(Locale.FRENCH);
        try {
            assertEquals("Noyau d\u00e9marr\u00e9", m.text());
            // Message 002 has no French entry, so the lookup falls back to the base bundle's
            // English text.
            assertEquals("File {0} not found", new Message(itsCatalog, "002", Severity.ERROR).text());
        } finally {
            Locale.setDefault(saved);
        }
    }

    @Test
    public void detailsComeFromTheDetailsBundle() {
        Message m = new Message(itsCatalog, "001", Severity.INFO);
        assertEquals("Printed once the core has started.", m.details());
        assertEquals("CORE001: Printed once the core has started.", m.detailsWithId());
    }

    @Test
    public void formattedTextInsertsParameters() {
        Message m = new Message(itsCatalog, "002", Severity.ERROR);
        assertEquals("File a.txt not found", m.formatText(new Object[] {"a.txt"}));
        assertEquals("CORE002: File a.txt not found", m.formatTextWithId(new Object[] {"a.txt"}));
    }

    @Test
    public void missingKeyOrBundleGivesTheQualifiedId() {
        assertEquals("CORE999", new Message(itsCatalog, "999", Severity.INFO).text());
        // Message 002 has text but no details entry, so details() also falls back to the qualified
        // id.
        assertEquals("CORE002", new Message(itsCatalog, "002", Severity.ERROR).details());
        Catalog none = new Catalog("None", "NONE", "com/ixderio/catalog/none");
        // With no bundle at all, the text falls back to the qualified id, and textWithId adds that
        // id again as its prefix, giving NONE001 twice.
        assertEquals("NONE001: NONE001", new Message(none, "001", Severity.INFO).textWithId());
    }

    @Test
    public void bundlesAreFoundFromAClassAndFromASubclass() {
        Catalog fromClass = new Catalog("Core", "CORE", CatalogTest.class);
        assertEquals("Core started", new Message(fromClass, "001", Severity.INFO).text());
        // CoreCatalog passes no path, yet it finds the same bundles because it lives in this
        // package.
        assertEquals("Core started", new Message(new CoreCatalog(), "001", Severity.INFO).text());
    }

    @Test
    public void messagesOfEqualCatalogsWithTheSameIdAreEqual() {
        Message info = new Message(itsCatalog, "001", Severity.INFO);
        // The catalog name and id match here, but the bundle base and severity differ, and the
        // messages still compare equal. A different catalog name with the same prefix, checked
        // below, makes them unequal.
        Message error = new Message(new Catalog("Core", "CORE", "elsewhere"), "001", Severity.ERROR);
        assertEquals(info, error);
        assertEquals(info.hashCode(), error.hashCode());
        assertNotEquals(info, new Message(new Catalog("Other", "CORE", "elsewhere"), "001", Severity.INFO));
        assertNotEquals(info, new Message(itsCatalog, "002", Severity.INFO));
    }

    @Test
    public void aMessageReadBackFromAStreamEqualsTheOriginalAndFindsItsText() throws Exception {
        Message m = new Message(itsCatalog, "001", Severity.WARNING);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(m);
        }
        Message read;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            read = (Message) in.readObject();
        }
        // Equality and a working text lookup after reading back show that the catalog keeps enough
        // to find its bundles again.
        assertEquals(m, read);
        assertEquals(Severity.WARNING, read.getSeverity());
        assertEquals("Core started", read.text());
    }
}
