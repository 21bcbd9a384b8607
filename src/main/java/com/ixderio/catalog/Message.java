package com.ixderio.catalog;

import java.io.Serializable;

/**
 * A message associates an identifier composed by its catalog id plus its own id,
 * with a severity and methods to format it appropriately.
 */
public class Message implements Serializable {

    /**
     * returns the Catalog that this message belongs to.
     * @serial
     */
    private Catalog itsCatalog;
    public Catalog getCatalog() { return itsCatalog;}

    /**
     * No separator: catalog id "CAT" and message id "001" give "CAT001".
     */
    public String getQualifiedId() { return getCatalog().getId() + getMessageId(); }

    /**
     * Returns a string identifying the message. It can be used to search for a
     * localized version of the message.
     * @serial
     */
    private String itsMessageId;
    public String getMessageId() { return itsMessageId; }

    /**
     * The message severity.
     * @serial
     */
    private int itsSeverity;
    public int getSeverity() { return itsSeverity; }

/**
 * Message constructor
 * @param   catalog     catalog this message belongs to
 * @param   messageId   string indentifying the message within its catalog
 * @param   severity    message severity (debug, warning, etc..)
 * @precondition catalog != null && messageId != null
 */
    public Message(Catalog catalog, String messageId, int severity) {
        // Preconditions are not checked here; a null catalog or id fails later, on first use.
        itsCatalog = catalog;
        itsMessageId = messageId;
        itsSeverity = severity;
    }

/**
 * returns a localized description of the message.
 */
    public String text() {return getCatalog().text(this);}

    /**
     * Gives e.g. "CAT001: " before the text; when no text is found, the id appears twice.
     */
    public String textWithId() {return getQualifiedId()+": "+getCatalog().text(this);}
/**
 * returns an extended description
 */
    public String details() {return getCatalog().details(this);}

    public String detailsWithId() {return getQualifiedId()+": "+getCatalog().details(this);}
/**
 * Returns a formatted localized message with embedded values.
 * @param   params  an array of objects representing the values to be
 *                  inserted in the message.
 * @precondition    params != null
 */
    public String formatText(Object[] params) {return getCatalog().format(this, params);}

    /**
     * Same prefix as textWithId, placed before the formatted text.
     */
    public String formatTextWithId(Object[] params) {return getQualifiedId()+": "+getCatalog().format(this, params);}

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Message)) return false;
        Message m = (Message) o;
        // Severity is ignored: messages with equal catalogs and the same id are equal.
        return getCatalog().equals(m.getCatalog()) && getMessageId().equals(m.getMessageId());
    }

    public String toString() {
        return getQualifiedId();
    }

    public int hashCode() {
        // Matches equals, which ignores severity.
        return getCatalog().hashCode() + itsMessageId.hashCode();
    }
}
