package com.ixderio.catalog;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * A catalog collects a number of messages and provides a way to display
 * a textual version of them or format it inserting message parameters.
 */
public class Catalog implements Serializable {

    /**
     * A catalog collects a number of messages and provides a way to display
     * a textual version of them or format it inserting message parameters.
     *
     * @param    name    A string uniquely identifying the catalog within the context
     *                   of an application.
     * @param    id      A string indentifying the catalog within the context of the
     *                   original producer for the catalog. It should uniquely identify the
     *                   producer.
     * @param    baseName    resource bundle name used to lookup messages.
     */
    public Catalog(String name, String id, String baseName) {
        itsName = name;
        itsId = id;
        itsBaseName = baseName;
        // Uses the loader of the runtime class, so a subclass loads its bundles through its own
        // loader.
        itsClassLoader = getClass().getClassLoader();
    }
    /**
     * A catalog collects a number of messages and provides a way to display
     * a textual version of them or format it inserting message parameters.
     *
     * @param    name    A string uniquely identifying the catalog within the context
     *                   of an application.
     * @param    id      A string indentifying the catalog within the context of the
     *                   original producer for the catalog. It should uniquely identify the
     *                   producer.
     * @param    c       class whose package gives the resource bundle name and whose
     *                   classloader is used to look up resources in the catalog.
     */
    public Catalog(String name, String id, Class c) {

        init(name, id, c);
    }

    /**
     * A catalog collects a number of messages and provides a way to display
     * a textual version of them or format it inserting message parameters.
     *
     * @param    name    A string uniquely identifying the catalog within the context
     *                   of an application.
     * @param    id      A string indentifying the catalog within the context of the
     *                   original producer for the catalog. It should uniquely identify the
     *                   producer.
     */
    public Catalog(String name, String id) {
        // getClass() is the runtime class, so a subclass finds its bundles in its own package and
        // loader.
        init(name, id, getClass());
    }

    public void init(String name, String id, Class c) {
        itsName = name;
        itsId = id;
        // Example: a class in com.ixderio.catalog with name "Core" gives base name
        // "com/ixderio/catalog/core"; name must not be null.
        itsBaseName = c.getPackage().getName().replace('.', '/') + "/" + itsName.toLowerCase();
        itsClassLoader = c.getClassLoader();
    }

/**
 * returns a name uniquely identifyig the catalog within the context
 * of an application.
 * @serial
 */
    private String itsName;
    public String getName() { return itsName; }

/**
 * returns a string indentifying the catalog within the context of the
 * original producer for the catalog.
 * It should uniquely identify the producer.
 * @serial
 */
    private String itsId;
    public String getId() { return itsId; }

/**
 * returns the resource bundle name used to lookup messages.
 * @serial
 */
    private String itsBaseName;
    public String getBaseName() { return itsBaseName; }

    public String toString() { return itsName; }

    protected String text(Message m) {
        return message(m, "text");
    }

    protected  String details(Message m) {
        return message(m, "details");
    }

    private String message(Message m, String type) {
        String result = null;
        try {
            // Looks up "<baseName>_text" or "<baseName>_details" in the default locale on every
            // call; a missing bundle or key throws and is ignored.
            ResourceBundle rb = ResourceBundle.getBundle(getBaseName()+"_"+type, Locale.getDefault(), itsClassLoader);
            if (rb != null) result = rb.getString(m.getMessageId());
        }
        catch (Exception e) {
        }
        // Falls back to the qualified id, so callers always get a non-null string.
        if (result == null) result = m.getQualifiedId();
        return result;
    }

    protected String format(Message m, Object[] params) {
        // The text, including a fallback id, is parsed as a MessageFormat pattern, so quotes and
        // braces in it are significant.
        return MessageFormat.format(text(m), params);
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Catalog)) return false;
        Catalog c = (Catalog) o;
        // Identity is name plus id only; base name and class loader do not affect equality.
        return itsName.equals(c.itsName) && itsId.equals(c.itsId);
    }

    public int hashCode() {
        // Built from the same two fields as equals.
        return itsName.hashCode() + itsId.hashCode();
    }

/**
 * Not serialized: a catalog that is read back uses the loader of its own runtime class.
 */
    private transient ClassLoader itsClassLoader;

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        itsClassLoader = getClass().getClassLoader();
    }
}
